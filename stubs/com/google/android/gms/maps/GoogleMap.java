/*
 * Stand-in for Google Maps (GoogleMap): no tiles are drawn. Each marker added is shown as one row
 * with its title, and a tap on a row is a tap on that marker's info window.
 */
package com.google.android.gms.maps;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

	public static final int MAP_TYPE_NORMAL = 1;

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	private LinearLayout rows;
	private OnInfoWindowClickListener onInfoWindowClickListener;

	GoogleMap(LinearLayout iRows) {
		rows = iRows;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener iListener) {
		onInfoWindowClickListener = iListener;
	}

	/** The stand-in has no location to show. */
	public void setMyLocationEnabled(boolean iEnabled) {
	}

	public Marker addMarker(MarkerOptions iOptions) {
		final Marker marker = new Marker(iOptions);

		TextView row = new TextView(rows.getContext());
		row.setText(marker.getTitle());
		row.setPadding(0, 24, 0, 24);
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
			}
		});
		rows.addView(row);

		return marker;
	}
}
