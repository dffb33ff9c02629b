package com.dravavia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TourActivityTest {

	@Test
	public void opensOnTheStartScreen() {
		TourActivity activity = Robolectric.buildActivity(TourActivity.class).setup().get();

		assertTrue(activity.findViewById(R.id.murals).isShown());
		assertFalse((activity.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_SHOW_TITLE) != 0);
	}
}
