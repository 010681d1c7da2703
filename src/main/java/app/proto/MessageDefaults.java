/*
 * Holds one static b1_2 built from two u2_2 constants and ConfigValue's default instance.
 */
package app.proto;

import com.google.protobuf.u2_2;

public abstract class MessageDefaults {

  public static final com.google.protobuf.b1_2 descriptorInfo =
    new com.google.protobuf.b1_2(
      u2_2.c,
      u2_2.MESSAGE,
      ConfigValue.getDefaultInstance());
}
