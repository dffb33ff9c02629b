/*
 * Stand-in for Google Maps (MapFragment): its view is a scrolling list with one row for each
 * marker added to its map. getMap returns null until the view is created, as the real one did.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class MapFragment extends Fragment {

	private GoogleMap map;

	/**
	 * The options are dropped here, unlike in Google Maps, which applies them to the new map.
	 */
	public static MapFragment newInstance(GoogleMapOptions iOptions) {
		return new MapFragment();
	}

	public GoogleMap getMap() {
		return map;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout rows = new LinearLayout(getActivity());
		rows.setOrientation(LinearLayout.VERTICAL);
		rows.setPadding(32, 16, 32, 16);
		map = new GoogleMap(rows);

		ScrollView view = new ScrollView(getActivity());
		view.addView(rows);

		return view;
	}
}
