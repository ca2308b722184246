/*
 * Autocomplete adapter backed by its own predictions list rather than ArrayAdapter's storage, so
 * getCount, getItem and getView all read that list. PlaceFilter fetches predictions from the
 * Places GeoDataApi on the filter worker thread, and publishResults swaps in the new list on the
 * UI thread. Each PlaceAutocomplete keeps a place id and the full text, and toString returns the
 * full text.
 */
package com.syvotec.app.routefinder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import unnamed.AutocompletePrediction;
import unnamed.AutocompletePredictionBuffer;
import unnamed.Places;

public class PlaceAutocompleteAdapterhuu extends ArrayAdapter implements Filterable {

	/**
	 * Reassigned on the UI thread in publishResults. After a pass it is never null, because a
	 * failed fetch is replaced with an empty list.
	 */
	private ArrayList<PlaceAutocomplete> predictions = new ArrayList<PlaceAutocomplete>();
	private GoogleApiClient apiClient;
	/**
	 * The bounds and filter are passed unchanged with every prediction request.
	 */
	private LatLngBounds bounds;
	private AutocompleteFilter filter;
	Context context;

	public PlaceAutocompleteAdapterhuu(Context context, int resource, GoogleApiClient apiClient, LatLngBounds latLngBounds, AutocompleteFilter autocompleteFilter) {
		super(context, resource);
		this.context = context;
		this.apiClient = apiClient;
		bounds = latLngBounds;
		filter = autocompleteFilter;
	}

	/**
	 * No bounds check; position must be below getCount().
	 */
	public PlaceAutocomplete getPlace(int position) {
		return predictions.get(position);
	}

	@Override
	public int getCount() {
		return predictions.size();
	}

	@Override
	public Object getItem(int position) {
		return getPlace(position);
	}

	@Override
	public Filter getFilter() {
		// Returns a fresh filter on each call.
		return new PlaceFilter();
	}

	/**
	 * Returns null when the client is not connected or the request status is unsuccessful.
	 * Otherwise each prediction is copied into a PlaceAutocomplete, with getFullText(null) giving
	 * unstyled text, before the buffer is released, so the returned list does not depend on the
	 * released buffer.
	 */
	private ArrayList<PlaceAutocomplete> fetchPredictions(CharSequence charSequence) {
		if (!apiClient.isConnected()) return null;

		// Blocks the calling (filter) thread for up to 60 seconds
		AutocompletePredictionBuffer buffer = Places.GeoDataApi
				.getAutocompletePredictions(apiClient, charSequence.toString(), bounds, filter)
				.await(60, TimeUnit.SECONDS);

		if (buffer.getStatus().isSuccess()) {
			Iterator<AutocompletePrediction> iterator = buffer.iterator();
			ArrayList<PlaceAutocomplete> autoPredictions = new ArrayList<>(buffer.getCount());
			while (iterator.hasNext())
			{
				AutocompletePrediction prediction = iterator.next();
				autoPredictions.add(
						new PlaceAutocomplete(prediction.getPlaceId(), prediction.getFullText(null)));
			}
			buffer.release();
			return autoPredictions;
		}

		buffer.release();
		return null;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		// Reuses the recycled row view when one is given and inflates a new one only otherwise,
		// without attaching it to the parent.
		if (v == null){
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			v = layoutInflater.inflate(R.layout.google_places_search_items, null);
		}
		TextView suggestionText = (TextView)v.findViewById(R.id.tv_google_suggestions);
		suggestionText.setText(predictions.get(position).fullText);
		return v;
	}

	class PlaceFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence charSequence) {
			FilterResults filterResults = new FilterResults();
			// A null constraint leaves predictions unchanged and returns count 0, which
			// publishResults treats as invalidated. This runs on the worker thread, so the new
			// list only travels in the results.
			if (charSequence != null) {
				ArrayList<PlaceAutocomplete> found = fetchPredictions(charSequence);
				if (found != null) {
					filterResults.values = found;
					filterResults.count = found.size();
				} else {
					filterResults.values = new ArrayList<PlaceAutocomplete>();
				}
			}
			return filterResults;
			}

		@Override
		protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
			if (filterResults != null && filterResults.values != null) {
				predictions = (ArrayList<PlaceAutocomplete>) filterResults.values;
			}
			// For example, 3 fetched predictions give count 3 and a posted notifyDataSetChanged; a
			// failed fetch gives an empty list with count 0, so predictions is emptied and the
			// data set is invalidated. The cast requires the context to be an Activity.
			if (filterResults != null && filterResults.count > 0) {
				((Activity)context).runOnUiThread(new UiRefreshTask());
			}
			else {
				notifyDataSetInvalidated();
			}
		}

		class UiRefreshTask implements Runnable {
			@Override
			public void run() {
				notifyDataSetChanged();
			}
		}
	}
	
	
	/**
	 * The toString result supplies the display text wherever an item is converted to a string.
	 */
	public class PlaceAutocomplete {
		public CharSequence placeId;
		public CharSequence fullText;

		PlaceAutocomplete(CharSequence placeId, CharSequence fullText) {
			
			this.placeId = placeId;
			this.fullText = fullText;
		}

		@Override
		public String toString() {
			return this.fullText.toString();
		}
	}
}
