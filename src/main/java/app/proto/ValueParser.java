/*
 * Hands ValueMessage's default instance to the superclass constructor and adds nothing else.
 */
package app.proto;

public final class ValueParser extends com.google.protobuf.d0_2 {
  public ValueParser() {
    super(ValueMessage.defaultInstance());
  }
}
