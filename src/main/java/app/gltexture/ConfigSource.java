package app.gltexture;

/**
 * What a GLTextureView takes to pick its EGL config.
 */
public interface ConfigSource {
}
