/*
 * Holds an optional key and value, each a byte array, as a protobuf nano message with fields 1 and
 * 2 in the length-delimited wire format. mergeFrom fills the fields by tag and skips any other
 * field. writeTo emits the set fields, and computeSerializedSize must predict that same byte count
 * because the library sizes buffers from it. A null field is left out of both.
 */
package com.google.ads.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class BinaryPayload extends MessageNano {
  private static volatile BinaryPayload[] emptyArrayCache;
  public byte[] key;
  public byte[] value;

  /**
   * Returns one shared zero-length array, created on the first call under the library lock with a
   * second null check, so concurrent callers all get the same instance.
   */
  public static BinaryPayload[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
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
    // Minus one marks the cached size as stale, so the next size query recomputes it.
    cachedSize = -1;
    return this;
  }

  // Serialized size of the set fields.
  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (key != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(1, key);
    }
    if (value != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(2, value);
    }
    return size;
  }

  @Override
  public BinaryPayload mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this; // done

        // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type; a later occurrence
        // replaces the earlier key.
        case 10:
          {
            key = input.readBytes();
            break;
          }

        case 18:
          {
            value = input.readBytes();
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
    if (key != null) {
      output.writeBytes(1, key);
    }
    if (value != null) {
      output.writeBytes(2, value);
    }
    super.writeTo(output);
  }

  public static BinaryPayload parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new BinaryPayload(), data);
  }

  public static BinaryPayload parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new BinaryPayload().mergeFrom(input);
  }
}
