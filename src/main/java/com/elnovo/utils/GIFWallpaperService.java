/*
 * Each engine reloads the GIF from app storage every time it becomes visible, decodes it with
 * Glide's StandardGifDecoder backed by Glide's shared bitmap and array pools, and draws frames on
 * the main thread. Frame timing comes from one self-posting Runnable: draw renders a frame and
 * reposts itself after that frame's delay, for as long as the engine stays visible. Hiding or
 * destroying the engine removes the pending post, which ends the loop.
 */
package com.elnovo.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Live wallpaper that plays files/default.gif, scaled to fill the screen.
 */
public class GIFWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    public class GifEngine extends Engine {
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final Runnable drawFrame = this::draw;
        public StandardGifDecoder decoder;
        public boolean visible;

        // The GIF is read again each time the wallpaper shows, so a newly applied one is picked up.
        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                File file = new File(getFilesDir(), "default.gif");
                Glide glide = Glide.get(GIFWallpaperService.this);
                decoder = new StandardGifDecoder(new GifBitmapProvider(glide.getBitmapPool(), glide.getArrayPool()));
                try {
                    // The file length is cast to int and passed as the size hint; a missing file
                    // leaves decoder null, so draw then posts the canvas without a frame.
                    decoder.read(new FileInputStream(file), (int) file.length());
                } catch (FileNotFoundException e) {
                    decoder = null;
                }
                draw();
            } else {
                handler.removeCallbacks(drawFrame);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(drawFrame);
        }

        // Draws the next frame and schedules the one after it for the frame's delay.
        public void draw() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                if (decoder != null && decoder.getFrameCount() > 0) {
                    // advance moves to the next frame index, wrapping after the last, so each call
                    // shows a new frame.
                    decoder.advance();
                    Bitmap frame = decoder.getNextFrame();
                    if (frame != null) {
                        float scale = Math.max(canvas.getWidth() / (float) frame.getWidth(), canvas.getHeight() / (float) frame.getHeight());
                        canvas.save();
                        canvas.scale(scale, scale);
                        canvas.drawBitmap(frame, 0, 0, null);
                        canvas.restore();
                    }
                }
                holder.unlockCanvasAndPost(canvas);
            }
            // Removing any queued post first keeps a single chain alive, since onVisibilityChanged
            // calls draw directly while an earlier post may still be pending.
            handler.removeCallbacks(drawFrame);
            if (visible) {
                // Frame delays shorter than 20 ms are raised to 20, so a GIF declaring 0 ms
                // redraws every 20 ms; with no decoder the screen redraws every 100 ms.
                handler.postDelayed(drawFrame, decoder != null ? Math.max(decoder.getNextDelay(), 20) : 100);
            }
        }
    }
}
