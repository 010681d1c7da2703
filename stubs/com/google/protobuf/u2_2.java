// Stands in for protobuf-javalite's wire field types (obfuscated u2): c (a string key) and MESSAGE.
package com.google.protobuf;

public enum u2_2 {
  c,
  MESSAGE
}
