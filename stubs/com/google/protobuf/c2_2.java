// Stands in for protobuf-javalite's message base (obfuscated c2): a message the builders copy before writing.
package com.google.protobuf;

public abstract class c2_2 implements Cloneable {
  final c2_2 a() {
    try {
      return (c2_2) clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
