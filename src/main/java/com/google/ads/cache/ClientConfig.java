package com.google.ads.cache;

import com.google.android.gms.cipher.zi;
import com.google.android.gms.cipher.zj;
import com.google.android.gms.cipher.zk;
import com.google.android.gms.cipher.zp;
import com.google.android.gms.cipher.zr;
import com.google.android.gms.cipher.zu;

/**
 * Four optional fields. Null means unset and is neither counted nor written, while false or 0 are.
 */
public final class ClientConfig extends zr {
  private static volatile ClientConfig[] emptyArrayCache;
  public Boolean enabled;
  public Integer type;
  public Long timestamp;
  public Integer count;

  public static ClientConfig[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (zp.ﹳᵎ) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new ClientConfig[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public ClientConfig() {
    clear();
  }

  /**
   * Needed before reusing an instance, because mergeFrom keeps any field absent from the input.
   */
  public ClientConfig clear() {
    timestamp = null;
    type = null;
    enabled = null;
    count = null;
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
    if (type != null) {
      size += zj.ᵢˋ(2, type.intValue());
    }
    if (enabled != null) {
      size += zj.ʿʾ(3, enabled.booleanValue());
    }
    if (count != null) {
      size += zj.ᵢˋ(4, count.intValue());
    }
    return size;
  }

  // Parsing entry point of the base message; delegates to mergeFrom.
  @Override
  public zr ᵢˋ(zi input) {
    return mergeFrom(input);
  }

  public ClientConfig mergeFrom(zi input) {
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

        case 16:
          {
            // Values outside 0 to 3 are dropped, and the previous type stays.
            int value = input.ˊˏ();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3: {
                type = value;
                break;
              }
            }
            break;
          }

        // Tag 24 is field 3 as a varint (3 << 3 | 0).
        case 24:
          {
            enabled = input.ⁱᐧ();
            break;
          }

        case 32:
          {
            // Only 1 to 31 is kept; 0, negatives and larger values leave count unchanged.
            int value = input.ˊˏ();
            switch (value) {
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
              case 13:
              case 14:
              case 15:
              case 16:
              case 17:
              case 18:
              case 19:
              case 20:
              case 21:
              case 22:
              case 23:
              case 24:
              case 25:
              case 26:
              case 27:
              case 28:
              case 29:
              case 30:
              case 31: {
                count = value;
                break;
              }
            }
            break;
          }

        default:
          {
            // Unmatched tags go to zu.ﹳᵎ. When it returns false, parsing stops and returns what
            // was read so far.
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
    // Fields go out in field-number order, before whatever super.ﹳᵎ appends.
    if (timestamp != null) {
      output.ʿʾ(1, timestamp.longValue());
    }
    if (type != null) {
      output.ﹳᵎ(2, type.intValue());
    }
    if (enabled != null) {
      output.ﹳᵎ(3, enabled.booleanValue());
    }
    if (count != null) {
      output.ﹳᵎ(4, count.intValue());
    }
    super.ﹳᵎ(output);
  }

  public static ClientConfig parseFrom(byte[] data) {
    return (ClientConfig) zr.ﹳᵎ(new ClientConfig(), data);
  }

  public static ClientConfig parseFrom(zi input) {
    return new ClientConfig().mergeFrom(input);
  }
}
