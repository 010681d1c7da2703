/*
 * Message type with one shared default instance, returned by defaultInstance.
 */
package app.proto;

public final class Payload extends com.google.protobuf.c2_2 {
  private static final Payload DEFAULT = new Payload();

  public static Payload defaultInstance() {
    return DEFAULT;
  }
}
