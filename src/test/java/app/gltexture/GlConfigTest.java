/*
 * Checks three parts of the GL texture view. The first is the config spec the chooser builds for
 * each client version. The second is the log writer, which logs whole lines and holds a trailing
 * partial line until flush. The third is the thread manager's one-time check of the renderer
 * string.
 */
package app.gltexture;

import static org.junit.Assert.*;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.stream.Collectors;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GlConfigTest {
  @Test
  public void es2SpecAddsRenderableType() {
    GLTextureView view = new GLTextureView(RuntimeEnvironment.getApplication());
    view.eglContextClientVersion = 1;
    // Version 1 gives 13 ints. Version 2 gives 15, with the pair 12352, 4 inserted before the
    // closing 12344.
    assertEquals(13, new ConfigChooser(view, 8, 16).configSpec.length);
    view.eglContextClientVersion = 2;
    assertArrayEquals(new int[] {12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 16, 12326, 0, 12352, 4, 12344},
        new ConfigChooser(view, 8, 16).configSpec);
  }

  @Test
  public void logWriterLogsLinesAndBuffersTheRest() throws IOException {
    LogWriter writer = new LogWriter();
    // The empty line between a and b is not logged, and b has no newline, so it stays buffered
    // until flush.
    writer.write("a\n\nb");
    assertEquals(List.of("a"), logged());
    writer.flush();
    assertEquals(List.of("a", "b"), logged());
  }

  @Test
  public void driverCheckRunsOnce() {
    ThreadManager manager = new ThreadManager();
    // This renderer string marks the driver as not OK and completes the check.
    manager.checkGlDriver(gl("Q3Dimension MSM7500 x"));
    assertTrue(manager.driverCheckComplete);
    assertFalse(manager.driverOk);
    // A second call is ignored, so even a different renderer leaves driverOk false.
    manager.checkGlDriver(gl("Adreno"));
    assertFalse(manager.driverOk);
  }

  private static List<String> logged() {
    return ShadowLog.getLogsForTag("GLTextureView").stream().map(i -> i.msg).collect(Collectors.toList());
  }

  private static GL10 gl(String renderer) {
    // A proxy answers every GL10 call with the given string, so any string query, such as the
    // renderer, yields that name.
    return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> renderer);
  }
}
