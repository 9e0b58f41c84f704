/*
 * Shows a full-screen start menu with three image buttons: one opens InfoActivity, one opens a web
 * page in a browser, and one shows an about dialog. onCreate builds a ChangePubClass from the
 * display density and keeps it in cpb. Every touch handler uses cpb, including the ones inside the
 * dialog, which reads the outer field. Each handler shows a hover image on press and puts the
 * normal image back on release before acting. Each returns false, so the touch is not consumed.
 * Padding on the three layouts places the buttons at the positions held in coordinate.
 */
package com.oblevan.android.app.a20110707215;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MainActivity extends Activity {
	private ImageButton inbtn = null, morebtn = null, about = null;
	private ChangePubClass cpb = null;
	private AboutAlertDialog aboutalert = null;
	LinearLayout layout_padding = null, layout_padding02 = null,
			layout_padding03 =null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//全屏设置
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//定义窗口
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		// Built once here and reused on every release of the start button.
		final Intent i = new Intent(MainActivity.this, InfoActivity.class);

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// getMetrics overwrites dm with the default display's values before density is read from
		// it.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		cpb = new ChangePubClass(this, density);
		inbtn = (ImageButton) findViewById(R.id.comIn);
		layout_padding = (LinearLayout) findViewById(R.id.layout_padding);
		layout_padding02 = (LinearLayout) findViewById(R.id.layout_padding02);
		layout_padding03 = (LinearLayout) findViewById(R.id.layout_padding03);
		inbtn.setBackgroundDrawable(cpb.initDrawable(R.drawable.start_link));
		// Only left and top padding are set, which offsets the button inside its layout. Each
		// coordinate value goes through cpb's X or Y conversion, and the cast truncates the float
		// result; right and bottom stay 0.
		layout_padding.setPadding((int) cpb
				.changeOneDimensionForX(coordinate.main_start_x),
				(int) cpb.changeOneDimensionForY(coordinate.main_start_y), 0, 0);
		layout_padding02.setPadding((int) cpb
				.changeOneDimensionForX(coordinate.main_more_x),
				(int) cpb.changeOneDimensionForY(coordinate.main_more_y), 0, 0);
		layout_padding03.setPadding((int) cpb
				.changeOneDimensionForX(coordinate.main_about_x),
				(int) cpb.changeOneDimensionForY(coordinate.main_about_y), 0, 0);
		inbtn.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View view, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					inbtn.setBackgroundDrawable(cpb
							.initDrawable(R.drawable.start_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					inbtn.setBackgroundDrawable(cpb
							.initDrawable(R.drawable.start_link));
					// The normal image is restored before the new activity starts, so the button
					// is not left in its hover state when the user comes back.
					startActivity(i);
				}

				return false;
			}

		});
		morebtn = (ImageButton) findViewById(R.id.more);
		morebtn.setBackgroundDrawable(cpb.initDrawable(R.drawable.more_link));
		morebtn.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					morebtn.setBackgroundDrawable(cpb
							.initDrawable(R.drawable.more_hover));

				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					morebtn.setBackgroundDrawable(cpb
							.initDrawable(R.drawable.more_link));
					String webAddress = "http://3g.vendor.example/";
					Intent webIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(webAddress));
					// The intent is pinned to this component, so no chooser appears. Where that
					// activity is absent, the link goes to any browser instead.
					webIntent.setClassName("com.android.browser",
							"com.android.browser.BrowserActivity");
					try {
						startActivity(webIntent);
					} catch (ActivityNotFoundException e) {
						webIntent.setComponent(null);
						// The component was cleared above, so the intent is now implicit and
						// resolves to any activity that handles ACTION_VIEW for this URI.
						startActivity(webIntent);
					}
				}
				return false;
			}

		});
		about = (ImageButton) findViewById(R.id.about);
		about.setBackgroundDrawable(cpb.initDrawable(R.drawable.about_btn));
		about.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View view, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					about.setBackgroundDrawable(cpb
							.initDrawable(R.drawable.about_btn_2));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					about.setBackgroundDrawable(cpb
							.initDrawable(R.drawable.about_btn));
					// The first press creates the dialog and later presses show that same instance
					// again. Because of this, its onCreate, and the layout and listener setup
					// inside it, run only once.
					if (aboutalert == null)
						aboutalert = new AboutAlertDialog(MainActivity.this);
					aboutalert.show();
				}

				return false;
			}

		});

	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back ends the whole process at once instead of finishing just this activity.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		// For any other key, returning false reports it as not handled here.
		return false;
	}

	/**
	 * A non-static inner class that reads the outer cpb, so it must be created after
	 * MainActivity.onCreate has set that field.
	 */
	public class AboutAlertDialog extends AlertDialog {
		private ImageButton back = null;

		protected AboutAlertDialog(Context context) {
			super(context);
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.alert);
			back = (ImageButton) findViewById(R.id.back);
			// The dismiss still fires even though a touch listener is added below, because that
			// listener returns false and lets the click through.
			back.setOnClickListener(new View.OnClickListener() {

				public void onClick(View view) {
					AboutAlertDialog.this.dismiss();
				}
			});

			this.back.setBackgroundDrawable(cpb
					.initDrawable(R.drawable.cancel_link));
			back.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View view, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						AboutAlertDialog.this.back
								.setBackgroundDrawable(cpb
										.initDrawable(R.drawable.cancel_hover));
					} else if (event.getAction() == MotionEvent.ACTION_UP) {
						AboutAlertDialog.this.back
								.setBackgroundDrawable(cpb.initDrawable(R.drawable.cancel_link));
					}
					// Returning false lets the click reach the dismiss listener attached above.
					return false;
				}
			});
		}

		@Override
		protected void onStart() {
			super.onStart();

		}
	}
}
