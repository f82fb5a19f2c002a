/*
 * Stores two optional 64-bit times, created and expires, as varint fields 1 and 2 of a protobuf
 * nano message. mergeFrom fills them from tags 8 and 16 and skips any other field. writeTo emits
 * the set fields in field-number order, and computeSerializedSize predicts that byte count, which
 * the library relies on when sizing buffers. No relation between the two times is checked.
 */
package com.google.ads.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class IntervalInfo extends MessageNano {
  private static volatile IntervalInfo[] emptyArrayCache;
  public Long createdTime;
  public Long expiresTime;

  /**
   * Returns a single shared zero-length array, built once under the library lock.
   */
  public static IntervalInfo[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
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
    cachedSize = -1;
    return this;
  }

  // Serialized size of the set fields.
  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (createdTime != null) {
      // Each set time costs one tag byte plus its varint. A value of 300 takes two varint bytes,
      // so 3 bytes in all; a negative value takes ten, so 11.
      size += CodedOutputByteBufferNano.computeInt64Size(1, createdTime.longValue());
    }
    if (expiresTime != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, expiresTime.longValue());
    }
    return size;
  }

  @Override
  public IntervalInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this; // done

        case 8:
          {
            createdTime = input.readInt64();
            break;
          }

        // Tag 16 is (2 << 3) | 0, field 2 as a varint; a repeated occurrence overwrites the
        // earlier value.
        case 16:
          {
            expiresTime = input.readInt64();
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
    if (createdTime != null) {
      output.writeInt64(1, createdTime.longValue());
    }
    if (expiresTime != null) {
      output.writeInt64(2, expiresTime.longValue());
    }
    super.writeTo(output);
  }

  public static IntervalInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new IntervalInfo(), data);
  }

  public static IntervalInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new IntervalInfo().mergeFrom(input);
  }
}
