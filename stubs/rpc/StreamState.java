// Stands in for the rpc library's stream state that ResultProbe reads (variants other than 4).
package rpc;

public interface StreamState {
  boolean isDone();

  int getSize();
}
