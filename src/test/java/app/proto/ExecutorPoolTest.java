/*
 * ExecutorPool behaves differently depending on the variant number given to its constructor, and
 * these tests pin each variant down. Variant 9 hands out a named executor and shuts it down on
 * return. The no-argument pool and variant 5 read done and size from task or stream state.
 * Variants 7, 6 and 5 move bytes out of a readable buffer. Variants 3 and 5 give different
 * toString text. The buffer is backed by a three-byte array and a cursor that every read in a test
 * advances.
 */
package app.proto;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import org.junit.Test;
import rpc.StreamState;
import rpc.TaskState;
import transport.ReadableBuffer;

public class ExecutorPoolTest {
  private final byte[] data = {1, 2, (byte) 200};
  private int pos;
  /**
   * Each read advances pos, so successive transfers continue where the last one stopped until pos
   * is reset.
   */
  private final ReadableBuffer src = new ReadableBuffer() {
    public void readIntoArray(int off, byte[] dest, int n) { System.arraycopy(data, pos, dest, off, n); pos += n; }
    // Masking with 0xff turns the stored byte -56 back into 200.
    public int readUnsignedByte() { return data[pos++] & 0xff; }
    public void copyTo(OutputStream out, int n) throws IOException { out.write(data, pos, n); pos += n; }
  };

  @Test
  public void variant9NamesThreadsAndShutsDownOnReturn() throws Exception {
    ExecutorPool pool = new ExecutorPool(9);
    ExecutorService executor = (ExecutorService) pool.getObject();
    // The first thread the executor creates carries the suffix -0.
    assertEquals("grpc-default-executor-0", executor.submit(() -> Thread.currentThread().getName()).get());
    pool.returnObject(executor);
    assertTrue(executor.isShutdown());
    assertEquals("grpc-default-executor", pool.toString());
  }

  @Test
  public void variant4ReadsTaskStateOthersStreamState() {
    TaskState task = new TaskState() {
      public boolean isDone() { return true; }
      public int getSize() { return 4; }
    };
    StreamState stream = new StreamState() {
      public boolean isDone() { return false; }
      public int getSize() { return 5; }
    };
    ExecutorPool four = new ExecutorPool(), five = new ExecutorPool(5);
    assertTrue(four.isDone(task));
    assertEquals(4, four.getSize(task));
    assertFalse(five.isDone(stream));
    assertEquals(5, five.getSize(stream));
    // The task-state pool casts its argument, so a stream state fails with ClassCastException.
    assertThrows(ClassCastException.class, () -> four.isDone(stream));
  }

  @Test
  public void transferByVariant() throws IOException {
    byte[] dest = new byte[3];
    // Variant 7 copies the first 2 bytes into dest from offset 1, giving {0, 1, 2}, and returns 3.
    assertEquals(3, new ExecutorPool(7).transfer(src, 2, dest, 1));
    assertArrayEquals(new byte[] {0, 1, 2}, dest);
    // pos is now 2, so variant 6 reads the unsigned byte 200 and returns it.
    assertEquals(200, new ExecutorPool(6).transfer(src, 1, null, 0));
    // Rewinding lets variant 5 stream all three bytes to the output; it returns 0.
    pos = 0;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    assertEquals(0, new ExecutorPool(5).transfer(src, 3, out, 9));
    assertArrayEquals(data, out.toByteArray());
  }

  @Test
  public void toStringByVariant() {
    assertEquals("service config is unused", new ExecutorPool(3).toString());
    assertTrue(new ExecutorPool(5).toString().startsWith("app.proto.ExecutorPool@"));
  }
}
