// Stands in for gRPC's CompositeReadableBuffer.NoThrowReadOperation: a ReadOperation.
package transport;

public interface StreamReadOperation extends ReadOperation {
}
