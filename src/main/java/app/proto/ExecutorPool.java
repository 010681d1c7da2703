/*
 * Several small interfaces share one class, and the int variant decides how each method behaves.
 * As a shared resource it creates cached thread pools in getObject and shuts them down in
 * returnObject. As a probe it reads done state and size from a TaskState when variant is 4, and
 * from a StreamState otherwise. As a read operation it moves bytes from a ReadableBuffer.
 */
package app.proto;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rpc.ResultProbe;
import rpc.StreamState;
import rpc.TaskState;

import transport.DefaultPortProvider;
import transport.ReadableBuffer;
import transport.SharedResource;

/**
 * Shared implementation of several small interfaces; {@link #variant} selects the behaviour.
 * As an executor resource it hands out cached thread pools and shuts them down when returned.
 */
public final class ExecutorPool implements ResultProbe, transport.ReadOperation, transport.StreamReadOperation, SharedResource,
  DefaultPortProvider {
  public ExecutorPool(int a) {
    this.variant = a;
  }
  /**
   * Public and mutable. The no-arg constructor picks 4 and the Object constructor picks 5; the
   * values 3, 6, 7 and 9 only apply when passed in.
   */
  public int variant;
  public ExecutorPool() {
    this(4);
  }

  @Override
  public Object getObject() {
    switch (variant) {
      case 9:
        return newExecutor();
      default:
        return newExecutor();
    }
  }

  /**
   * Every branch calls shutdown, so the argument must be an ExecutorService. Tasks already
   * submitted may still finish.
   */
  @Override
  public void returnObject(Object executor) {
    switch (variant) {
      case 9: {
        switch (variant) {
          case 9:
            ((ExecutorService) executor).shutdown();
            break;
          default:
            ((ExecutorService) executor).shutdown();
            break;
        }
        return;
      }
      default: {
        switch (variant) {
          case 9:
            ((ExecutorService) executor).shutdown();
            break;
          default:
            ((ExecutorService) executor).shutdown();
            break;
        }
        return;
      }
    }
  }

  @Override
  public boolean isDone(Object value) {
    switch (variant) {
      case 4:
        return ((TaskState) value).isDone();
      default:
        return ((StreamState) value).isDone();
    }
  }

  @Override
  public int getSize(Object arg) {
    switch (variant) {
      case 4:
        return ((TaskState) arg).getSize();
      default:
        return ((StreamState) arg).getSize();
    }
  }

  @Override
  public int getDefaultPort() {return 443;}

  /**
   * Variant 7 needs a byte array as dest and returns destOff moved forward by n, so 10 and 4 give
   * 14. Variant 6 needs a null dest, because of the cast to Void, and returns the next unsigned
   * byte. Any other variant copies n bytes to dest as an OutputStream and returns 0.
   */
  @Override
  public int transfer(ReadableBuffer src, int n, Object dest, int destOff) throws IOException {
    switch (variant) {
      case 7:
        src.readIntoArray(destOff, (byte[]) dest, n);
        destOff += n;
        return destOff;

      case 6:
        Void discard = (Void) dest;
        return src.readUnsignedByte();
    }
    src.copyTo((OutputStream) dest, n);
    return 0;
  }

  /**
   * Variant 9 names its threads with the pattern grpc-default-executor-%d. Every other variant
   * passes an empty format.
   */
  public ExecutorService newExecutor() {
    switch (variant) {
      case 9:
        return Executors.newCachedThreadPool(transport.ThreadUtil.namedThreadFactory("grpc-default-executor-%d"));
    }
    return Executors.newCachedThreadPool(transport.ThreadUtil.namedThreadFactory(""));
  }

  /**
   * Variants other than 3 and 9 fall back to Object's identity string.
   */
  @Override
  public String toString() {
    switch (variant) {
      case 3:
        return "service config is unused";
      case 9:
        return "grpc-default-executor";
    }
    return super.toString();
  }

  public ExecutorPool(Object unused) {
    this(5);
  }
}
