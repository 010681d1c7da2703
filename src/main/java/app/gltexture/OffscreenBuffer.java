package app.gltexture;

import android.graphics.Bitmap;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * An offscreen pbuffer of the given size for a renderer to draw into, owned by the thread that
 * made it. No GPU here: Android's EGL classes need native libraries that can't load, so egl is a
 * plain stand-in whose calls do nothing, and the display, config, surface, context and gl stay
 * null. A new buffer is current on its thread, as EGL makes a context current; frame is what a
 * renderer last drew into it.
 */
public class OffscreenBuffer {
    public static final ThreadLocal<OffscreenBuffer> current = new ThreadLocal<>();
    public final int width;
    public final int height;
    public Bitmap frame;
    public FilterRenderer renderer;
    public Bitmap bitmap;
    public final String ownerThreadName;
    public final PlainEgl egl = new PlainEgl();
    public EGLDisplay eglDisplay;
    public EGLConfig eglConfig;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public GL10 gl;

    public OffscreenBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        ownerThreadName = Thread.currentThread().getName();
        current.set(this);
    }

    /** Stand-in for EGL10: the calls that tear a buffer down, each doing nothing. */
    public static final class PlainEgl {
        public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
            return true;
        }

        public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
            return true;
        }

        public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
            return true;
        }

        public boolean eglTerminate(EGLDisplay display) {
            return true;
        }
    }
}
