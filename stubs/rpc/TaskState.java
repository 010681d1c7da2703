// Stands in for the rpc library's task state that ResultProbe reads (variant 4).
package rpc;

public interface TaskState {
  boolean isDone();

  int getSize();
}
