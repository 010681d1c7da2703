/*
 * Keeps a type, a renderer and a filter given at construction; when run, it assigns that filter to
 * the renderer's filter field and replaces whatever filter the renderer held.
 */
package tasks;

import app.gltexture.FilterRenderer;

import imagefilter.ImageFilter;

/**
 * Renderer task (type 9): makes filter the renderer's filter.
 */
public final class IndexedTask implements Runnable {
    public final int type;
    public final FilterRenderer renderer;
    public final ImageFilter filter;

    public IndexedTask(int type, FilterRenderer renderer, ImageFilter filter) {
        this.type = type;
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public void run() {
        renderer.filter = filter;
    }
}
