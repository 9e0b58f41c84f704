/*
 * Fits bitmaps, view sizes and coordinates to the current screen, using a portrait base of 480 by
 * 800 pixels (800 by 480 in landscape), where both scale factors are 1. The constructor records
 * the display size and a density divisor, then initData sets the per-axis factors changeDataX and
 * changeDataY and the matrix m. Most load, scale and cut methods take their source from a resource
 * id, an asset path or a given Bitmap, then call Bitmap.createBitmap with m or with the reused
 * matrix mM. Sources, results and cut arrays stay in shared fields, and recycleBitmap releases
 * them.
 */
package com.oblevan.android.app.a20110707215;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Every method writes shared fields (bit, newBit, mM, changeW, changeH, the cut arrays), so the
 * result of one call sits in fields that the next call overwrites, and calls on one instance must
 * not overlap across threads.
 */
public class ChangePubClass {
	/**
	 * Display width and height in pixels, read once in the constructor; a later rotation does not
	 * update them or the factors built from them.
	 */
	private int initW=0;
	private int initH=0;
	/**
	 * Scratch factors, overwritten by the fallback in initData and by directChangeBitmap and
	 * scaleChangeBitmapForScreen.
	 */
	private float changeW=0;
	private float changeH=0;
	/**
	 * Ratio of the screen to the base on each axis, set by initData. Bitmap methods divide it by
	 * newDensity; coordinate methods use it as it stands.
	 */
	private float changeDataX=0;
	private float changeDataY=0;
	/**
	 * Last result of changeOneDimensionForX or changeOneDimensionForY.
	 */
	private float changeData=0;
	/**
	 * Most recently decoded source bitmap; recycleBitmap recycles it if it is still set.
	 */
	private Bitmap bit=null;
	/**
	 * Most recently produced bitmap, which is usually also the value returned to the caller.
	 */
	private Bitmap newBit=null;
	/**
	 * Result of the last one-dimensional cut; each cut call replaces the whole array.
	 */
	private Bitmap[] cutBit=null;
	/**
	 * Result of the last grid cut, indexed [column][row].
	 */
	private Bitmap[][] cutBit2=null;
	private float[] changeFloat = null;
	float[][] changeFloat2 = null;
	private Drawable dw=null;
	private Context Acontext=null;
	private Resources res=null;
	/**
	 * Screen scale set once by initData and used unchanged by initDrawable and initAssetsBitmap.
	 */
	private Matrix m=null;
	/**
	 * Scratch matrix; each method that uses it calls setScale first, which replaces any earlier
	 * scale.
	 */
	private Matrix mM=null;
	private BufferedInputStream bis=null;
	private ViewGroup.LayoutParams lp=null;
	private DecimalFormat df=null;
	/**
	 * Divisor for the bitmap scale factors; recycleBitmap sets it to 0.
	 */
	float newDensity=0;
	/**
	 * Last value returned by forRound.
	 */
	int dataRound=0;
	
	/**
	 * c is stored as newDensity. initBitmap and autoInitBitmap divide by it, so it should be
	 * nonzero: a float division by 0 gives an infinite scale instead of throwing.
	 */
	public ChangePubClass(Context context,float c) {  
		this.Acontext=context;
		this.res=this.Acontext.getResources();
		this.newDensity = c;
		// widthPixels and heightPixels follow the orientation at the moment of construction, which
		// is why initData reads the orientation to choose its table.
		DisplayMetrics dm = this.Acontext.getApplicationContext().getResources().getDisplayMetrics(); 
		this.initW = dm.widthPixels;
		this.initH = dm.heightPixels;
		// Four-decimal pattern used by the coordinate conversion methods.
		this.df=new DecimalFormat("0.0000");
		this.m=new Matrix();
		this.mM=new Matrix();
		// Must run last, after initW, initH and m are assigned, because initData reads the first
		// two and writes the third.
		this.initData();
	}
	
	/**
	 * Matches the exact (width, height) against a table. In portrait each entry is width/480 by
	 * height/800, and in landscape width/800 by height/480; values such as 0.6667 are rounded
	 * forms of those ratios. Example: a 720 by 1280 portrait screen gives changeDataX 1.5 and
	 * changeDataY 1.6, and m gets the same scale. Public, so it can run again, but it reads the
	 * orientation now and the size stored at construction.
	 */
	public void initData(){
			// The orientation picks the table, and with it which of the two base sizes the ratios
			// are taken against.
			if(res.getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){ 
				// Portrait entries give the width first in the comparison. Example: 320 by 480
				// gives 320/480 = 0.6667 and 480/800 = 0.6.
				if(initW==320&&initH==480){
					this.m.setScale(0.6667f,0.6f);
					this.changeDataX=0.6667f;
					this.changeDataY=0.6f;
				}else 
				if(initH==320&&initW==240){
					this.m.setScale(1f/2f,2f/5f);
					this.changeDataY=2f/5f;
					this.changeDataX=1f/2f;
				}else
				if(initH==400&&initW==240){
					this.m.setScale(1f/2f,1f/2f);
					this.changeDataY=1f/2f;
					this.changeDataX=1f/2f;
				}else
				if(initH==432&&initW==240){
					this.m.setScale(1f/2f,27f/50f);
					this.changeDataY=27f/50f;
					this.changeDataX=1f/2f;
				}else
				if(initH==640&&initW==480){
					this.m.setScale(1f,4f/5f);
					this.changeDataY=4f/5f;
					this.changeDataX=1f;
				}else
				if(initH==800&&initW==480){
					this.m.setScale(1f,1f);
					this.changeDataY=1f;
					this.changeDataX=1f;
				}else
				if(initH==768&&initW==480){
					this.m.setScale(1f,24f/25f);
					this.changeDataY=24f/25f;
					this.changeDataX=1f;
				}else
				if(initH==854&&initW==480){
					// 854/800 = 1.0675, written as 427/400.
					this.m.setScale(1f,427f/400f);
					this.changeDataY=427f/400f;
					this.changeDataX=1f;
				}else
				if(initH==960&&initW==640){
					this.m.setScale(1.3333f,6f/5f);
					this.changeDataY=6f/5f;
					this.changeDataX=1.3333f;
				}else
				if(initH==576&&initW==520){
					// 520/480 = 1.0833 and 576/800 = 0.72, written as 18/25.
					this.m.setScale(1.0833f,18f/25f);
					this.changeDataY=18f/25f;
					this.changeDataX=1.0833f;
				}else
				if(initH==486&&initW==440){
					this.m.setScale(0.9167f,243f/400f);
					this.changeDataY=243f/400f;
					this.changeDataX=0.9167f;
				}else
				if(initH==800&&initW==600){
					this.m.setScale(5f/4f,1f);
					this.changeDataY=1f;
					this.changeDataX=5f/4f;
				}else
				if(initH==1024&&initW==576){
					this.m.setScale(1.2f,1.28f);
					this.changeDataY=1.28f;
					this.changeDataX=1.2f;
				}else
				if(initH==1024&&initW==600){
					this.m.setScale(1.25f,1.28f);
					this.changeDataY=1.28f;
					this.changeDataX=1.25f;
				}else
				if(initH==1024&&initW==768){
					this.m.setScale(1.6f,1.28f);
					this.changeDataY=1.28f;
					this.changeDataX=1.6f;
				}else
				if(initH==1152&&initW==864){
					this.m.setScale(1.8f,1.44f);
					this.changeDataY=1.44f;
					this.changeDataX=1.8f;
				}else
				if(initH==1280&&initW==720){
					this.m.setScale(1.5f,1.6f);
					this.changeDataY=1.6f;
					this.changeDataX=1.5f;
				}else
				if(initH==1280&&initW==768){
					this.m.setScale(1.6f,1.6f);
					this.changeDataY=1.6f;
					this.changeDataX=1.6f;
				}else
				if(initH==1280&&initW==800){
					this.m.setScale(1.6667f,1.6f);
					this.changeDataY=1.6f;
					this.changeDataX=1.6667f;
				}else
				if(initH==1280&&initW==854){
					this.m.setScale(1.7792f,1.6f);
					this.changeDataY=1.6f;
					this.changeDataX=1.7792f;
				}else
				if(initH==1280&&initW==1024){
					this.m.setScale(2.1333f,1.6f);
					this.changeDataY=1.6f;
					this.changeDataX=2.1333f;
				}else
				if(initH==1366&&initW==768){
					this.m.setScale(1.6f,1.7075f);
					this.changeDataY=1.7075f;
					this.changeDataX=1.6f;
				}else
				if(initH==1280&&initW==960){
					this.m.setScale(2.0f,1.6f);
					this.changeDataY=1.6f;
					this.changeDataX=2.0f;
				}else
				if(initH==1400&&initW==1050){
					this.m.setScale(2.1875f,1.75f);
					this.changeDataY=1.75f;
					this.changeDataX=2.1875f;
				}else
				if(initH==1440&&initW==900){
					this.m.setScale(1.875f,1.8f);
					this.changeDataY=1.8f;
					this.changeDataX=1.875f;
				}else
				if(initH==1600&&initW==900){
					this.m.setScale(1.875f,2.0f);
					this.changeDataY=2.0f;
					this.changeDataX=1.875f;
				}else
				if(initH==1600&&initW==1024){
					this.m.setScale(2.1333f,2.0f);
					this.changeDataY=2.0f;
					this.changeDataX=2.1333f;
				}else
				if(initH==1680&&initW==1050){
					this.m.setScale(2.1875f,2.1f);
					this.changeDataY=2.1f;
					this.changeDataX=2.1875f;
				}else
				if(initH==1600&&initW==1200){
					this.m.setScale(2.5f,2.0f);
					this.changeDataY=2.0f;
					this.changeDataX=2.5f;
				}else
				if(initH==1920&&initW==1080){
					this.m.setScale(2.25f,2.4f);
					this.changeDataY=2.4f;
					this.changeDataX=2.25f;
				}else
				if(initH==2048&&initW==1152){
					this.m.setScale(2.4f,2.56f);
					this.changeDataY=2.56f;
					this.changeDataX=2.4f;
				}else
				if(initH==1920&&initW==1400){
					this.m.setScale(2.9167f,2.4f);
					this.changeDataY=2.4f;
					this.changeDataX=2.9167f;
				}else
				if(initH==2048&&initW==1536){
					this.m.setScale(3.2f,2.56f);
					this.changeDataY=2.56f;
					this.changeDataX=3.2f;
				}else
				if(initH==2560&&initW==1440){
					this.m.setScale(3.0f,3.2f);
					this.changeDataY=3.2f;
					this.changeDataX=3.0f;
				}else
				if(initH==2560&&initW==1600){
					this.m.setScale(3.3333f,3.2f);
					this.changeDataY=3.2f;
					this.changeDataX=3.3333f;
				}else
				if(initH==2560&&initW==2048){
					this.m.setScale(4.2667f,3.2f);
					this.changeDataY=3.2f;
					this.changeDataX=4.2667f;
				}else
				if(initH==2800&&initW==2100){
					this.m.setScale(4.375f,3.5f);
					this.changeDataY=3.5f;
					this.changeDataX=4.375f;
				}else
				if(initH==3200&&initW==2048){
					this.m.setScale(4.2667f,4.0f);
					this.changeDataY=4.0f;
					this.changeDataX=4.2667f;
				}else
				if(initH==3200&&initW==2400){
					this.m.setScale(5.0f,4.0f);
					this.changeDataY=4.0f;
					this.changeDataX=5.0f;
				}else
				if(initH==3840&&initW==2160){
					this.m.setScale(4.5f,4.8f);
					this.changeDataY=4.8f;
					this.changeDataX=4.5f;
				}else
				if(initH==3840&&initW==2400){
					this.m.setScale(5.0f,4.8f);
					this.changeDataY=4.8f;
					this.changeDataX=5.0f;
				}else
				if(initH==4096&&initW==2304){
					this.m.setScale(4.8f,5.12f);
					this.changeDataY=5.12f;
					this.changeDataX=4.8f;
				}else
				if(initH==4096&&initW==3072){
					this.m.setScale(6.4f,5.12f);
					this.changeDataY=5.12f;
					this.changeDataX=6.4f;
				}else
				if(initH==5120&&initW==3200){
					this.m.setScale(6.6667f,6.4f);
					this.changeDataY=6.4f;
					this.changeDataX=6.6667f;
				}else
				if(initH==5120&&initW==4096){
					this.m.setScale(8.5333f,6.4f);
					this.changeDataY=6.4f;
					this.changeDataX=8.5333f;
				}else
				if(initH==6400&&initW==4096){
					this.m.setScale(8.5333f,8.0f);
					this.changeDataY=8.0f;
					this.changeDataX=8.5333f;
				}else
				if(initH==6400&&initW==4800){
					this.m.setScale(10.0f,8.0f);
					this.changeDataY=8.0f;
					this.changeDataX=10.0f;
				}else
				if(initH==7680&&initW==4320){
					this.m.setScale(9.0f,9.6f);
					this.changeDataY=9.6f;
					this.changeDataX=9.0f;
				}else
				if(initH==7680&&initW==4800){
					this.m.setScale(10.0f,9.6f);
					this.changeDataY=9.6f;
					this.changeDataX=10.0f;
				}else{
					// Fallback for sizes not in the table: the same ratio, computed directly.
					// Example: 1080 by 2340 gives 2.25 and 2.925, and in portrait m gets these
					// undivided factors.
					this.changeW=(float)initW/480;
					this.changeH=(float)initH/800;
					this.m.setScale(changeW, changeH);
					this.changeDataX=(float)initW/480;
					this.changeDataY=(float)initH/800;
				}
		}else{ 
				// Landscape entries divide the width by 800 and the height by 480. Example: 480 by
				// 320 gives 0.6 and 0.6667.
				if(initW==480&&initH==320){
					this.m.setScale(3f/5f,0.6667f);
					this.changeDataX=3f/5f;
					this.changeDataY=0.6667f;
				}else if(initW==320&&initH==240){
					this.m.setScale(2f/5f,1f/2f);
					this.changeDataX=2f/5f;
					this.changeDataY=1f/2f;
				}else if(initW==400&&initH==240){
					this.m.setScale(1f/2f,1f/2f);
					this.changeDataX=1f/2f;
					this.changeDataY=1f/2f;
				}else if(initW==432&&initH==240){
					this.m.setScale(27f/50f,1f/2f);
					this.changeDataX=27f/50f;
					this.changeDataY=1f/2f;
				}else if(initW==640&&initH==480){
					this.m.setScale(4f/5f,1f);
					this.changeDataX=4f/5f;
					this.changeDataY=1f;
				}else if(initW==800&&initH==480){
					this.m.setScale(1f,1f);
					this.changeDataX=1f;
					this.changeDataY=1f;
				}else if(initW==768&&initH==480){
					this.m.setScale(24f/25f,1f);
					this.changeDataX=24f/25f;
					this.changeDataY=1f;
				}else if(initW==854&&initH==480){
					this.m.setScale(427f/400f,1f);
					this.changeDataX=427f/400f;
					this.changeDataY=1f;
				}else if(initW==960&&initH==640){
					this.m.setScale(6f/5f,1.3333f);
					this.changeDataX=6f/5f;
					this.changeDataY=1.3333f;
				}else if(initW==576&&initH==520){
					this.m.setScale(18f/25f,1.0833f);
					this.changeDataX=18f/25f;
					this.changeDataY=1.0833f;
				}else if(initW==486&&initH==440){
					this.m.setScale(243f/400f,0.9167f);
					this.changeDataX=243f/400f;
					this.changeDataY=0.9167f;
				}else if(initW==800&&initH==600){
					this.m.setScale(1f,5f/4f);
					this.changeDataX=1f;
					this.changeDataY=5f/4f;
				}else if(initW==1024&&initH==576){
					this.m.setScale(1.28f,1.2f);
					this.changeDataX=1.28f;
					this.changeDataY=1.2f;
				}else if(initW==1024&&initH==600){
					this.m.setScale(1.28f,1.25f);
					this.changeDataY=1.25f;
					this.changeDataX=1.28f;
				}else if(initW==1024&&initH==768){
					this.m.setScale(1.28f,1.6f);
					this.changeDataX=1.28f;
					this.changeDataY=1.6f;
				}else if(initW==1152&&initH==864){
					this.m.setScale(1.44f,1.8f);
					this.changeDataX=1.44f;
					this.changeDataY=1.8f;
				}else if(initW==1280&&initH==720){
					this.m.setScale(1.6f,1.5f);
					this.changeDataX=1.6f;
					this.changeDataY=1.5f;
				}else if(initW==1280&&initH==768){
					this.m.setScale(1.6f,1.6f);
					this.changeDataX=1.6f;
					this.changeDataY=1.6f;
				}else if(initW==1280&&initH==800){
					this.m.setScale(1.6f,1.6667f);
					this.changeDataX=1.6f;
					this.changeDataY=1.6667f;
				}else if(initW==1280&&initH==854){
					this.m.setScale(1.6f,1.7792f);
					this.changeDataX=1.6f;
					this.changeDataY=1.7792f;
				}else if(initW==1280&&initH==1024){
					this.m.setScale(1.6f,2.1333f);
					this.changeDataX=1.6f;
					this.changeDataY=2.1333f;
				}else if(initW==1366&&initH==768){
					this.m.setScale(1.7075f,1.6f);
					this.changeDataX=1.7075f;
					this.changeDataY=1.6f;
				}else if(initW==1280&&initH==960){
					this.m.setScale(1.6f,2.0f);
					this.changeDataX=1.6f;
					this.changeDataY=2.0f;
				}else if(initW==1400&&initH==1050){
					this.m.setScale(1.75f,2.1875f);
					this.changeDataX=1.75f;
					this.changeDataY=2.1875f;
				}else if(initW==1440&&initH==900){
					this.m.setScale(1.8f,1.875f);
					this.changeDataX=1.8f;
					this.changeDataY=1.875f;
				}else if(initW==1600&&initH==900){
					this.m.setScale(2.0f,1.875f);
					this.changeDataX=2.0f;
					this.changeDataY=1.875f;
				}else if(initW==1600&&initH==1024){
					this.m.setScale(2.0f,2.1333f);
					this.changeDataX=2.0f;
					this.changeDataY=2.1333f;
				}else if(initW==1680&&initH==1050){
					this.m.setScale(2.1f,2.1875f);
					this.changeDataX=2.1f;
					this.changeDataY=2.1875f;
				}else if(initW==1600&&initH==1200){
					this.m.setScale(2.0f,2.5f);
					this.changeDataX=2.0f;
					this.changeDataY=2.5f;
				}else if(initW==1920&&initH==1080){
					this.m.setScale(2.4f,2.25f);
					this.changeDataX=2.4f;
					this.changeDataY=2.25f;
				}else if(initW==2048&&initH==1152){
					this.m.setScale(2.56f,2.4f);
					this.changeDataX=2.56f;
					this.changeDataY=2.4f;
				}else if(initW==1920&&initH==1400){
					this.m.setScale(2.4f,2.9167f);
					this.changeDataX=2.4f;
					this.changeDataY=2.9167f;
				}else if(initW==2048&&initH==1536){
					this.m.setScale(2.56f,3.2f);
					this.changeDataX=2.56f;
					this.changeDataY=3.2f;
				}else if(initW==2560&&initH==1440){
					this.m.setScale(3.2f,3.0f);
					this.changeDataX=3.2f;
					this.changeDataY=3.0f;
				}else if(initW==2560&&initH==1600){
					this.m.setScale(3.2f,3.3333f);
					this.changeDataX=3.2f;
					this.changeDataY=3.3333f;
				}else if(initW==2560&&initH==2048){
					this.m.setScale(3.2f,4.2667f);
					this.changeDataX=3.2f;
					this.changeDataY=4.2667f;
				}else if(initW==2800&&initH==2100){
					this.m.setScale(3.5f,4.375f);
					this.changeDataX=3.5f;
					this.changeDataY=4.375f;
				}else if(initW==3200&&initH==2048){
					this.m.setScale(4.0f,4.2667f);
					this.changeDataX=4.0f;
					this.changeDataY=4.2667f;
				}else if(initW==3200&&initH==2400){
					this.m.setScale(4.0f,5.0f);
					this.changeDataX=4.0f;
					this.changeDataY=5.0f;
				}else if(initW==3840&&initH==2160){
					this.m.setScale(4.8f,4.5f);
					this.changeDataX=4.8f;
					this.changeDataY=4.5f;
				}else if(initW==3840&&initH==2400){
					this.m.setScale(4.8f,5.0f);
					this.changeDataX=4.8f;
					this.changeDataY=5.0f;
				}else if(initW==4096&&initH==2304){
					this.m.setScale(5.12f,4.8f);
					this.changeDataX=5.12f;
					this.changeDataY=4.8f;
				}else if(initW==4096&&initH==3072){
					this.m.setScale(5.12f,6.4f);
					this.changeDataX=5.12f;
					this.changeDataY=6.4f;
				}else if(initW==5120&&initH==3200){
					this.m.setScale(6.4f,6.6667f);
					this.changeDataX=6.4f;
					this.changeDataY=6.6667f;
				}else if(initW==5120&&initH==4096){
					this.m.setScale(6.4f,8.5333f);
					this.changeDataX=6.4f;
					this.changeDataY=8.5333f;
				}else if(initW==6400&&initH==4096){
					this.m.setScale(8.0f,8.5333f);
					this.changeDataX=8.0f;
					this.changeDataY=8.5333f;
				}else if(initW==6400&&initH==4800){
					this.m.setScale(8.0f,10.0f);
					this.changeDataX=8.0f;
					this.changeDataY=10.0f;
				}else if(initW==7680&&initH==4320){
					this.m.setScale(9.6f,9.0f);
					this.changeDataX=9.6f;
					this.changeDataY=9.0f;
				}else if(initW==7680&&initH==4800){
					this.m.setScale(9.6f,10.0f);
					this.changeDataX=9.6f;
					this.changeDataY=10.0f;
				}else{
					// In the landscape fallback m gets the ratio divided by newDensity, while
					// changeDataX and changeDataY keep the plain ratio. Example: 2340 by 1080 with
					// newDensity 3 sets m to 0.975 and 0.75 but changeDataX to 2.925 and
					// changeDataY to 2.25.
					this.changeW=(float)initW/800/newDensity;
					this.changeH=(float)initH/480/newDensity;
					this.m.setScale(changeW, changeH);
					this.changeDataX=(float)initW/800;
					this.changeDataY=(float)initH/480;
				}
					
		}
	}
	/**
	 * Decodes the resource and scales each axis by changeData divided by newDensity. Example:
	 * changeDataX 1.5, changeDataY 1.6 and newDensity 2 give 0.75 and 0.8, so a 200 by 100 image
	 * becomes 150 by 80. Filtering is on, for smoother scaling.
	 */
	public Bitmap initBitmap(int id){	
		bit= BitmapFactory.decodeResource(res,id);
		mM.setScale(changeDataX/newDensity,changeDataY/newDensity);
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		// Only the field reference is cleared; the decoded source is not recycled here.
		bit=null;
		return newBit;
	}
	/**
	 * Same scaling as the resource version, applied to a caller's bitmap, which is left unchanged.
	 */
	public Bitmap initBitmap(Bitmap bit){
		mM.setScale(changeDataX/newDensity,changeDataY/newDensity);
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	/**
	 * Scales by the screen factors, then crops the width to a multiple of x measured on the
	 * unscaled width. Example: width 100 and x 3 give forRound(33.33) = 33, so the crop is 99
	 * wide. The crop size comes from the source, so the scaled image must be at least that large,
	 * otherwise createBitmap throws IllegalArgumentException.
	 */
	public Bitmap autoInitBitmap(Bitmap bit,int x){
		float b=bit.getWidth();
		mM.setScale(changeDataX/newDensity,changeDataY/newDensity);
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		newBit= Bitmap.createBitmap(newBit,0,0,forRound(b/x)*x,bit.getHeight());
		return newBit;
	}
	/**
	 * Scales by the screen factors, then stretches each axis so the size becomes the nearest
	 * multiple of scaleForWidth and scaleForHeight. Example: a scaled width of 130 with
	 * scaleForWidth 4 gives 130/4 = 32.5, which rounds up to 33, so the target is 132 and the
	 * second factor is 132/130. This keeps equal frames whole when the result is later cut into
	 * columns or rows.
	 */
	public Bitmap autoInitBitmap(int id,int scaleForWidth,int scaleForHeight){
		
		bit= BitmapFactory.decodeResource(res,id);
		mM.setScale(changeDataX/newDensity,changeDataY/newDensity);
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		float wForX=newBit.getWidth();
		float wForY=newBit.getHeight();
		float scaleForX=forRound(wForX/scaleForWidth)*scaleForWidth;
		float scaleForY=forRound(wForY/scaleForHeight)*scaleForHeight;
		float scaleForW=scaleForX/wForX;
		float scaleForH=scaleForY/wForY;
		mM.setScale(scaleForW,scaleForH);
		newBit= Bitmap.createBitmap(newBit,0,0,newBit.getWidth(),newBit.getHeight(),mM,true);
		// The decoded source is recycled only after both scaling steps have read it; the
		// intermediate bitmap from the first step is not recycled.
		bit.recycle();
		return newBit;
	}
	/**
	 * Uses m instead of the density-divided factors. newBit is cleared so that recycleBitmap does
	 * not recycle the bitmap behind the returned drawable; System.gc only asks for a collection.
	 */
	public Drawable initDrawable(int id){
		Bitmap nbit= BitmapFactory.decodeResource(res,id);
		newBit= Bitmap.createBitmap(nbit,0,0,nbit.getWidth(),nbit.getHeight(),m,true);
		dw=new BitmapDrawable(newBit);
		newBit=null;
		System.gc();
		return dw;
	}
	/**
	 * Crops an initW by initH region from the top-left corner without scaling, so the source must
	 * be at least the screen size or createBitmap throws IllegalArgumentException.
	 */
	public Drawable initDrawableForWidth(int id){
		bit= BitmapFactory.decodeResource(res,id);
		mM.setScale(changeDataX,changeDataX);
		newBit= Bitmap.createBitmap(bit,0,0,initW,initH);
		dw=new BitmapDrawable(newBit);
		bit=null;
		newBit=null;
		return dw;
	}
	/**
	 * Opens the asset through AssetManager, decodes it, closes the stream before scaling, and
	 * applies m. An IOException from open propagates to the caller.
	 */
	public Bitmap initAssetsBitmap(String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		newBit=Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),m,true);
		return newBit;
	}
	/**
	 * Splits the image into x equal columns, and integer division drops the remainder. Example: a
	 * 100-pixel image with x = 3 gives three 33-pixel columns and leaves the last pixel unused.
	 * Results go into a new cutBit array, which is returned; a later cut call replaces cutBit.
	 */
	public Bitmap[] cutLineBitmap(int x,int id){
		bit= BitmapFactory.decodeResource(res,id);
		cutBit=new Bitmap[x];
		for(int i=0;i<x;i++){
			newBit=Bitmap.createBitmap(bit,(bit.getWidth())/x*i,0,(bit.getWidth())/x,bit.getHeight());
			cutBit[i]=newBit; 
		}
		return cutBit;
	}
	/**
	 * Same equal-column split, taken from a caller's bitmap instead of a resource.
	 */
	public Bitmap[] cutLineBitmap(int x,Bitmap bt){
		cutBit=new Bitmap[x];
		for(int i=0;i<x;i++){
			newBit=Bitmap.createBitmap(bt,(bt.getWidth())/x*i,0,(bt.getWidth())/x,bt.getHeight());
			cutBit[i]=newBit; 
		}
		return cutBit;
	}
	
	/**
	 * Same equal-column split, on a bitmap decoded from an asset whose stream is closed before
	 * cutting.
	 */
	public Bitmap[] cutLineBitmap(int x,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		cutBit=new Bitmap[x];
		for(int i=0;i<x;i++){
			newBit=Bitmap.createBitmap(bit,(bit.getWidth())/x*i,0,(bit.getWidth())/x,bit.getHeight());
			cutBit[i]=newBit; 
		}
		return cutBit;
	}
	/**
	 * Cuts fixed w-pixel frames from left to right, each starting at y 0 and h pixels tall; the
	 * count is width/w. Example: 250 wide with w 60 gives 4 frames, and the last 10 pixels are
	 * dropped. h must not exceed the source height.
	 */
	public Bitmap[] cutLineBitmap(int w,int h,int id){
		bit= BitmapFactory.decodeResource(res,id);
		cutBit=new Bitmap[bit.getWidth()/w];
		for(int i=0;i<bit.getWidth()/w;i++){
			newBit=Bitmap.createBitmap(bit,w*i,0,w,h);
			cutBit[i]=newBit; 
		}
		return cutBit;
	}
	public Bitmap[] cutLineBitmap(int w,int h,Bitmap bt){
		cutBit=new Bitmap[bt.getWidth()/w];
		for(int i=0;i<bt.getWidth()/w;i++){
			newBit=Bitmap.createBitmap(bt,w*i,0,w,h);
			cutBit[i]=newBit; 
		}
		return cutBit;
	}
	public Bitmap[] cutLineBitmap(int w,int h,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		cutBit=new Bitmap[bit.getWidth()/w];
		for(int i=0;i<bit.getWidth()/w;i++){
			newBit=Bitmap.createBitmap(bit,w*i,0,w,h);
			cutBit[i]=newBit; 
		}
		return cutBit;
	}
	
	/**
	 * Splits into y equal horizontal strips; integer division drops the remainder. Example: 100
	 * pixels tall with y 3 gives three 33-pixel strips starting at 0, 33 and 66.
	 */
	public Bitmap[] cutRowBitmap(int y,int id){
		bit= BitmapFactory.decodeResource(res,id);
		cutBit=new Bitmap[y];
		for(int i=0;i<y;i++){
			newBit=Bitmap.createBitmap(bit,0,bit.getHeight()/y*i,bit.getWidth(),bit.getHeight()/y);
			cutBit[i]=newBit; 
		}

		return cutBit;
	}
	public Bitmap[] cutRowBitmap(int y,Bitmap bt){
		cutBit=new Bitmap[y];
		for(int i=0;i<y;i++){
			newBit=Bitmap.createBitmap(bt,0,bt.getHeight()/y*i,bt.getWidth(),bt.getHeight()/y);
			cutBit[i]=newBit; 
		}
		return cutBit;
	}
	public Bitmap[] cutRowBitmap(int y,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		cutBit=new Bitmap[y];
		for(int i=0;i<y;i++){
			newBit=Bitmap.createBitmap(bit,0,bit.getHeight()/y*i,bit.getWidth(),bit.getHeight()/y);
			cutBit[i]=newBit; 
		}
		return cutBit;
	}
	/**
	 * Cuts full-width strips h pixels tall from the top down; the count is height/h. Example: 100
	 * tall with h 30 gives 3 strips, and 10 rows are left over.
	 */
	public Bitmap[] cutRowBitmap(int w,int h,int id){
		bit= BitmapFactory.decodeResource(res,id);
		cutBit=new Bitmap[bit.getHeight()/h];
		for(int i=0;i<bit.getHeight()/h;i++){
			newBit=Bitmap.createBitmap(bit,0,h*i,bit.getWidth(),h);
			cutBit[i]=newBit; 
		}

		return cutBit;
	}
	public Bitmap[] cutRowBitmap(int w,int h,Bitmap bt){
		cutBit=new Bitmap[bt.getHeight()/h];
		for(int i=0;i<bt.getHeight()/h;i++){
			newBit=Bitmap.createBitmap(bt,0,h*i,bt.getWidth(),h);
			cutBit[i]=newBit; 
		}
		return cutBit;
	}
	public Bitmap[] cutRowBitmap(int w,int h,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		cutBit=new Bitmap[bit.getHeight()/h];
		for(int i=0;i<bit.getHeight()/h;i++){
			newBit=Bitmap.createBitmap(bit,0,h*i,bit.getWidth(),h);
			cutBit[i]=newBit; 
		}
		return cutBit;
	}
	
	/**
	 * Returns the rectangle at (x, y) of size w by h; it must lie inside the source, otherwise
	 * createBitmap throws IllegalArgumentException.
	 */
	public Bitmap cutOnwerBitmap(int x,int y,int w,int h,int id){
		bit= BitmapFactory.decodeResource(res,id);
		newBit=Bitmap.createBitmap(bit,x,y,w,h);
		return newBit;
	}
	public Bitmap cutOnwerBitmap(int x,int y,int w,int h,Bitmap bt){
		newBit=Bitmap.createBitmap(bt,x,y,w,h);
		return newBit;
	}
	public Bitmap cutOnwerBitmap(int x,int y,int w,int h,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		newBit=Bitmap.createBitmap(bit,x,y,w,h);
		return newBit;
	}
	
	/**
	 * Cuts a grid of w by h pixel cells, indexed [column][row]. The array is sized by the number of
	 * columns and rows. Example: a 256x64 image with 32x32 cells gives an 8 by 2 array.
	 */
	public Bitmap[][] cutToBitmap2(int w,int h,int id){
		bit= BitmapFactory.decodeResource(res,id);
		// The outer array gets one slot per column and each column its own row array, giving the
		// same [column][row] shape that recycleBitmap later walks.
		cutBit2 = new Bitmap[bit.getWidth()/w][];
		for(int i=0;i<bit.getWidth()/w ;i++){
			cutBit2[i] = new Bitmap[bit.getHeight()/h];
		}
		for(int i=0;i<bit.getWidth()/w;i++){
			for(int j=0;j<bit.getHeight()/h;j++){
				newBit=Bitmap.createBitmap(bit,w*i,h*j,w,h);
				cutBit2[i][j]=newBit;
			}
		}
		return cutBit2;
	}
	public Bitmap[][] cutToBitmap2(int w,int h,Bitmap bt){
		cutBit2 = new Bitmap[bt.getWidth()/w][];
		for(int i=0;i<bt.getWidth()/w ;i++){
			cutBit2[i] = new Bitmap[bt.getHeight()/h];
		}
		for(int i=0;i<bt.getWidth()/w;i++){
			for(int j=0;j<bt.getHeight()/h;j++){
				newBit=Bitmap.createBitmap(bt,w*i,h*j,w,h);
				cutBit2[i][j]=newBit;
			}
		}
		return cutBit2;
	}
	public Bitmap[][] cutToBitmap2(int w,int h,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		cutBit2 = new Bitmap[bit.getWidth()/w][];
		for(int i=0;i<bit.getWidth()/w ;i++){
			cutBit2[i] = new Bitmap[bit.getHeight()/h];
		}
		for(int i=0;i<bit.getWidth()/w;i++){
			for(int j=0;j<bit.getHeight()/h;j++){
				newBit=Bitmap.createBitmap(bit,w*i,h*j,w,h);
				cutBit2[i][j]=newBit;
			}
		}
		return cutBit2;
	}
	
	/**
	 * Here w and h count columns and rows, not pixels; each cell is width/w by height/h. Example:
	 * a 256 by 64 image with w 8 and h 2 gives 32 by 32 cells.
	 */
	public Bitmap[][] cutToBitmap2ToNum(int w,int h,int id){
		cutBit2 = new Bitmap[w][];
		for(int i=0;i<w ;i++){
			cutBit2[i] = new Bitmap[h];
		}
		bit= BitmapFactory.decodeResource(res,id);
		for(int i=0;i<w;i++){
			for(int j=0;j<h;j++){
				newBit=Bitmap.createBitmap(bit,(bit.getWidth())/w*i,(bit.getHeight())/h*j,(bit.getWidth())/w,(bit.getHeight())/h);
				cutBit2[i][j]=newBit; 
			}
		}
		return cutBit2;
	}
	public Bitmap[][] cutToBitmap2ToNum(int w,int h,Bitmap bt){
		cutBit2 = new Bitmap[w][];
		for(int i=0;i<w ;i++){
			cutBit2[i] = new Bitmap[h];
		}
		for(int i=0;i<w;i++){
			for(int j=0;j<h;j++){
				newBit=Bitmap.createBitmap(bt,(bt.getWidth())/w*i,(bt.getHeight())/h*j,(bt.getWidth())/w,(bt.getHeight())/h);
				cutBit2[i][j]=newBit; 
			}
		}
		return cutBit2;
	}
	public Bitmap[][] cutToBitmap2ToNum(int w,int h,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		cutBit2 = new Bitmap[w][];
		for(int i=0;i<w ;i++){
			cutBit2[i] = new Bitmap[h];
		}
		for(int i=0;i<w;i++){
			for(int j=0;j<h;j++){
				newBit=Bitmap.createBitmap(bit,(bit.getWidth())/w*i,(bit.getHeight())/h*j,(bit.getWidth())/w,(bit.getHeight())/h);
				cutBit2[i][j]=newBit; 
			}
		}
		return cutBit2;
	}
	/**
	 * Stretches to exactly w by h pixels; each axis scales on its own, so the aspect ratio can
	 * change. Example: 100 by 50 to 200 by 200 gives factors 2 and 4.
	 */
	public Bitmap directChangeBitmap(int w,int h,Bitmap Bit){
		changeW=(float)w/Bit.getWidth();
		changeH=(float)h/Bit.getHeight();
		mM.setScale(changeW,changeH);
		newBit= Bitmap.createBitmap(Bit,0,0,Bit.getWidth(),Bit.getHeight(),mM,true);
		return newBit;
	}
	/**
	 * The factor w / getWidth() is taken in float: a target of 250 on a 100-pixel source scales by
	 * 2.5.
	 */
	public Bitmap directChangeBitmap(int w,int h,int id){
		bit= BitmapFactory.decodeResource(res,id);
		changeW=(float)w/bit.getWidth();
		changeH=(float)h/bit.getHeight();
		mM.setScale(changeW,changeH);
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	/**
	 * Same exact-size stretch, on a bitmap decoded from an asset.
	 */
	public Bitmap directChangeBitmap(int w,int h,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		changeW=(float)w/bit.getWidth();
		changeH=(float)h/bit.getHeight();
		mM.setScale(changeW,changeH);
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	
	/**
	 * w and h give how many pieces the screen width is divided into, and each step is taken in
	 * float: 480 / 2 / 100 = 2.4. A w or h of 0 or less sets that axis to 1.
	 */
	public Bitmap scaleChangeBitmapForScreen(int w,int h,Bitmap Bit){
		if(w>0){
			changeW=((float)initW/w)/Bit.getWidth();
		}else{
			changeW=1;
		}
		if(h>0){
			changeH=((float)initW/h)/Bit.getHeight();
		}else{
			changeH=1;
		}
		mM.setScale(changeW,changeH);
		newBit= Bitmap.createBitmap(Bit,0,0,Bit.getWidth(),Bit.getHeight(),mM,true);
		return newBit;
	}
	/**
	 * Unlike the Bitmap version, a negative w or h matches neither branch, so that axis keeps the
	 * changeW or changeH left by an earlier call.
	 */
	public Bitmap scaleChangeBitmapForScreen(int w,int h,int id){
		bit= BitmapFactory.decodeResource(res,id);
		if(w>0){
			changeW=((float)initW/w)/bit.getWidth();
		}else if(w==0){
			changeW=1;
		}
		if(h>0){
			changeH=((float)initW/h)/bit.getHeight();
		}else if(h==0){
			changeH=1;
		}
		mM.setScale(changeW,changeH);
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	public Bitmap scaleChangeBitmapForScreen(int w,int h,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		if(w>0){
			changeW=((float)initW/w)/bit.getWidth();
		}else if(w==0){
			changeW=1;
		}
		if(h>0){
			changeH=((float)initW/h)/bit.getHeight();
		}else if(h==0){
			changeH=1;
		}
		mM.setScale(changeW,changeH);
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	/**
	 * Integer factors only. Example: w 2 and h 3 turn a 40 by 40 bitmap into 80 by 120.
	 */
	public Bitmap scaleChangeBitmap(int w,int h,Bitmap Bit){
		mM.setScale(w,h);
		newBit= Bitmap.createBitmap(Bit,0,0,Bit.getWidth(),Bit.getHeight(),mM,true);
		return newBit;
	}
	public Bitmap scaleChangeBitmap(int w,int h,int id){
		bit= BitmapFactory.decodeResource(res,id);
		mM.setScale(w,h);
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	public Bitmap scaleChangeBitmap(int w,int h,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		mM.setScale(w,h);
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	/**
	 * One integer factor for both axes, so the aspect ratio is kept. Example: 3 turns 20 by 10
	 * into 60 by 30.
	 */
	public Bitmap scaleChangeBitmapToTheSameScale(int w,int id){
		bit= BitmapFactory.decodeResource(res,id);
		mM.setScale(w,w);
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	public Bitmap scaleChangeBitmapToTheSameScale(int w,Bitmap bt){
		mM.setScale(w,w);
		newBit= Bitmap.createBitmap(bt,0,0,bt.getWidth(),bt.getHeight(),mM,true);
		return newBit;
	}
	public Bitmap scaleChangeBitmapToTheSameScale(int w,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		mM.setScale(w,w);
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	/**
	 * Despite the equal argument, each axis gets its own factor, so the result is a w by w square.
	 * Example: 200 by 100 with w 50 gives factors 0.25 and 0.5.
	 */
	public Bitmap directChangeBitmapToTheSameScale(int w,int id){
		bit= BitmapFactory.decodeResource(res,id);
		mM.setScale((float)w/bit.getWidth(),(float)w/bit.getHeight());
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	public Bitmap directChangeBitmapToTheSameScale(int w,Bitmap bt){
		mM.setScale((float)w/bt.getWidth(),(float)w/bt.getHeight());
		newBit= Bitmap.createBitmap(bt,0,0,bt.getWidth(),bt.getHeight(),mM,true);
		return newBit;
	}
	public Bitmap directChangeBitmapToTheSameScale(int w,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		mM.setScale((float)w/bit.getWidth(),(float)w/bit.getHeight());
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	/**
	 * The factor is initW / w / source size, taken in float: initW 480, w 2 and a 100-pixel source
	 * give 2.4.
	 */
	public Bitmap scaleChangeBitmapForWidth(int w,int id){
		bit= BitmapFactory.decodeResource(res,id);
		mM.setScale((float)initW/w/bit.getWidth(),(float)initW/w/bit.getHeight());
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	/**
	 * Each factor divides initW/w by that axis's own size, so the output is a square with sides of
	 * initW/w; a 100 by 50 source with initW 480 and w 2 becomes 240 by 240.
	 */
	public Bitmap scaleChangeBitmapForWidth(int w,Bitmap bt){
		mM.setScale((float)initW/w/bt.getWidth(),(float)initW/w/bt.getHeight());
		newBit= Bitmap.createBitmap(bt,0,0,bt.getWidth(),bt.getHeight(),mM,true);
		return newBit;
	}
	public Bitmap scaleChangeBitmapForWidth(int w,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		mM.setScale((float)initW/w/bit.getWidth(),(float)initW/w/bit.getHeight());
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	/**
	 * Output is a square with sides of initH/h. Example: initH 800, h 4 and a 100 by 50 source
	 * give factors 2 and 4, so the result is 200 by 200.
	 */
	public Bitmap scaleChangeBitmapFotHeight(int h,int id){
		bit= BitmapFactory.decodeResource(res,id);
		mM.setScale((float)initH/h/bit.getWidth(),(float)initH/h/bit.getHeight());
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
	/**
	 * Same square sized from the screen height, applied to a caller's bitmap.
	 */
	public Bitmap scaleChangeBitmapForHieght(int h,Bitmap bt){
		mM.setScale((float)initH/h/bt.getWidth(),(float)initH/h/bt.getHeight());
		newBit= Bitmap.createBitmap(bt,0,0,bt.getWidth(),bt.getHeight(),mM,true);
		return newBit;
	}
	public Bitmap scaleChangeBitmapForHieght(int h,String path) throws IOException{
		bis=new BufferedInputStream(Acontext.getAssets().open(path));
		bit=BitmapFactory.decodeStream(bis);
		bis.close();
		mM.setScale((float)initH/h/bit.getWidth(),(float)initH/h/bit.getHeight());
		newBit= Bitmap.createBitmap(bit,0,0,bit.getWidth(),bit.getHeight(),mM,true);
		return newBit;
	}
		/**
		 * Replaces the view's params with a plain ViewGroup.LayoutParams, so parent-specific
		 * fields such as margins or weights are not carried over.
		 */
		public void directchangeView(int w,int h,View v){
			lp=new ViewGroup.LayoutParams(w,h);
			v.setLayoutParams(lp);
		}
		/**
		 * Multiplies the current laid-out size; before the first layout getWidth and getHeight
		 * return 0, and the view gets size 0.
		 */
		public void scalechangeViewForNow(int w,int h,View v){
			lp=new ViewGroup.LayoutParams(v.getWidth()*w,v.getHeight()*h);
			v.setLayoutParams(lp);
		}
		/**
		 * Logs the view's current size at error level, then gives it fixed 100 by 100 pixel params
		 * and returns the same view.
		 */
		public View scalechangeViewForWidth(int w,int h,View v){
			Log.e(v.getWidth()+">>>>>>>>C",v.getHeight()+">>>>>>>>C");
			lp=new ViewGroup.LayoutParams(100,100);
			Log.e(lp.width+">>>>>>>>L",lp.height+">>>>>>>>L");
			v.setLayoutParams(lp);
			return v;
		}
			/**
			 * Integer division of the screen size. Example: initW 480 and w 4 give 120 pixels.
			 */
			public void scalechangeViewForScreen(int w,int h,View v){
				lp=new ViewGroup.LayoutParams(this.initW/w,this.initH/h);
				v.setLayoutParams(lp);
			}
		
		/**
		 * Maps a base value to the screen by multiplying: 100 with changeDataX 1.5 gives 150. A
		 * null argument throws NullPointerException when unboxed.
		 */
		public float changeOneDimensionForX(Float data){
			changeData=data*changeDataX;
			df.format(changeData);
			return changeData;
		}
		/**
		 * Same mapping on the vertical axis: 100 with changeDataY 1.6 gives 160.
		 */
		public float changeOneDimensionForY(Float data){
			changeData=data*changeDataY;
			df.format(changeData);
			return changeData;
		}
		/**
		 * Divides instead of multiplying, which maps screen values back to the base: 150 / 1.5 =
		 * 100. Each call fills and returns a new changeFloat array, sized to iArray. A null element
		 * in iArray throws NullPointerException on unboxing.
		 */
		public float[] changeArrayDimensionForX(Float[] iArray){
			changeFloat=new float[iArray.length];
			for(int i=0;i<iArray.length;i++){
				changeFloat[i]=iArray[i]/changeDataX;
				df.format(changeFloat[i]);
			}
			return changeFloat;
		}
		/**
		 * Vertical form of the divide-back mapping, using changeDataY.
		 */
		public float[] changeArrayDimensionForY(Float[] iArray){
			changeFloat=new float[iArray.length];
			for(int i=0;i<iArray.length;i++){
				changeFloat[i]=iArray[i]/changeDataY;
				df.format(changeFloat[i]);
			}
			return changeFloat;
		}
		/**
		 * Each row of iArray is an (x, y) pair: x is divided by changeDataX and y by changeDataY.
		 * Each call fills and returns a new changeFloat2, with a row for each pair.
		 */
		public float[][] changeTwoDimensions(Float[][] iArray){
			changeFloat2=new float[iArray.length][2];
			for(int i=0;i<iArray.length;i++){
				changeFloat2[i][0]=iArray[i][0]/changeDataX;
				df.format(changeFloat2[i][0]);
				changeFloat2[i][1]=iArray[i][1]/changeDataY;
				df.format(changeFloat2[i][1]);
			}
			return changeFloat2;
		}
		/**
		 * new BigDecimal(float) takes the exact binary value of the float, and HALF_UP rounds ties
		 * away from zero: 32.5 gives 33 and -2.5 gives -3. NaN or infinity makes the BigDecimal
		 * constructor throw NumberFormatException, and so does parseInt for results outside the
		 * int range.
		 */
		public int forRound(float data){
			dataRound=Integer.parseInt(new BigDecimal(data).setScale(0,BigDecimal.ROUND_HALF_UP).toString());
			return dataRound;
		}
		/**
		 * Changes the button's own LayoutParams in place and returns the same object. Example: a
		 * 100 by 40 button with factors 1.5 and 1.6 gets 150 by 64. The int cast truncates, and
		 * before layout the size is 0.
		 */
		public ViewGroup.LayoutParams changeWidget(Button btn) {
			Log.e(btn.getWidth()+">>>>>>>B",btn.getHeight()+">>>>>>>B");
			ViewGroup.LayoutParams lp=btn.getLayoutParams();
			lp.width=(int) (btn.getWidth()*this.changeDataX);
			lp.height=(int) (btn.getHeight()*this.changeDataY);
			return lp;
		}
		
		/**
		 * Recycles the bitmaps held in bit and newBit and every filled entry of the cut arrays. Any
		 * bitmap returned earlier and still held there becomes unusable. Afterwards the matrices,
		 * resources and context are null, so the instance can't be used again.
		 */
		public void recycleBitmap() throws IOException{
			if(bit!=null){bit.recycle();}
			if(newBit!=null){newBit.recycle();}
			if(cutBit!=null){
				for(int i=0;i<cutBit.length;i++){
					// The isRecycled check skips entries recycled earlier, and clearing each slot
					// stops a second pass from touching it again.
					if(cutBit[i]!=null&&!cutBit[i].isRecycled()){
						cutBit[i].recycle();
						cutBit[i]=null;
					}
				}
			}
			if(cutBit2!=null){
				for(int i=0;i<cutBit2.length;i++){
					for(int j=0;j<cutBit2[i].length;j++){
						if(cutBit2[i][j]!=null&&!cutBit2[i][j].isRecycled()){
							cutBit2[i][j].recycle();
							cutBit2[i][j]=null;
						}
					}
				}
			}
			// Zeroing the divisor and nulling the matrices, resources, context and format leaves
			// the instance unusable after this call.
			this.newDensity=0;
			this.dw=null;
			this.Acontext=null;
			this.changeFloat=null;
			this.changeFloat2=null;
			this.res=null;
			this.m=null;
			this.mM=null;
			this.bis=null;
			this.lp=null;
			this.df=null;	
		}
}
