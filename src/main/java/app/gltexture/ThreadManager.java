/*
 * Holds state shared through this object's monitor: a one-time GL driver check and the GLThread
 * that is current. Both methods wake every waiter on the monitor after they change that state.
 */
package app.gltexture;

import javax.microedition.khronos.opengles.GL10;

public final class ThreadManager {
    @SuppressWarnings("FieldCanBeLocal")
    public boolean initialized;
    public boolean driverCheckComplete;
    public boolean driverOk;

    public GLThread currentThread;

    public synchronized void checkGlDriver(GL10 gl) {
        if (!driverCheckComplete) {
            if (!initialized) {
                initialized = true;
            }
            // 렌더러가 Q3Dimension MSM7500 이 아닐 때만 드라이버를 정상으로 본다
            driverOk = !gl.glGetString(GL10.GL_RENDERER).startsWith("Q3Dimension MSM7500 ");
            notifyAll();
            driverCheckComplete = true;
        }
    }

    public synchronized void releaseThread(GLThread thread) {
        // The thread is marked exited even when it is not current; currentThread is cleared only
        // when it matches.
        thread.exited = true;
        if (currentThread == thread) {
            currentThread = null;
        }
        notifyAll();
    }
}
