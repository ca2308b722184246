/*
 * Turns two parallel arrays, labels and drawable resource ids, into list rows. getView inflates a
 * list_single row for a position and fills its text and image from the same index of each array.
 */
package com.syvotec.app.routefinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Custom_listhuu extends ArrayAdapter<String> {

    private final Activity activity;
    private final String[] items;
    private final Integer[] images;
    public Custom_listhuu(Activity context,
                          String[] items1, Integer[] images1) {
        // The super call gets items1, so the adapter's row count follows the label array. images1
        // must be at least as long, or getView throws for positions beyond its end.
        super(context, R.layout.list_single, items1);
        this.activity = context;
        this.items = items1;
        this.images = images1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // A fresh row is inflated on every call and the recycled view passed in is not reused.
        // With a null root the attach flag is ignored, so the row comes back unattached.
        View rowView = layoutInflater.inflate(R.layout.list_single, null, true);
        // this code gets references to objects in the list_single layout
        ImageView imageView = rowView.findViewById(R.id.img);
        TextView textView = rowView.findViewById(R.id.txt);
        // this code sets the values of the objects to values from the arrays
        textView.setText(items[position]);
        imageView.setImageResource(images[position]);

        return rowView;
    }

}
