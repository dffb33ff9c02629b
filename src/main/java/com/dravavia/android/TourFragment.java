/*
 * Shows the summary of one tour. newInstance stores the tour id in the arguments, onCreateView
 * inflates the tour layout and opens a DBHelper on the host, and showTour loads the tour to fill
 * its name, counts, info and image. TourActivity reads the same id through getTourId when it
 * builds the map, so the id set here also decides which markers appear.
 */
package com.dravavia.android;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class TourFragment extends Fragment {
	
	private Context context;
    private DBHelper dbHelper;
    private Tour tour;
    
    public static TourFragment newInstance(int id) {
    	TourFragment tourFragment = new TourFragment();
    	
    	Bundle args = new Bundle();
    	args.putInt("id", id);
    	
    	tourFragment.setArguments(args);
    	
    	return tourFragment;
    }
    
    public int getTourId() {
    	return getArguments().getInt("id");
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
        View view = inflater.inflate(R.layout.tour, container, false);
        
        context = getActivity();
    	dbHelper = new DBHelper(context);
        
        showTour(view);
        
        return view;
    }
    
    private void showTour(View view) {    	
        tour = dbHelper.getTour(getTourId());
        
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(tour.getName());
        
        TextView quantity = (TextView) view.findViewById(R.id.quantity);
 		// Each label puts resource text around the value with single spaces.
 		quantity.setText(getString(R.string.quantity) + " " + tour.getQuantity());

 		TextView distance = (TextView) view.findViewById(R.id.distance);
 		// With a before text of "About", a distance of 3 and an after text of "km", this line
 		// shows "About 3 km".
 		distance.setText(getString(R.string.distance_before) + " " + tour.getDistance() + " " + getString(R.string.distance_after));

 		TextView duration = (TextView) view.findViewById(R.id.duration);
 		duration.setText(getString(R.string.duration_before) + " " + tour.getDuration() + " " + getString(R.string.duration_after));
        
        TextView info = (TextView) view.findViewById(R.id.info);  
        info.setText(tour.getInfo());
        
        ImageView image = (ImageView) view.findViewById(R.id.image);
        image.setImageResource(tour.getImage());
    }
}
