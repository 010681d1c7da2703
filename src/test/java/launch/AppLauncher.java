/*
 * Drives the whole app under Robolectric on a 360x640dp xhdpi screen, with native graphics so that
 * views draw real pixels. The test waits in two stages: first until the grid hides its progress
 * view, then for three more seconds of main-looper running. Only then does it walk the view tree
 * and render the decor view.
 */
package launch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnovo.activities.MainActivity;
import com.elnovo.fragments.CategoryFragment;
import com.elnovo.loona_wallpaper.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.WallpaperServer;
import testutil.Wait;

/**
 * Does the host's part: starts the app's launcher activity against the stand-in server, runs the
 * main looper until the grid has its images, prints the texts on screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // If an earlier test in this JVM already started the server, start() just returns the
        // address it stored.
        WallpaperServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The cast requires the launcher to show a CategoryFragment in fragment_container.
        CategoryFragment grid = (CategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Wait.until idles the main looper between checks, so results posted from other threads
        // are delivered.
        Wait.until(() -> grid.binding.progress.getVisibility() == View.GONE);
        long settle = System.currentTimeMillis() + 3000;
        // A deadline is used here instead of Thread.sleep, because Wait.until keeps running the
        // main looper through the whole 3000 ms, so work that finishes after the progress view
        // hides still reaches the screen.
        Wait.until(() -> System.currentTimeMillis() > settle);
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative, so a target folder must exist under the working directory, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }

    /**
     * A depth-first walk in child order that prints each TextView with non-empty text; a view that
     * is not VISIBLE is skipped along with its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
