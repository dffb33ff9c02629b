/*
 * Shows one blurb in the shared info layout. newInstance stores the id in the arguments bundle,
 * onCreateView inflates the view and opens a DBHelper on the host activity, and showBlurb loads
 * the record by that id to fill the name, the linkified info text and the image.
 */
package com.dravavia.android;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class BlurbFragment extends Fragment {
    
    private Context context;
    private DBHelper dbHelper;
    private Blurb blurb;
    
    /**
     * The id travels in the arguments bundle rather than a constructor, so the system can recreate
     * the fragment later with the same id.
     */
    public static BlurbFragment newInstance(int id) {
    	BlurbFragment blurbFragment = new BlurbFragment();
    	
    	Bundle args = new Bundle();
    	args.putInt("id", id);
    	
    	blurbFragment.setArguments(args);
    	
    	return blurbFragment;
    }
    
    public int getBlurbId() {
    	return getArguments().getInt("id"); 
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
    	View view = inflater.inflate(R.layout.info, container, false);
    	
    	context = getActivity();
    	dbHelper = new DBHelper(context);
    	
    	showBlurb(view);
    	
    	return view;
    }
    
    private void showBlurb(View view) {	
    	blurb = dbHelper.getBlurb(getBlurbId());
        
		TextView name = (TextView) view.findViewById(R.id.name);
    	name.setText(blurb.getName());
		
		TextView info = (TextView) view.findViewById(R.id.info);
		info.setText(blurb.getInfo());
		// Linkify runs after setText because it scans text already in the view; ALL links web,
		// email, phone and map addresses.
		Linkify.addLinks(info, Linkify.ALL);
		
		ImageView image = (ImageView) view.findViewById(R.id.image);
		image.setImageResource(blurb.getImage());
    }
}
