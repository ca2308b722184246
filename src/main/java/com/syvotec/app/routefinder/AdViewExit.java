/*
 * Exit screen that shows a banner ad, a three-column grid of app promotions and yes/no buttons.
 * The promotions come from the static AdData cache. When the cache is empty, FetchAdsTask posts
 * this app's package name to a remote service on a background thread and parses the JSON reply
 * into AdData entries stored back in the cache. Its onPostExecute then builds the grid on the UI
 * thread. Tapping a tile reports the click through ReportClickTask and opens that app's store
 * page; yes sends a close broadcast and finishes the activities of the task, no returns to
 * Start_Activity.
 */
package com.syvotec.app.routefinder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.syvotec.app.routefinder.Start_Activity.AdData;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdRequest;
import com.squareup.picasso.Picasso;

public class AdViewExit extends Activity implements View.OnClickListener {

	Button yesButton, noButton;

	private Context context;

	ArrayList<AdData> ads = new ArrayList<>();

	RecyclerView adRecycler;

	/**
	 * Status read from the service reply in fetchAds; only 1 lets the data array be parsed.
	 */
	int success = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since window features can no longer be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.adview_layout_exit);

		context = this;

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		setupViews();
	}

	private void setupViews() {
		yesButton = (Button) findViewById(R.id.btnyes);
		noButton = (Button) findViewById(R.id.btnno);

		yesButton.setOnClickListener(this);
		noButton.setOnClickListener(this);

		// A non-empty cache from an earlier fetch skips the network round trip; otherwise the grid
		// is built only after FetchAdsTask finishes.
		ads = AdData.getAds();

		if (ads.size() > 0) {
			setupRecycler();
		} else {
			new FetchAdsTask().execute();
		}

	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnyes:
			// Broadcasts ACTION_CLOSE, then finishAffinity finishes this activity and those below
			// it in the task that share its affinity; finishAffinity needs API 16, hence the
			// annotation.
			sendBroadcast(new Intent("ACTION_CLOSE"));
			finishAffinity();
			break;
		case R.id.btnno:
			Intent intent = new Intent(context, Start_Activity.class);
			// With CLEAR_TOP, an existing Start_Activity in the back stack is brought forward and
			// everything above it, this screen included, is finished.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		default:
			break;
		}

	}

	private void setupRecycler() {
		// Re-reads the cache so the call from FetchAdsTask sees what fetchAds stored; if the fetch
		// failed or success was not 1, the list is still empty and nothing is shown.
		ads = AdData.getAds();
		boolean isAdsAvailable = (ads.size() > 0) ? true : false;

		if (isAdsAvailable) {
			adRecycler = (RecyclerView) findViewById(R.id.ad_exit_recycle_view);
			adRecycler.setHasFixedSize(true);
			// The frozen layout keeps the grid from scrolling.
			adRecycler.setLayoutFrozen(true);
			// Three tiles per row, e.g. seven ads fill rows of 3, 3 and 1.
			GridLayoutManager llm = new GridLayoutManager(this, 3);
			llm.setOrientation(GridLayoutManager.VERTICAL);

			adRecycler.setLayoutManager(llm);

			AdViewAdapter adViewAdapter = new AdViewAdapter(context, ads);

			adRecycler.setAdapter(adViewAdapter);

			ItemClickSupport.from(adRecycler).setOnItemClickListener(
					new ItemClickSupport.OnItemClickListener() {
						@Override
						public void onItemClick(RecyclerView recyclerView,
								int position, View v) {

							// The adapter holds this same list, so the tapped position indexes the
							// ad drawn on that tile.
							openStore(ads.get(position).getAppName(), ads
									.get(position).getPackageName());

						}
					});

		} else {
			doNothing();
		}
	}

	/**
	 * Binds each AdData to an AdViewHolder tile: the icon is loaded by Picasso from the ad's URL
	 * and the app name is the label.
	 */
	public class AdViewAdapter extends RecyclerView.Adapter {

		ArrayList<AdData> ads = new ArrayList<>();

		Context context;

		public AdViewAdapter(Context context, ArrayList<AdData> ads) {

			this.ads = ads;
			this.context = context;
		}

		public AdViewHolder createHolder(ViewGroup parent, int viewType) {

			// attachToRoot is false because the RecyclerView attaches the row itself.
			View inflatedView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.adview_listitem_exit, parent, false);

			return new AdViewHolder(inflatedView);

		}

		public void bindHolder(AdViewHolder holder, int position) {
			AdData ad = ads.get(position);

			Picasso.with(AdViewExit.this.context).load(ad.getIconUrl()).into(holder.icon);
			holder.name.setText(ad.getAppName());
			// setTextSize(float) takes scaled pixels, so this is 12 sp.
			holder.name.setTextSize(12);

		}

		@Override
		public int getItemCount() {
			return ads.size();
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
			bindHolder((AdViewHolder) holder, pos);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
				int pos) {

			// The second argument is the view type, which createHolder ignores because every tile
			// uses one layout.
			return createHolder(parent, pos);
		}

	}

	/**
	 * Runs on ReportClickTask's background thread. It posts the app's own package, the clicked
	 * package and a fixed ad type as form fields. The reply is only logged, and protocol or I/O
	 * errors are dropped, so a failed report never affects the store launch.
	 */
	private void reportClick(String clickedPackage) {

		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(
				"http://ads.example/prank_adservice/updatedownloadcount.php");

		try {
			List<NameValuePair> nameValuePairs = new ArrayList<>();

			nameValuePairs.add(new BasicNameValuePair("frompackagename",
					context.getPackageName()));
			nameValuePairs
					.add(new BasicNameValuePair("clickedpackagename",
							clickedPackage));
			nameValuePairs.add(new BasicNameValuePair("adtype", "2"));
			post.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			HttpResponse response = client.execute(post);
			String resp = EntityUtils.toString(response.getEntity());
			Log.i("Response : ", "" + resp);

		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		}
	}

	private void openStore(final String appName, final String packageName) {

		// The report runs in the background and neither delays nor depends on the store launch.
		new ReportClickTask().execute(packageName);

		try {
			// Tries a market: link to the store app first, with the package name as the id value;
			// with no handler for it, the same id opens the web store page.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + packageName)));

		} catch (ActivityNotFoundException anfe) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://play.google.com/store/apps/details?id="
							+ packageName)));

		}

	}

	/**
	 * Runs on FetchAdsTask's background thread and touches no views; the grid is built afterwards
	 * in onPostExecute.
	 */
	private void fetchAds() {

		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(
				"http://ads.example/prank_adservice/getalladsnew.php");

		try {
			List<NameValuePair> nameValuePairs = new ArrayList<>(3);

			nameValuePairs.add(new BasicNameValuePair("packagename", context
					.getPackageName()));
			post.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			HttpResponse response = client.execute(post);
			String resp = EntityUtils.toString(response.getEntity());
			Log.i("Response : ", "" + resp);

			JSONObject resObject = new JSONObject(resp);
			success = resObject.getInt("success");
			if (success == 1) {
				JSONArray dataArray = resObject.getJSONArray("data");
				// Each entry is added and the list is stored in the cache as it goes. If a later
				// entry lacks a key, getString throws and the entries before it are kept, e.g. a
				// bad third entry leaves two ads.
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject data = dataArray.getJSONObject(i);
					String appName = data.getString("app_name");
					String appDescription = data.getString("app_desc");
					String packageName = data.getString("package_name");
					String iconUrl = data.getString("app_icon");

					AdData ad = new AdData();

					ad.setAppName(appName);
					ad.setPackageName(packageName);
					ad.setIconUrl(iconUrl);
					ads.add(ad);
					AdData.setAds(ads);

				}

			}

		} catch (ClientProtocolException e) {

		} catch (IOException | JSONException e) {

		}

	}

	private void doNothing() {

	}

	class ReportClickTask extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... params) {

			// params[0] is the package name passed in by openStore.
			reportClick(params[0]);

			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
	}

	class FetchAdsTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			fetchAds();
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			// Runs on the UI thread after doInBackground returns, whether or not the fetch
			// succeeded.
			setupRecycler();
		}
	}

	@Override
	public void onBackPressed() {
		// Back is disabled on the exit screen; the user must pick yes or no.
	}

}
