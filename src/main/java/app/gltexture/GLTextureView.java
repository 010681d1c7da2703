package app.gltexture;

import android.content.Context;
import android.view.TextureView;

/**
 * A TextureView that GL draws into; eglContextClientVersion is the OpenGL ES version asked for.
 */
public class GLTextureView extends TextureView {
    public int eglContextClientVersion;

    public GLTextureView(Context context) {
        super(context);
    }
}
