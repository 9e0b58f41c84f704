/*
 * Drives InfoActivity under Robolectric on a 480x800 screen. It checks the full-screen window, an
 * ad banner, a help page from the assets and two ways out. It borrows the touch and art helpers of
 * MainActivityTest, so each touch idles the main looper before the art is checked.
 */
package com.oblevan.android.app.a20110707215;

import static com.oblevan.android.app.a20110707215.MainActivityTest.assertArt;
import static com.oblevan.android.app.a20110707215.MainActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class InfoActivityTest {

	private InfoActivity launch() {
		return Robolectric.buildActivity(InfoActivity.class).setup().get();
	}

	@Test
	public void infoShowsTheBannerAndThePage() throws IOException {
		InfoActivity activity = launch();
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		LinearLayout banner = (LinearLayout) activity.findViewById(R.id.linear02);
		// The banner is the first child of linear02; the stub AdView draws nothing.
		assertTrue(banner.getChildAt(0) instanceof AdView);
		WebView web = (WebView) activity.findViewById(R.id.web_view);
		assertEquals("file:///android_asset/1.htm", shadowOf(web).getLastLoadedUrl());
		// The shadow WebView only records the URL. The asset is opened here to prove the page
		// exists and is not empty.
		InputStream page = activity.getAssets().open("1.htm");
		assertTrue(page.read() != -1);
		page.close();
	}

	@Test
	public void backButtonClearsTheCacheAndCloses() {
		InfoActivity activity = launch();
		View back = activity.findViewById(R.id.btn_fanhui);
		assertArt(R.drawable.back_link, back);
		touch(back, MotionEvent.ACTION_DOWN);
		assertArt(R.drawable.back_hover, back);
		touch(back, MotionEvent.ACTION_UP);
		assertArt(R.drawable.back_link, back);
		assertTrue(shadowOf((WebView) activity.findViewById(R.id.web_view)).wasClearCacheCalled());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyEndsTheProcess() {
		launch().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// ShadowProcess records the kill instead of ending the test JVM. This proves the back key
		// kills the process rather than only finishing the activity.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
