// Stands in for gRPC's CompositeReadableBuffer.ReadOperation: moves n bytes from a buffer to a destination.
package transport;

import java.io.IOException;

public interface ReadOperation {
  int transfer(ReadableBuffer src, int n, Object dest, int destOff) throws IOException;
}
