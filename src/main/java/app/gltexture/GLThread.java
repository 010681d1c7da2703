package app.gltexture;

/**
 * The render thread of a GLTextureView.
 */
public class GLThread extends Thread {
    public boolean exited;
}
