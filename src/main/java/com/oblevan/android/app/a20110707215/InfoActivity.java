/*
 * Shows a full-screen screen with a banner ad, a back button and a web view that loads a local
 * HTML page from the app's assets. onCreate sets everything up in one pass. It builds a
 * ChangePubClass from the screen density, gives the back button its normal image, and then
 * configures and loads the web view. The back button's touch handler swaps between the hover and
 * normal images. On release it clears the web view cache and finishes the activity.
 */
package com.oblevan.android.app.a20110707215;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class InfoActivity extends Activity {

	private ChangePubClass cpb;
	private Button btn_fanhui;
	private WebView webv;
	private ImageButton upbtn, downbtn;
	private int fileName = 1;
	private int pageCount;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//全屏设置
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//定义窗口
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// requestWindowFeature above must run before this call, because Android rejects feature
		// requests once content has been added.
		setContentView(R.layout.info);
		btn_fanhui = (Button) findViewById(R.id.btn_fanhui);
		LinearLayout layout = (LinearLayout) findViewById(R.id.linear02);
		AdView adView = new AdView(this, AdSize.BANNER,
				"YOUR_AD_UNIT_ID");
		layout.addView(adView);
		AdRequest request = new AdRequest();
		request.setTesting(false);
		adView.loadAd(request);
		// A page string that is not a plain integer throws NumberFormatException here and stops
		// onCreate.
		pageCount = Integer.parseInt(this.getResources().getString(R.string.page));
			
		DisplayMetrics dm = getResources().getDisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		cpb = new ChangePubClass(InfoActivity.this, density);
		initBackground();
		btn_fanhui.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View view, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btn_fanhui.setBackgroundDrawable(cpb
							.initDrawable(R.drawable.back_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// webv is assigned further down in onCreate, but this handler only runs on a
					// later touch, when it is already set.
					webv.clearCache(true);
					InfoActivity.this.finish();
					// finish() only schedules the close, so this image reset still runs.
					btn_fanhui.setBackgroundDrawable(cpb
							.initDrawable(R.drawable.back_link));
				}

				// Returning false leaves the touch unconsumed, so the button's normal press
				// handling still runs.
				return false;
			}

		});
		
		webv = (WebView) findViewById(R.id.web_view);
		WebSettings webSettings = webv.getSettings();
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false);
		// fileName is fixed at 1, so this loads 1.htm from the assets folder.
		webv.loadUrl("file:///android_asset/"+fileName+".htm");
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back ends the whole process rather than returning to the previous screen; the
			// on-screen button uses finish() instead.
			android.os.Process.killProcess(android.os.Process.myPid());

		}
		return false;
	}
	public void initBackground() {
		btn_fanhui.setBackgroundDrawable(cpb.initDrawable(R.drawable.back_link));
	}
	

}
