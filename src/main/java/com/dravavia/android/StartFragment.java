/*
 * Inflates the start layout without attaching it, because the fragment manager adds the returned
 * view to the container itself, and attaching here would make that add fail.
 */
package com.dravavia.android;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The start screen. Its buttons call TourActivity's start handlers through android:onClick in the
 * start layout.
 */
public class StartFragment extends Fragment {
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	return inflater.inflate(R.layout.start, container, false);
    }
}
