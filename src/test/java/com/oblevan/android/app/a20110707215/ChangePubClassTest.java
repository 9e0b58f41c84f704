/*
 * Checks ChangePubClass under Robolectric with native graphics, so bitmaps hold real pixels.
 * ChangePubClass scales sizes, coordinates, bitmaps and views from a 480x800 base to the current
 * screen, and cuts bitmaps into frames. Each test builds a fresh instance after choosing the
 * screen, because the qualifiers in force at construction decide the factors. The cut tests use a
 * generated 300x200 sheet whose 100x100 cells each carry a known colour, so the top-left pixel of
 * a piece shows which cell it came from. Grids are indexed by column, then row.
 */
package com.oblevan.android.app.a20110707215;

import static com.oblevan.android.app.a20110707215.MainActivityTest.assertPadding;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ChangePubClassTest {

	private static ChangePubClass screen() {
		return new ChangePubClass(RuntimeEnvironment.getApplication(), 1f);
	}

	/** A 300x200 sheet of 100x100 cells, each of its own colour. */
	private static int cell(int column, int row) {
		// Red is column*80 and green is row*160, so column 2, row 1 gives 0xffa0a000. Alpha is
		// full, so getPixel gives back exactly this value.
		return 0xff000000 | (column * 80) << 16 | (row * 160) << 8;
	}

	private static Bitmap sheet() {
		int[] pixels = new int[300 * 200];
		for (int i = 0; i < pixels.length; i++) {
			// Pixel i sits at x = i % 300 and y = i / 300, and dividing each by 100 gives the
			// cell. So i = 450 (x 150, y 1) falls in column 1, row 0.
			pixels[i] = cell(i % 300 / 100, i / 300 / 100);
		}
		return Bitmap.createBitmap(pixels, 300, 200, Bitmap.Config.ARGB_8888);
	}

	@Test
	@Config(qualifiers = "w480dp-h854dp-mdpi")
	public void buttonsKeepTheirPlacesOnA480x854Screen() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The base tops 623, 704 and 730 scale by 854/800. 704 gives 751.52 but 751 is expected,
		// so the scaled value is cut down, not rounded. The left sides stay put because the width
		// is still 480.
		assertPadding(activity, R.id.layout_padding, 153, 665);
		assertPadding(activity, R.id.layout_padding02, 153, 751);
		assertPadding(activity, R.id.layout_padding03, 410, 779);
	}

	@Test
	public void factorsComeFromTheTableOrTheRatio() {
		RuntimeEnvironment.setQualifiers("w1600dp-h2560dp-port-mdpi");
		assertEquals(1600f, screen().changeOneDimensionForX(480f), 1f);
		RuntimeEnvironment.setQualifiers("w2560dp-h1600dp-land-mdpi");
		ChangePubClass table = screen();
		assertEquals(2560f, table.changeOneDimensionForX(800f), 1f);
		assertEquals(1600f, table.changeOneDimensionForY(480f), 1f);
		RuntimeEnvironment.setQualifiers("w1000dp-h600dp-land-mdpi");
		ChangePubClass ratio = screen();
		// Only this screen demands 0.01 precision: 1000/800 and 600/480 are both 1.25, so here the
		// result must be the plain ratio.
		assertEquals(1000f, ratio.changeOneDimensionForX(800f), 0.01f);
		assertEquals(600f, ratio.changeOneDimensionForY(480f), 0.01f);
	}

	@Test
	public void scalesToASizeAndToTheScreenWidth() {
		ChangePubClass cpb = screen();
		Bitmap sized = cpb.directChangeBitmap(250, 50, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
		assertEquals(250, sized.getWidth());
		assertEquals(50, sized.getHeight());
		// Width 2 halves the 480 screen, yet the result is 240x240, so the sheet's 3:2 shape is
		// not kept.
		Bitmap half = cpb.scaleChangeBitmapForWidth(2, sheet());
		assertEquals(240, half.getWidth());
		assertEquals(240, half.getHeight());
	}

	@Test
	public void cutsFramesAndRecyclesThem() throws IOException {
		ChangePubClass cpb = screen();
		Bitmap sheet = sheet();
		// Three columns of 100x200; the third starts at x 200.
		Bitmap[] columns = cpb.cutLineBitmap(3, sheet);
		assertEquals(3, columns.length);
		assertEquals(cell(2, 0), columns[2].getPixel(0, 0));
		// This cut goes by piece size, and cutToBitmap2ToNum below goes by piece count; both must
		// give the same 3x2 grid.
		Bitmap[][] cells = cpb.cutToBitmap2(100, 100, sheet);
		Bitmap[] rows = cpb.cutRowBitmap(2, sheet);
		assertEquals(2, rows.length);
		assertEquals(cell(0, 1), rows[1].getPixel(0, 0));
		Bitmap[][] counted = cpb.cutToBitmap2ToNum(3, 2, sheet);
		for (Bitmap[][] grid : new Bitmap[][][] { cells, counted }) {
			assertEquals(3, grid.length);
			for (int i = 0; i < 3; i++) {
				assertEquals(2, grid[i].length);
				for (int j = 0; j < 2; j++) {
					assertEquals(cell(i, j), grid[i][j].getPixel(0, 0));
				}
			}
		}
		Bitmap row = rows[0], corner = counted[2][1];
		// One call also recycles pieces from earlier cuts, so the instance keeps every bitmap it
		// has cut until then.
		cpb.recycleBitmap();
		assertTrue(row.isRecycled() && corner.isRecycled());
	}

	@Test
	public void recyclesAfterACutThatFailed() throws IOException {
		ChangePubClass cpb = screen();
		Bitmap sheet = sheet();
		try {
			// Pieces 300 tall cannot come from a 200-tall sheet. The throw is allowed but not
			// required, and recycling afterwards must still not throw.
			cpb.cutLineBitmap(100, 300, sheet);
		} catch (IllegalArgumentException tallerThanTheSheet) {
		}
		cpb.recycleBitmap();
	}

	@Test
	@Config(qualifiers = "w720dp-h1280dp-mdpi")
	public void mapsCoordinatesBackToTheBase() {
		ChangePubClass cpb = screen();
		// On 720x1280 the factors are 1.5 and 1.6: 150/1.5 = 100 and 160/1.6 = 100.
		assertArrayEquals(new float[] { 100f, 480f },
				cpb.changeArrayDimensionForX(new Float[] { 150f, 720f }), 0.01f);
		float[][] pairs = cpb.changeTwoDimensions(new Float[][] { { 150f, 160f } });
		assertArrayEquals(new float[] { 100f, 100f }, pairs[0], 0.01f);
	}

	@Test
	public void resizesAView() {
		View view = new View(RuntimeEnvironment.getApplication());
		// The view has no parent or layout params yet, and it still ends up with params of exactly
		// these sizes.
		screen().directchangeView(120, 40, view);
		assertEquals(120, view.getLayoutParams().width);
		assertEquals(40, view.getLayoutParams().height);
	}
}
