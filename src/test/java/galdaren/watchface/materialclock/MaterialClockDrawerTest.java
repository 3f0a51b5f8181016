package galdaren.watchface.materialclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import galdaren.watchface.materialclock.MaterialClockDrawer.ResizingBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialClockDrawerTest {

    private static final int MAIN = 0xFF3F51B5;
    private static final int DARK = 0xFF303F9F;
    private static final int WEDGE = Color.rgb(77, 100, 111);
    private static final int BORDER = Color.rgb(211, 220, 223);
    private static final int HAND = Color.rgb(239, 239, 239);
    private static final RectF DESIGN = new RectF(0, 0, 500, 500);

    private static Bitmap interactive(float minutes, float hours, float seconds) {
        Bitmap bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
        MaterialClockDrawer.drawInteractive2(new Canvas(bitmap), new RectF(DESIGN),
                ResizingBehavior.AspectFit, minutes, hours, seconds, MAIN, DARK);
        return bitmap;
    }

    /** The pixel at radius r from the design centre, degrees clockwise from twelve. */
    private static int at(Bitmap bitmap, double degrees, double r) {
        double a = Math.toRadians(degrees);
        return bitmap.getPixel((int) (250 + r * Math.sin(a)), (int) (250 - r * Math.cos(a)));
    }

    @Test
    public void interactiveFaceShadesFromMinuteToSecondHand() {
        Bitmap face = interactive(-90, 0, -180);

        assertEquals(WEDGE, at(face, 135, 235));
        assertEquals(DARK, at(face, 135, 150));
        assertEquals(BORDER, at(face, 315, 235));
        assertEquals(MAIN, at(face, 315, 150));
        assertEquals(HAND, at(face, 90, 130));
    }

    @Test
    public void wedgesSweepOnWhenSecondHandIsPastMinuteHand() {
        Bitmap face = interactive(-30, 0, -20);

        assertEquals(BORDER, at(face, 25, 240));
        assertEquals(MAIN, at(face, 25, 200));
        assertEquals(WEDGE, at(face, 200, 240));
        assertEquals(DARK, at(face, 200, 200));
    }

    @Test
    public void ambientFaceIsBlackWithOutlinedHands() {
        Bitmap face = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
        MaterialClockDrawer.drawAmbient(new Canvas(face), new RectF(DESIGN),
                ResizingBehavior.AspectFit, -90, 0);

        assertEquals(Color.BLACK, at(face, 135, 150));
        assertEquals(Color.DKGRAY, face.getPixel(35, 250));
        // Minute hand at three: light grey outline along its top edge, black inside.
        assertEquals(HAND, face.getPixel(380, 242));
        assertEquals(Color.BLACK, face.getPixel(380, 250));
        // Hour hand at twelve: white outline along its left edge, black inside.
        assertEquals(Color.WHITE, face.getPixel(242, 120));
        assertEquals(Color.BLACK, face.getPixel(250, 120));
    }

    @Test
    public void resizingPlacesDesignInTarget() {
        RectF target = new RectF(0, 0, 400, 300);

        assertEquals(new RectF(50, 0, 350, 300),
                MaterialClockDrawer.resizingBehaviorApply(ResizingBehavior.AspectFit, DESIGN, target));
        assertEquals(new RectF(0, -50, 400, 350),
                MaterialClockDrawer.resizingBehaviorApply(ResizingBehavior.AspectFill, DESIGN, target));
        assertSame(target,
                MaterialClockDrawer.resizingBehaviorApply(ResizingBehavior.Stretch, DESIGN, target));
        assertEquals(new RectF(-50, -100, 450, 400),
                MaterialClockDrawer.resizingBehaviorApply(ResizingBehavior.Center, DESIGN, target));
        assertSame(DESIGN,
                MaterialClockDrawer.resizingBehaviorApply(ResizingBehavior.Center, DESIGN, null));

        Bitmap face = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        MaterialClockDrawer.drawInteractive2(new Canvas(face), target,
                ResizingBehavior.AspectFit, -90, 0, -180, MAIN, DARK);
        assertEquals(Color.TRANSPARENT, face.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, face.getPixel(45, 150));
        assertEquals(BORDER, face.getPixel(55, 150));
        assertEquals(Color.TRANSPARENT, face.getPixel(355, 150));
        assertEquals(WEDGE, face.getPixel(299, 249));
    }
}
