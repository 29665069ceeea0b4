/*
 * Starts the app's launcher screen, waits up to 5 s for each screen to finish, and follows any
 * screen it starts until one starts none. It then draws the last screen's window into a bitmap;
 * native graphics mode makes those pixels real, so they can be written out as a PNG.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: runs the manifest's launcher, follows the screens it opens until one opens no other,
 * and saves that screen as target/start-screen.png. Not part of the test suite (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Comes from the manifest's launcher entry for this package.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            // The screen's class is loaded by name from the intent; asSubclass throws if that
            // class is not an Activity.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            Activity current = screen;
            long end = System.currentTimeMillis() + 5000;
            // A screen that stays open, such as the last one, holds up the run for the full 5 s
            // before the loop moves on.
            Media.await(() -> current.isFinishing() || System.currentTimeMillis() > end);
            // Gives null when the screen started nothing, which ends the loop.
            intent = shadowOf(current).getNextStartedActivity();
        }
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality value has no effect. The folder named in the path
            // must already exist, or opening the file throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getSimpleName() + "; saved target/start-screen.png");
    }
}
