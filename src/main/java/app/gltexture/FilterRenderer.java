package app.gltexture;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import imagefilter.ImageFilter;

import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import orientation.ImageRotation;

/**
 * Draws the bitmap through the filter. No GPU here: the GL drawing is a plain stand-in that puts
 * the bitmap, unfiltered and fitted to its size, as the frame of the thread's current offscreen
 * buffer; the queue of tasks run before each frame, and the bitmap and filter they set, are real.
 */
public class FilterRenderer implements GLSurfaceView.Renderer {
    public final LinkedList<Runnable> runOnDraw = new LinkedList<>();
    public ImageFilter filter;
    public Bitmap bitmap;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public ImageRotation rotation;
    public ScaleMode scaleMode;

    public FilterRenderer(ImageFilter filter) {
        this.filter = filter;
    }

    public void enqueue(Runnable task) {
        synchronized (runOnDraw) {
            runOnDraw.add(task);
        }
    }

    // Would fit the texture coordinates to the rotation and flips; plain stand-in: nothing to fit.
    public void adjustScaling() {
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (runOnDraw) {
            while (!runOnDraw.isEmpty()) {
                runOnDraw.poll().run();
            }
        }
        OffscreenBuffer buffer = OffscreenBuffer.current.get();
        if (buffer != null && bitmap != null) {
            buffer.frame = Bitmap.createScaledBitmap(bitmap, buffer.width, buffer.height, true);
        }
    }
}
