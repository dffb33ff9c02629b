/*
 * Main screen that drives a chain of views: start screen, tour summary, map, point details, blurb.
 * Each step replaces the previous fragment in one transaction that also hides it and goes on the
 * back stack, so Back undoes one step. Each step finds the fragment before it by a tag from string
 * resources, so that fragment must be present under its tag. The DBHelper and database are set up
 * in onCreate. The map field is set only by startTour, and addMarkers and the info-window callback
 * rely on it.
 */
package com.dravavia.android;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class TourActivity extends Activity implements OnInfoWindowClickListener {
	
	private DBHelper dbHelper;
	private GoogleMap map;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
		
		dbHelper = new DBHelper(this);
		// Called before any fragment is added, so it comes ahead of every fragment's own database
		// reads.
		dbHelper.createDatabase();
		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.header));
		actionBar.setDisplayShowTitleEnabled(false);
        
        // On a recreate the system restores the fragments itself.
        if (savedInstanceState == null) {
        	StartFragment startFragment = new StartFragment();
        	getFragmentManager().beginTransaction().add(R.id.main, startFragment, getString(R.string.start_tag)).commit();
        }
    }
    
	/**
	 * startMuralsTour, startSitesTour and startCombinedTour differ only in the tour id they pass:
	 * 1, 2 or 3.
	 */
	public void startMuralsTour(View view) {
    	StartFragment startFragment = (StartFragment) getFragmentManager().findFragmentByTag(getString(R.string.start_tag));
    	TourFragment tourFragment = TourFragment.newInstance(1);
    	
    	// replace puts the tour fragment under the tour tag, which startTour later looks up.
    	// addToBackStack makes Back reverse the whole transaction and bring the start screen back.
    	getFragmentManager().beginTransaction().replace(startFragment.getId(), tourFragment, getString(R.string.tour_tag)).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).hide(startFragment).commit();
    }
	
	public void startSitesTour(View view) {	
    	StartFragment startFragment = (StartFragment) getFragmentManager().findFragmentByTag(getString(R.string.start_tag));
    	TourFragment tourFragment = TourFragment.newInstance(2);
    	
    	getFragmentManager().beginTransaction().replace(startFragment.getId(), tourFragment, getString(R.string.tour_tag)).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).hide(startFragment).commit();
    }
	
	public void startCombinedTour(View view) {
    	StartFragment startFragment = (StartFragment) getFragmentManager().findFragmentByTag(getString(R.string.start_tag));
    	TourFragment tourFragment = TourFragment.newInstance(3);
    	
    	getFragmentManager().beginTransaction().replace(startFragment.getId(), tourFragment, getString(R.string.tour_tag)).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).hide(startFragment).commit();
    }
	
	public void startTour(View view) {	
		TourFragment tourFragment = (TourFragment) getFragmentManager().findFragmentByTag(getString(R.string.tour_tag));
    	// Centre, zoom, bearing and tilt come from string resources and are parsed here. Zoom,
    	// bearing and tilt go through Integer.parseInt, so a resource value like "15.5" throws
    	// NumberFormatException.
    	LatLng center = new LatLng(Double.parseDouble(getString(R.string.center_lat)), Double.parseDouble(getString(R.string.center_lng)));
    	GoogleMapOptions options = new GoogleMapOptions();
    	CameraPosition cameraPosition = new CameraPosition.Builder()
    		.target(center)
    		.zoom(Integer.parseInt(getString(R.string.center_zoom)))
    		.bearing(Integer.parseInt(getString(R.string.center_bearing)))
    		.tilt(Integer.parseInt(getString(R.string.center_tilt)))
    		.build();
    	options.mapType(GoogleMap.MAP_TYPE_NORMAL)
    		.camera(cameraPosition)
    		.compassEnabled(true)
    		.rotateGesturesEnabled(true)
    		.scrollGesturesEnabled(true)
    		.tiltGesturesEnabled(true)
	    	.zoomControlsEnabled(true)
    		.zoomGesturesEnabled(true);
    	MapFragment mapFragment =  MapFragment.newInstance(options);
    	 
    	getFragmentManager().beginTransaction().replace(tourFragment.getId(), mapFragment, getString(R.string.map_tag)).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).hide(tourFragment).commit();	
    	// Runs the commit at once so the map fragment exists before getMap asks it for the map.
    	getFragmentManager().executePendingTransactions();
    	
    	map = mapFragment.getMap();
    	// The activity itself is the listener, so tapping a marker's info window lands in
    	// onInfoWindowClick.
    	map.setOnInfoWindowClickListener(this);
    	map.setMyLocationEnabled(true);
    	
    	// The tour fragment reference is still held after the replace, so its arguments still give
    	// the tour id used to pick the markers.
    	addMarkers(tourFragment.getTourId());
    }
	
	@Override
    public void onInfoWindowClick(Marker marker) {
    	MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentByTag(getString(R.string.map_tag));
    	// The marker title is the point name set in addMarkers, and it is looked up by name to get
    	// the point id.
    	PointFragment pointFragment = PointFragment.newInstance(dbHelper.getPointId(marker.getTitle()));
    	
    	getFragmentManager().beginTransaction().replace(mapFragment.getId(), pointFragment, getString(R.string.point_tag)).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).hide(mapFragment).commit();
    }
    
    /**
     * Called from PointFragment's clickable spans. The clicked word is used as the blurb name for
     * the lookup.
     */
    public void onLinkedTextClick(String name) {
    	PointFragment pointFragment = (PointFragment) getFragmentManager().findFragmentByTag(getString(R.string.point_tag));
    	BlurbFragment blurbFragment = BlurbFragment.newInstance(dbHelper.getBlurbId(name));
    	
    	// The blurb fragment gets no tag because nothing later looks it up. Back returns to the
    	// point details.
    	getFragmentManager().beginTransaction().replace(pointFragment.getId(), blurbFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).hide(pointFragment).commit();
    }
    
    private void addMarkers(int tourId) {
    	ArrayList<Point> points = dbHelper.getPoints(tourId);
    	
    	// Each point of the tour becomes a red default marker titled with the point's name, which
    	// onInfoWindowClick reads back.
    	for (Point point : points) map.addMarker(new MarkerOptions().position(point.getCoordinates()).title(point.getName()).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
    }
}
