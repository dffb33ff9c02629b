/*
 * Drives TourActivity through Robolectric from the start screen to a tour page, the map, a stop
 * and a blurb, checking what each screen shows. The map is the stubs' MapFragment, whose view
 * lists one text row per marker; tapping a row stands for tapping that marker's info window. Every
 * tap goes through tap, which idles the main looper so committed fragment transactions have run
 * before the next check. text reads a view only once it is shown, so a view left behind on the
 * back stack cannot satisfy an assertion.
 */
package com.dravavia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Fragment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TourActivityTest {

	private TourActivity activity;

	@Before
	public void startApp() {
		// setup runs create, start, resume and visible, so the start fragment is attached before
		// each test.
		activity = Robolectric.buildActivity(TourActivity.class).setup().get();
	}

	@Test
	public void opensOnTheStartScreen() {
		assertTrue(activity.findViewById(R.id.murals).isShown());
		assertTrue(activity.findViewById(R.id.sites).isShown());
		assertTrue(activity.findViewById(R.id.combined).isShown());
		// The welcome text is taken as the first child of the buttons' parent, so this check
		// relies on the order of the start layout.
		TextView welcome = (TextView) ((ViewGroup) activity.findViewById(R.id.murals).getParent()).getChildAt(0);
		assertEquals(activity.getString(R.string.welcome_blurb), welcome.getText().toString());
		// The activity title is hidden: the title bit of the display options is clear.
		assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
	}

	@Test
	public void recreatingKeepsOneStartScreen() {
		// Recreating restores the fragments from saved state. A StartFragment added again on every
		// onCreate would make this count two.
		activity = Robolectric.buildActivity(TourActivity.class).setup().recreate().get();

		int startFragments = 0;
		for (Fragment fragment : activity.getFragmentManager().getFragments()) {
			if (fragment instanceof StartFragment) startFragments++;
		}
		assertEquals(1, startFragments);
	}

	@Test
	public void tourButtonOpensTheTourAndBackReturns() {
		tap(activity.findViewById(R.id.sites));

		assertEquals("Sites", text(R.id.name));
		assertEquals("Stops 3", text(R.id.quantity));
		assertEquals("Distance 2 miles", text(R.id.distance));
		assertEquals("Duration 75 minutes", text(R.id.duration));
		assertTrue(text(R.id.info).startsWith("A walk past the houses"));
		ImageView image = (ImageView) activity.findViewById(R.id.image);
		// Checks that the tour's image name resolved through getIdentifier to R.drawable.sites
		// rather than to 0.
		assertEquals(R.drawable.sites, shadowOf(image.getDrawable()).getCreatedFromResId());

		// Back pops the fragment back stack, as Activity.onBackPressed does on a device; Robolectric's
		// shadow of onBackPressed only finishes the activity.
		assertTrue(activity.getFragmentManager().popBackStackImmediate());
		assertTrue(activity.findViewById(R.id.sites).isShown());
	}

	@Test
	public void startOpensTheMapWithOneMarkerPerStop() {
		tap(activity.findViewById(R.id.combined));
		// R.id.button is the tour page's button that opens the map.
		tap(activity.findViewById(R.id.button));

		List<String> titles = new ArrayList<String>();
		for (TextView row : markerRows()) titles.add(row.getText().toString());
		// The order follows DBHelper.getPoints, which sorts the stops by point id.
		assertEquals(Arrays.asList("El Rescate", "Celebrating Life", "La Crucifixion", "La Casita", "Gateway Flag", "Boat House"), titles);
	}

	@Test
	public void markerOpensTheStopWithItsLinkedWords() {
		openStop("Gateway Flag");

		assertEquals("Gateway Flag", text(R.id.name));
		assertEquals(Arrays.asList("Paseo Boricua", "Humboldt Park"), linkedWords());
	}

	@Test
	public void stopWithoutLinksStillOpens() {
		openStop("Boat House");

		assertEquals("Boat House", text(R.id.name));
		assertTrue(text(R.id.info).startsWith("The boat house"));
	}

	@Test
	public void linkedWordOpensItsBlurb() {
		openStop("El Rescate");
		TextView info = (TextView) activity.findViewById(R.id.info);
		// The word's span is clicked directly, then the looper is idled so the blurb is showing
		// before the checks.
		linkSpans(info).get(0).onClick(info);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Humboldt Park", text(R.id.name));
		ImageView image = (ImageView) activity.findViewById(R.id.image);
		assertEquals(R.drawable.humboldt_park, shadowOf(image.getDrawable()).getCreatedFromResId());
		URLSpan[] urls = ((Spanned) ((TextView) activity.findViewById(R.id.info)).getText()).getSpans(0, text(R.id.info).length(), URLSpan.class);
		// Linkify turns the web address in the blurb's text into a URLSpan, and exactly one must
		// exist.
		assertEquals(1, urls.length);
		assertEquals("https://www.chicagoparkdistrict.com", urls[0].getURL());
	}

	private void tap(View view) {
		// performClick returns true only when a click listener ran, so a view without a handler
		// fails here.
		assertTrue(view.performClick());
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		View view = activity.findViewById(id);
		assertTrue(view.isShown());
		return ((TextView) view).getText().toString();
	}

	private List<TextView> markerRows() {
		// The map fragment is found by its tag. Child 0 of its ScrollView is the stub's
		// LinearLayout of rows.
		View map = activity.getFragmentManager().findFragmentByTag(activity.getString(R.string.map_tag)).getView();
		ViewGroup rows = (ViewGroup) ((ViewGroup) map).getChildAt(0);
		List<TextView> markerRows = new ArrayList<TextView>();
		for (int i = 0; i < rows.getChildCount(); i++) markerRows.add((TextView) rows.getChildAt(i));
		return markerRows;
	}

	private void openStop(String name) {
		tap(activity.findViewById(R.id.combined));
		tap(activity.findViewById(R.id.button));
		// The combined tour holds every stop. A name with no row taps nothing, and the checks that
		// follow then fail on whatever screen is left showing.
		for (TextView row : markerRows()) {
			if (row.getText().toString().equals(name)) tap(row);
		}
	}

	/** The clickable spans that PointFragment set on words, leaving out Linkify's web links. */
	private List<ClickableSpan> linkSpans(TextView info) {
		List<ClickableSpan> spans = new ArrayList<ClickableSpan>();
		for (ClickableSpan span : ((Spanned) info.getText()).getSpans(0, info.getText().length(), ClickableSpan.class)) {
			// URLSpan extends ClickableSpan, so Linkify's links must be dropped by their type.
			if (!(span instanceof URLSpan)) spans.add(span);
		}
		return spans;
	}

	private List<String> linkedWords() {
		TextView info = (TextView) activity.findViewById(R.id.info);
		Spanned text = (Spanned) info.getText();
		List<String> words = new ArrayList<String>();
		for (ClickableSpan span : linkSpans(info)) words.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
		return words;
	}
}
