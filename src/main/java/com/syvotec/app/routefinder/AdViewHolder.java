/*
 * Holds the icon, name label and card layout of one promotion tile, looked up once per inflated
 * row.
 */
package com.syvotec.app.routefinder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public	class AdViewHolder extends RecyclerView.ViewHolder {
	public RelativeLayout card;
	public ImageView icon;
	public TextView name;

	public AdViewHolder(View itemView) {
			super(itemView);
			icon	= (ImageView) itemView.findViewById(R.id.appicon);
			name =(TextView) itemView.findViewById(R.id.appname);
			// A marquee scrolls only while the view is selected and single-line, hence the two
			// calls after it.
			name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			name.setSelected(true);
			name.setSingleLine(true);
			card=(RelativeLayout) itemView.findViewById(R.id.rel_cardList);



		}
	}
