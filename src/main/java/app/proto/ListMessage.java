/*
 * Message type with one shared default instance, returned by defaultInstance.
 */
package app.proto;

public final class ListMessage extends com.google.protobuf.c2_2 {
  private static final ListMessage DEFAULT = new ListMessage();

  public static ListMessage defaultInstance() {
    return DEFAULT;
  }
}
