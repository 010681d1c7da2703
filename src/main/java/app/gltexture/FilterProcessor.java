package app.gltexture;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import imagefilter.ImageFilter;

/**
 * Holds the image and filter a renderer draws, and asks the attached view to draw them.
 */
public class FilterProcessor {
    public ImageFilter filter = new ImageFilter();
    public final FilterRenderer renderer = new FilterRenderer(filter);
    public Bitmap bitmap;
    public GLSurfaceView surfaceView;
    public GLTextureView textureView;
    public ScaleMode scaleMode = ScaleMode.CENTER_CROP;

    // Only a surface view is asked to draw. The filter screen attaches none, so the renderer's
    // tasks stay queued there.
    public void requestRender() {
        if (surfaceView != null) {
            surfaceView.requestRender();
        }
    }
}
