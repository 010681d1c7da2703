// Stands in for gRPC's ReadableBuffer: the reads the ExecutorPool read operations make.
package transport;

import java.io.IOException;
import java.io.OutputStream;

public interface ReadableBuffer {
  void readIntoArray(int destOff, byte[] dest, int n);

  int readUnsignedByte();

  void copyTo(OutputStream dest, int n) throws IOException;
}
