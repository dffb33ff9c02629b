/*
 * Shows one point in the shared info layout and marks each of the point's link words in the info
 * text as clickable. newInstance stores the id in the arguments, and onCreateView opens a DBHelper
 * on the host activity. showPoint then loads the point and fills the views. makeClickableText
 * builds the spanned text, and each span passes its word to TourActivity.onLinkedTextClick.
 */
package com.dravavia.android;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class PointFragment extends Fragment {
    
    private Context context;
    private DBHelper dbHelper;
    private Point point;
    
    public static PointFragment newInstance(int id) {
    	PointFragment pointFragment = new PointFragment();
    	
    	Bundle args = new Bundle();
    	args.putInt("id", id);
    	
    	pointFragment.setArguments(args);
    	
    	return pointFragment;
    }
    
    private int getPointId() {
    	return getArguments().getInt("id"); 
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
    	View view = inflater.inflate(R.layout.info, container, false);
    	
    	context = getActivity();
    	dbHelper = new DBHelper(context);
    	
    	showPoint(view);
    	
    	return view;
    }
    
    private void showPoint(View view) {	
    	point = dbHelper.getPoint(getPointId());
    	
		TextView name = (TextView) view.findViewById(R.id.name);
    	name.setText(point.getName());

		TextView info = (TextView) view.findViewById(R.id.info);
		// LinkMovementMethod routes touches on the text to its ClickableSpan objects. Without it
		// the spans draw but never react.
		info.setMovementMethod(LinkMovementMethod.getInstance());
		// SPANNABLE keeps the spans from makeClickableText attached to the view's text.
		info.setText(makeClickableText(point.getInfo(), point.getLinks()), TextView.BufferType.SPANNABLE); 
		// Runs after the spanned text is set, so addresses in the info text also become links.
		Linkify.addLinks(info, Linkify.ALL);
		
		ImageView image = (ImageView) view.findViewById(R.id.image);
		image.setImageResource(point.getImage());
    }

	private SpannableStringBuilder makeClickableText(final String text, final ArrayList<String> words) {
		SpannableStringBuilder ssb = new SpannableStringBuilder(text);
		
		for (final String word : words) {
			// indexOf finds only the first occurrence of each word. For "Park" in "The Park and
			// Park Lane", start is 4 and end is 8, so only the first "Park" is marked.
			int start = text.indexOf(word);
			int end = start + word.length();
			
			ssb.setSpan(new ClickableSpan() {
	            @Override
	            public void onClick(View widget) {				
					// The span acts only when the fragment's context is a TourActivity. Under any
					// other host a click does nothing.
					if (context instanceof TourActivity) ((TourActivity) context).onLinkedTextClick(word);
		        }
			}, start, end, 0);
        }
		
		return ssb;
	}
}
