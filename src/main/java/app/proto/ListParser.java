/*
 * Hands ListMessage's default instance to the superclass constructor and adds nothing else.
 */
package app.proto;

public final class ListParser extends com.google.protobuf.d0_2 {
  public ListParser() {
    super(ListMessage.defaultInstance());
  }
}
