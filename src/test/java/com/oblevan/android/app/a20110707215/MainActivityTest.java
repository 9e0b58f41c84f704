/*
 * Drives MainActivity under Robolectric on a 480x800 screen: a full-screen window without a title,
 * and three buttons at fixed paddings. Each button shows pressed art while held and acts on
 * release. Start opens InfoActivity, and more opens a web link in the stock browser or, failing
 * that, any browser. About opens a dialog whose back button dismisses it, and the back key kills
 * the process. The static helpers touch, assertArt and assertPadding are shared with
 * InfoActivityTest and ChangePubClassTest.
 */
package com.oblevan.android.app.a20110707215;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class MainActivityTest {

	static void touch(View view, int action) {
		// Touches at (1, 1), which is inside any laid-out view. Idling the main looper then runs
		// any work posted during the touch before the caller checks.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** On a 480x800 screen the art is shown at its own size, so it matches the decoded resource. */
	static void assertArt(int id, View view) {
		// Throws ClassCastException if the background is not a BitmapDrawable. sameAs compares
		// size, config and pixels, so art scaled by any factor other than 1 would not match.
		Bitmap shown = ((BitmapDrawable) view.getBackground()).getBitmap();
		Bitmap art = BitmapFactory.decodeResource(view.getResources(), id);
		assertTrue("shows " + view.getResources().getResourceEntryName(id), shown.sameAs(art));
	}

	/**
	 * ChangePubClassTest also calls this on a 480x854 screen, where the same containers get larger
	 * tops.
	 */
	static void assertPadding(MainActivity activity, int id, int left, int top) {
		View container = activity.findViewById(id);
		assertEquals(left, container.getPaddingLeft());
		assertEquals(top, container.getPaddingTop());
	}

	private MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void launchShowsTheButtonsIdleAtTheirPlaces() {
		MainActivity activity = launch();
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertArt(R.drawable.start_link, activity.findViewById(R.id.comIn));
		assertArt(R.drawable.more_link, activity.findViewById(R.id.more));
		assertArt(R.drawable.about_btn, activity.findViewById(R.id.about));
		assertPadding(activity, R.id.layout_padding, 153, 623);
		assertPadding(activity, R.id.layout_padding02, 153, 704);
		assertPadding(activity, R.id.layout_padding03, 410, 730);
	}

	@Test
	public void startShowsItsPressedArtAndOpensInfo() {
		MainActivity activity = launch();
		View start = activity.findViewById(R.id.comIn);
		touch(start, MotionEvent.ACTION_DOWN);
		assertArt(R.drawable.start_hover, start);
		touch(start, MotionEvent.ACTION_UP);
		assertArt(R.drawable.start_link, start);
		assertEquals(new ComponentName(activity, InfoActivity.class),
				shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void moreOpensTheVendorSiteInTheBrowser() {
		MainActivity activity = launch();
		View more = activity.findViewById(R.id.more);
		touch(more, MotionEvent.ACTION_DOWN);
		assertArt(R.drawable.more_hover, more);
		touch(more, MotionEvent.ACTION_UP);
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals(Uri.parse("http://3g.vendor.example/"), web.getData());
		// The first try names the stock browser activity outright.
		assertEquals(new ComponentName("com.android.browser", "com.android.browser.BrowserActivity"),
				web.getComponent());
	}

	@Test
	public void moreOpensAnyBrowserWhereTheStockOneIsMissing() {
		MainActivity activity = launch();
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://3g.vendor.example/"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "org.example.browser";
		browser.activityInfo.name = "org.example.browser.Browse";
		// Registers a second browser for the link. checkActivities(true) makes Robolectric start
		// only intents it can resolve, and the stock browser is not installed here. So the started
		// intent must be the plain link with no component.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(link, browser);
		shadowOf(activity.getApplication()).checkActivities(true);
		View more = activity.findViewById(R.id.more);
		touch(more, MotionEvent.ACTION_DOWN);
		touch(more, MotionEvent.ACTION_UP);
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(Uri.parse("http://3g.vendor.example/"), web.getData());
		assertNull(web.getComponent());
	}

	@Test
	public void aboutShowsTheDialogThatItsBackButtonCloses() {
		MainActivity activity = launch();
		View about = activity.findViewById(R.id.about);
		touch(about, MotionEvent.ACTION_DOWN);
		assertArt(R.drawable.about_btn_2, about);
		touch(about, MotionEvent.ACTION_UP);
		// This is the latest dialog shown in the test; about shows it on release.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		View back = dialog.findViewById(R.id.back);
		assertArt(R.drawable.cancel_link, back);
		touch(back, MotionEvent.ACTION_DOWN);
		assertArt(R.drawable.cancel_hover, back);
		touch(back, MotionEvent.ACTION_UP);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backKeyEndsTheProcess() {
		launch().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// ShadowProcess records the kill, so the test JVM keeps running.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
