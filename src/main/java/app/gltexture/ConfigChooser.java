/*
 * Builds an EGL attribute list that asks for 8-bit red, green and blue, the given alpha and depth
 * sizes and no stencil, and keeps those sizes as fields. When the owner view's
 * eglContextClientVersion is 2, the list also gets an EGL_RENDERABLE_TYPE entry for OpenGL ES 2.
 * getConfigAttrib queries one attribute of a config through a shared one-element buffer.
 */
package app.gltexture;

import android.opengl.EGL14;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class ConfigChooser implements ConfigSource {
    public final GLTextureView owner;
    @SuppressWarnings("FieldCanBeLocal")
    public final GLTextureView textureView;
    /**
     * Key/value pairs closed by EGL_NONE: 13 ints normally, 15 when the ES 2 renderable-type pair
     * is added.
     */
    public final int[] configSpec;
    /**
     * One-slot output buffer reused by every getConfigAttrib call instead of allocating one per
     * query.
     */
    public final int[] valueBuffer;
    public final int redSize;
    public final int greenSize;
    public final int blueSize;
    public final int alphaSize;
    public final int depthSize;
    public final int stencilSize;

    public ConfigChooser(GLTextureView owner, int alphaSize, int depthSize) {
        this.owner = owner;

        // EGL 속성: RED, GREEN, BLUE, ALPHA, DEPTH, STENCIL 크기, EGL_NONE 으로 종료
        int[] configAttrs = new int[]{
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, alphaSize,
                EGL10.EGL_DEPTH_SIZE, depthSize,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_NONE
        };
        textureView = owner;
        int[] spec = configAttrs;
        if (textureView.eglContextClientVersion == 2) {
            // ES 2.0 이면 EGL_RENDERABLE_TYPE = EGL_OPENGL_ES2_BIT 를 추가
            spec = new int[15];
            // Copies the six key/value pairs (12 ints) but not the EGL_NONE at index 12, so the
            // new pair can take its place and the list ends with EGL_STENCIL_SIZE, 0,
            // EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL_NONE.
            System.arraycopy(configAttrs, 0, spec, 0, 12);
            spec[12] = EGL14.EGL_RENDERABLE_TYPE;
            spec[13] = EGL14.EGL_OPENGL_ES2_BIT;
            // EGL reads the list up to EGL_NONE, so it must close the array.
            spec[14] = EGL10.EGL_NONE;
        }
        this.configSpec = spec;

        this.valueBuffer = new int[1];
        // These mirror the requested values: red, green and blue are fixed at 8 and stencil at 0.
        this.redSize = 8;
        this.greenSize = 8;
        this.blueSize = 8;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
        this.stencilSize = 0;
    }

    public final int getConfigAttrib(EGL10 egl, EGLDisplay display,
                                       EGLConfig config, int attribute) {
        // A failed query returns 0, which looks the same as a real value of 0.
        return egl.eglGetConfigAttrib(display, config, attribute, valueBuffer) ?
                valueBuffer[0] : 0;
    }
}
