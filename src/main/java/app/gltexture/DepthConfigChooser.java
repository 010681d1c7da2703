/*
 * Requests a config with no alpha and a 16-bit depth buffer only when withDepthBuffer is true.
 */
package app.gltexture;

public final class DepthConfigChooser extends ConfigChooser {
    public DepthConfigChooser(GLTextureView owner, boolean withDepthBuffer) {
        super(owner, 0, withDepthBuffer ? 16 : 0);
        this.glTextureView = owner;
    }

    public final GLTextureView glTextureView;
}
