// Stands in for protobuf-javalite's generated message builder base (obfuscated d0): b is the message being built.
package com.google.protobuf;

public abstract class d0_2 implements b2_2 {
  private final c2_2 a;
  protected c2_2 b;
  private boolean built;

  protected d0_2(c2_2 defaultInstance) {
    a = defaultInstance;
    b = defaultInstance;
  }

  /** Copy on write: the default instance, or a message already built, is copied before a change. */
  protected final void d() {
    if (b == a || built) {
      b = b.a();
      built = false;
    }
  }

  @Override
  public c2_2 b() {
    built = true;
    return b;
  }
}
