package runnables;

import app.gltexture.FilterProcessor;
import app.gltexture.FilterRenderer;

/**
 * Renderer task on target: 4 wakes the threads waiting on a FilterProcessor's filter, 5 deletes a
 * FilterRenderer's image.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int type;

    public IndexedRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 4) {
            FilterProcessor processor = (FilterProcessor) target;
            synchronized (processor.filter) {
                processor.filter.notifyAll();
            }
        } else {
            ((FilterRenderer) target).bitmap = null;
        }
    }
}
