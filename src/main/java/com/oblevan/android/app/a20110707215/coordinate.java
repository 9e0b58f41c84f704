/*
 * Fixed positions of the start, more and about buttons, read by MainActivity as padding.
 */
package com.oblevan.android.app.a20110707215;

import android.app.Activity;

public class coordinate extends Activity
{
	 public static float main_start_x=153,main_start_y=623;
	 public static float main_more_x=153,main_more_y=704;
	 public static float main_about_x=410,main_about_y=730;
}
