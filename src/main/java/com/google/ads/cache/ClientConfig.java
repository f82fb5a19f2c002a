/*
 * Carries four optional settings as a protobuf nano message with varint fields 1 to 4: a
 * timestamp, a type, an enabled flag and a count. Boxed fields let null mean absent, so a set zero
 * or false is still written. mergeFrom reads tags in a loop until the input ends, and keeps type
 * and count only when they fall in fixed ranges. writeTo and computeSerializedSize must agree
 * field for field, since the library sizes output from the latter.
 */
package com.google.ads.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ClientConfig extends MessageNano {
  private static volatile ClientConfig[] emptyArrayCache;
  public Boolean enabled;
  public Integer type;
  public Long timestamp;
  public Integer count;

  /**
   * Lazily creates one shared empty array, using a locked second check so every caller gets the
   * same instance.
   */
  public static ClientConfig[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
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

  public ClientConfig clear() {
    timestamp = null;
    type = null;
    enabled = null;
    count = null;
    // Minus one marks the cached size as unknown, which forces a recompute.
    cachedSize = -1;
    return this;
  }

  // Serialized size of the set fields.
  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (timestamp != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp.longValue());
    }
    if (type != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, type.intValue());
    }
    if (enabled != null) {
      size += CodedOutputByteBufferNano.computeBoolSize(3, enabled.booleanValue());
    }
    if (count != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, count.intValue());
    }
    return size;
  }

  @Override
  public ClientConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // readTag yields 0 at end of input. Any other tag is the field number shifted left three
      // bits, OR'd with the wire type, so 8, 16, 24 and 32 are fields 1 to 4 encoded as varints.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this; // done

        case 8:
          {
            timestamp = input.readInt64();
            break;
          }

        case 16:
          {
            int value = input.readInt32();
            // Only 0 to 3 is stored; any other number, such as 7, is read and then dropped,
            // leaving type at its earlier value.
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

        case 24:
          {
            enabled = input.readBool();
            break;
          }

        case 32:
          {
            int value = input.readInt32();
            // Only 1 to 31 is stored; 0 or 32 is consumed from the input but ignored, so count
            // keeps whatever it held before.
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
            // Unmatched tags go to WireFormatNano.parseUnknownField. When it returns false, parsing
            // stops and returns what was read so far.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
          }
      }
    }
  }

  // Writes the set fields to the output.
  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Fields go out in field-number order, before whatever super.writeTo appends.
    if (timestamp != null) {
      output.writeInt64(1, timestamp.longValue());
    }
    if (type != null) {
      output.writeInt32(2, type.intValue());
    }
    if (enabled != null) {
      output.writeBool(3, enabled.booleanValue());
    }
    // The 1 to 31 range is checked only when reading; a value set directly is written as is.
    if (count != null) {
      output.writeInt32(4, count.intValue());
    }
    super.writeTo(output);
  }

  /**
   * Parses a whole byte array into a fresh instance; malformed input surfaces as
   * InvalidProtocolBufferNanoException.
   */
  public static ClientConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ClientConfig(), data);
  }

  public static ClientConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new ClientConfig().mergeFrom(input);
  }
}
