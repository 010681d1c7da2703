/*
 * Hands AnyMessage's default instance to the superclass constructor and adds nothing else.
 */
package app.proto;

public final class AnyParser extends com.google.protobuf.d0_2 {
  public AnyParser() {
    super(AnyMessage.defaultInstance());
  }
}
