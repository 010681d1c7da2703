/*
 * Hands DurationMessage's default instance to the superclass constructor and adds nothing else.
 */
package app.proto;

public final class DurationParser extends com.google.protobuf.d0_2 {
  public DurationParser() {
    super(DurationMessage.defaultInstance());
  }
}
