package galdaren.watchface.materialclock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import galdaren.watchface.materialclock.MaterialClockDrawer.ResizingBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Draws both faces at the time given by -Dtime=HH:MM:SS (now when it is absent) onto 400 by 400
 * bitmaps and writes target/interactive.png and target/ambient.png.
 * Run: mvn -q test -Dtest=MaterialClockExample -Dtime=10:08:30
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialClockExample {

    @Test
    public void drawBothFaces() throws IOException {
        String given = System.getProperty("time");
        LocalTime time = given == null || given.isEmpty() ? LocalTime.now() : LocalTime.parse(given);

        // The drawer turns each hand by minus its angle: pass minus the clockwise degrees from twelve.
        float secondsAngle = -6f * time.getSecond();
        float minutesAngle = -6f * time.getMinute() + secondsAngle / 60f;
        float hoursAngle = -30f * (time.getHour() % 12) + minutesAngle / 12f;

        RectF frame = new RectF(0, 0, 400, 400);
        Bitmap interactive = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        MaterialClockDrawer.drawInteractive2(new Canvas(interactive), frame, ResizingBehavior.AspectFit,
                minutesAngle, hoursAngle, secondsAngle, 0xFF3F51B5, 0xFF303F9F);
        write(interactive, "interactive.png");

        Bitmap ambient = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        MaterialClockDrawer.drawAmbient(new Canvas(ambient), frame, ResizingBehavior.AspectFit,
                minutesAngle, hoursAngle);
        write(ambient, "ambient.png");
    }

    private static void write(Bitmap bitmap, String name) throws IOException {
        File file = new File("target", name).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}
