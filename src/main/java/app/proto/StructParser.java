/*
 * Hands StructMessage's default instance to the superclass constructor and adds nothing else.
 */
package app.proto;

public final class StructParser extends com.google.protobuf.d0_2 {
  public StructParser() {
    super(StructMessage.defaultInstance());
  }
}
