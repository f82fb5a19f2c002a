package com.google.ads.cache;

import com.google.android.gms.cipher.zi;
import com.google.android.gms.cipher.zj;
import com.google.android.gms.cipher.zk;
import com.google.android.gms.cipher.zp;
import com.google.android.gms.cipher.zr;
import com.google.android.gms.cipher.zu;

/**
 * Message with two optional 64-bit fields. Null means unset, so a stored 0 is still written.
 */
public final class IntervalInfo extends zr {
  private static volatile IntervalInfo[] emptyArrayCache;
  public Long createdTime;
  public Long expiresTime;

  /**
   * Double-checked lazy init. The volatile field makes the shared zero-length array visible to
   * other threads once it is built.
   */
  public static IntervalInfo[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (zp.ﹳᵎ) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new IntervalInfo[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public IntervalInfo() {
    clear();
  }

  public IntervalInfo clear() {
    createdTime = null;
    expiresTime = null;
    ᵎˊ = -1;
    return this;
  }

  // Serialized size of the set fields.
  @Override
  protected int ᵢˋ() {
    int size = super.ᵢˋ();
    // Must count exactly the fields the writer emits, or the size and the output disagree.
    if (createdTime != null) {
      size += zj.ٴﹶ(1, createdTime.longValue());
    }
    if (expiresTime != null) {
      size += zj.ٴﹶ(2, expiresTime.longValue());
    }
    return size;
  }

  // Parsing entry point of the base message; delegates to mergeFrom.
  @Override
  public zr ᵢˋ(zi input) {
    return mergeFrom(input);
  }

  public IntervalInfo mergeFrom(zi input) {
    while (true) {
      int tag = input.ﹳᵎ();
      switch (tag) {
        case 0:
          return this; // done

        // Tag 8 is field 1 as a varint (1 << 3 | 0). If the field repeats, the last value wins.
        case 8:
          {
            createdTime = input.ˆᐧ();
            break;
          }

        case 16:
          {
            expiresTime = input.ˆᐧ();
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
    if (createdTime != null) {
      output.ʿʾ(1, createdTime.longValue());
    }
    if (expiresTime != null) {
      output.ʿʾ(2, expiresTime.longValue());
    }
    super.ﹳᵎ(output);
  }

  public static IntervalInfo parseFrom(byte[] data) {
    return (IntervalInfo) zr.ﹳᵎ(new IntervalInfo(), data);
  }

  public static IntervalInfo parseFrom(zi input) {
    return new IntervalInfo().mergeFrom(input);
  }
}
