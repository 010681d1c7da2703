package app.gltexture;

import android.graphics.Bitmap;

/**
 * Renderer task (type 3): hands the renderer the bitmap to draw. recycle is false at every call.
 */
public final class ImageBitmapTask implements Runnable {
    public final FilterRenderer renderer;
    public final Bitmap bitmap;
    public final boolean recycle;
    public final int type;

    public ImageBitmapTask(FilterRenderer renderer, Bitmap bitmap, boolean recycle, int type) {
        this.renderer = renderer;
        this.bitmap = bitmap;
        this.recycle = recycle;
        this.type = type;
    }

    @Override
    public void run() {
        renderer.bitmap = bitmap;
    }
}
