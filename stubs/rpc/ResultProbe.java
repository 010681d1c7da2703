// Stands in for the rpc library's result probe: whether a task or stream state is done, and its size.
package rpc;

public interface ResultProbe {
  boolean isDone(Object value);

  int getSize(Object value);
}
