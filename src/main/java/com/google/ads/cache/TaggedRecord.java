package com.google.ads.cache;

import com.google.android.gms.cipher.zi;
import com.google.android.gms.cipher.zj;
import com.google.android.gms.cipher.zk;
import com.google.android.gms.cipher.zp;
import com.google.android.gms.cipher.zr;
import com.google.android.gms.cipher.zu;

/**
 * Field numbers are 1, 3 and 4. Number 2 is absent, so a tag 16 goes to the default branch.
 */
public final class TaggedRecord extends zr {
  private static volatile TaggedRecord[] emptyArrayCache;
  public Long timestamp;
  public String label;
  public byte[] payload;

  public static TaggedRecord[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (zp.ﹳᵎ) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new TaggedRecord[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public TaggedRecord() {
    clear();
  }

  public TaggedRecord clear() {
    timestamp = null;
    label = null;
    payload = null;
    ᵎˊ = -1;
    return this;
  }

  // Serialized size of the set fields.
  @Override
  protected int ᵢˋ() {
    int size = super.ᵢˋ();
    if (timestamp != null) {
      size += zj.ٴﹶ(1, timestamp.longValue());
    }
    // The label and payload sizes use field numbers 3 and 4, matching the tags parsed and written.
    if (label != null) {
      size += zj.ʿʾ(3, label);
    }
    if (payload != null) {
      size += zj.ʿʾ(4, payload);
    }
    return size;
  }

  // Parsing entry point of the base message; delegates to mergeFrom.
  @Override
  public zr ᵢˋ(zi input) {
    return mergeFrom(input);
  }

  public TaggedRecord mergeFrom(zi input) {
    while (true) {
      int tag = input.ﹳᵎ();
      switch (tag) {
        case 0:
          return this; // done

        case 8:
          {
            timestamp = input.ˆᐧ();
            break;
          }

        // Tag 26 is field 3, length-delimited (3 << 3 | 2); tag 34 is field 4.
        case 26:
          {
            label = input.ˉﹳ();
            break;
          }

        case 34:
          {
            payload = input.ˋˑ();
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
    // Written in field-number order. Unset fields are skipped, so an empty record adds nothing
    // here.
    if (timestamp != null) {
      output.ʿʾ(1, timestamp.longValue());
    }
    if (label != null) {
      output.ﹳᵎ(3, label);
    }
    if (payload != null) {
      output.ﹳᵎ(4, payload);
    }
    super.ﹳᵎ(output);
  }

  public static TaggedRecord parseFrom(byte[] data) {
    return (TaggedRecord) zr.ﹳᵎ(new TaggedRecord(), data);
  }

  public static TaggedRecord parseFrom(zi input) {
    return new TaggedRecord().mergeFrom(input);
  }
}
