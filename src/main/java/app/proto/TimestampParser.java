/*
 * Hands TimestampMessage's default instance to the superclass constructor and adds nothing else.
 */
package app.proto;

public final class TimestampParser extends com.google.protobuf.d0_2 {
  public TimestampParser() {
    super(TimestampMessage.defaultInstance());
  }
}
