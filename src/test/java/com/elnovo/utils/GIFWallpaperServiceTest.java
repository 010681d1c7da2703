/*
 * Checks that the wallpaper engine plays the GIF it finds as default.gif in the service's files
 * directory. It draws the first frame as soon as it becomes visible, and each main-looper task
 * then moves it on one frame. The engine gets a proxy surface holder whose lockCanvas draws into a
 * 40x40 bitmap, so the test can read each drawn frame back pixel by pixel.
 */
package com.elnovo.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class GIFWallpaperServiceTest {
    @Test
    public void enginePlaysDefaultGif() throws Exception {
        GIFWallpaperService service = Robolectric.setupService(GIFWallpaperService.class);
        // Files.copy is given no REPLACE option, so it fails if default.gif already exists.
        Files.copy(new File("stubs/data/images/anim1.gif").toPath(), new File(service.getFilesDir(), "default.gif").toPath());
        Bitmap screen = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Every method except lockCanvas answers null, so calls such as unlockCanvasAndPost do
        // nothing.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{SurfaceHolder.class},
                (p, m, args) -> m.getName().equals("lockCanvas") ? new Canvas(screen) : null);
        // GifEngine is an inner class, so it is built on the service, and getSurfaceHolder is
        // overridden to hand the engine the proxy.
        GIFWallpaperService.GifEngine engine = service.new GifEngine() {
            @Override
            public SurfaceHolder getSurfaceHolder() {
                return holder;
            }
        };
        // Becoming visible draws the first frame at once, before any looper task has run.
        engine.onVisibilityChanged(true);
        // anim1.gif: a red frame, then a blue one, each filling the 16x16 image
        assertEquals(0xffdc2828, screen.getPixel(39, 39));
        // One queued main-looper task moves the engine to the second frame; pixel (39,39) is the
        // far corner of the 40x40 screen, so the 16x16 frame must be scaled to fill it.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(0xff2828dc, screen.getPixel(39, 39));
    }
}
