package com.google.ads.cache;

import com.google.android.gms.cipher.zi;
import com.google.android.gms.cipher.zj;
import com.google.android.gms.cipher.zk;
import com.google.android.gms.cipher.zp;
import com.google.android.gms.cipher.zr;
import com.google.android.gms.cipher.zu;

/**
 * Two optional byte-array fields. Null is unset, while an empty array is present and written.
 */
public final class BinaryPayload extends zr {
  private static volatile BinaryPayload[] emptyArrayCache;
  public byte[] key;
  public byte[] value;

  public static BinaryPayload[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (zp.ﹳᵎ) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new BinaryPayload[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public BinaryPayload() {
    clear();
  }

  public BinaryPayload clear() {
    key = null;
    value = null;
    ᵎˊ = -1;
    return this;
  }

  // Serialized size of the set fields.
  @Override
  protected int ᵢˋ() {
    int size = super.ᵢˋ();
    // Must stay in step with the writer's null checks, so the computed size matches the bytes
    // emitted.
    if (key != null) {
      size += zj.ʿʾ(1, key);
    }
    if (value != null) {
      size += zj.ʿʾ(2, value);
    }
    return size;
  }

  // Parsing entry point of the base message; delegates to mergeFrom.
  @Override
  public zr ᵢˋ(zi input) {
    return mergeFrom(input);
  }

  public BinaryPayload mergeFrom(zi input) {
    while (true) {
      int tag = input.ﹳᵎ();
      switch (tag) {
        case 0:
          return this; // done

        // Tag 10 is field 1, length-delimited (1 << 3 | 2); tag 18 is field 2 likewise.
        case 10:
          {
            // A later occurrence of the same field replaces the earlier array.
            key = input.ˋˑ();
            break;
          }

        case 18:
          {
            value = input.ˋˑ();
            break;
          }

        default:
          {
            if (!zu.ﹳᵎ(input, tag)) {
              return this;
            }
          }
      }
    }
  }

  // Writes the set fields to the output.
  @Override
  public void ﹳᵎ(zj output) throws zk {
    if (key != null) {
      output.ﹳᵎ(1, key);
    }
    if (value != null) {
      output.ﹳᵎ(2, value);
    }
    super.ﹳᵎ(output);
  }

  public static BinaryPayload parseFrom(byte[] data) {
    return (BinaryPayload) zr.ﹳᵎ(new BinaryPayload(), data);
  }

  public static BinaryPayload parseFrom(zi input) {
    return new BinaryPayload().mergeFrom(input);
  }
}
