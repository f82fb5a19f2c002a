/*
 * Holds an optional timestamp, text label and raw payload as a protobuf nano message using field
 * numbers 1, 3 and 4, with no field 2. mergeFrom maps tag 8 to the varint timestamp, 26 to the
 * string label and 34 to the byte payload, and skips anything else. writeTo and
 * computeSerializedSize walk the same fields in the same order, so the predicted size matches the
 * bytes written.
 */
package com.google.ads.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TaggedRecord extends MessageNano {
  private static volatile TaggedRecord[] emptyArrayCache;
  public Long timestamp;
  public String label;
  public byte[] payload;

  /**
   * Gives every caller one shared empty array, created lazily under the library lock.
   */
  public static TaggedRecord[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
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
    if (label != null) {
      // The label is sized by its UTF-8 bytes, not its characters: a five-character ASCII label
      // costs 1 tag byte + 1 length byte + 5 = 7 bytes.
      size += CodedOutputByteBufferNano.computeStringSize(3, label);
    }
    if (payload != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(4, payload);
    }
    return size;
  }

  @Override
  public TaggedRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this; // done

        case 8:
          {
            timestamp = input.readInt64();
            break;
          }

        // Tag 26 is (3 << 3) | 2, a length-delimited field 3, read as a UTF-8 string.
        case 26:
          {
            label = input.readString();
            break;
          }

        case 34:
          {
            payload = input.readBytes();
            break;
          }

        default:
          {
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
    if (timestamp != null) {
      output.writeInt64(1, timestamp.longValue());
    }
    if (label != null) {
      output.writeString(3, label);
    }
    if (payload != null) {
      output.writeBytes(4, payload);
    }
    super.writeTo(output);
  }

  /**
   * Parses a complete byte array into a new instance; malformed input surfaces as
   * InvalidProtocolBufferNanoException.
   */
  public static TaggedRecord parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new TaggedRecord(), data);
  }

  public static TaggedRecord parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new TaggedRecord().mergeFrom(input);
  }
}
