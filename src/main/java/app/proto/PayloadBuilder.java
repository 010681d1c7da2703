/*
 * Builder seeded with Payload's shared default instance through its superclass constructor.
 */
package app.proto;

public final class PayloadBuilder extends com.google.protobuf.d0_2 {
  public PayloadBuilder() {
    super(Payload.defaultInstance());
  }
}
