package com.google.ads.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public class MessagesTest {
  private interface Fields {
    void write(CodedOutputByteBufferNano out) throws IOException;
  }

  // Hand-built message bytes, for field values the messages themselves would not write.
  private static byte[] build(Fields fields) throws IOException {
    byte[] buf = new byte[64];
    CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(buf);
    fields.write(out);
    return Arrays.copyOf(buf, buf.length - out.spaceLeft());
  }

  @Test
  public void messagesWriteBytesThatParseBack() throws IOException {
    ClientConfig config = new ClientConfig();
    config.timestamp = 1700000000000L;
    config.type = 2;
    config.enabled = false;
    config.count = 31;
    ClientConfig back = ClientConfig.parseFrom(MessageNano.toByteArray(config));
    assertEquals(Long.valueOf(1700000000000L), back.timestamp);
    assertEquals(Integer.valueOf(2), back.type);
    assertEquals(Boolean.FALSE, back.enabled);
    assertEquals(Integer.valueOf(31), back.count);

    // A stored 0 is set, so it is written and read back, not left null.
    IntervalInfo interval = new IntervalInfo();
    interval.createdTime = 0L;
    interval.expiresTime = -5L;
    IntervalInfo intervalBack = IntervalInfo.parseFrom(MessageNano.toByteArray(interval));
    assertEquals(Long.valueOf(0), intervalBack.createdTime);
    assertEquals(Long.valueOf(-5), intervalBack.expiresTime);
  }

  @Test
  public void clientConfigKeepsOnlyTypeZeroToThreeAndCountOneToThirtyOne() throws IOException {
    // Rejected values leave the field unset; the fields after them are still read.
    ClientConfig config = ClientConfig.parseFrom(build(o -> {
      o.writeInt32(2, 7);
      o.writeInt32(4, 0);
      o.writeBool(3, true);
    }));
    assertNull(config.type);
    assertNull(config.count);
    assertEquals(Boolean.TRUE, config.enabled);

    // A rejected later value keeps the earlier one.
    config = ClientConfig.parseFrom(build(o -> {
      o.writeInt32(2, 3);
      o.writeInt32(2, 7);
      o.writeInt32(4, 1);
      o.writeInt32(4, 40);
    }));
    assertEquals(Integer.valueOf(3), config.type);
    assertEquals(Integer.valueOf(1), config.count);

    assertEquals(Integer.valueOf(0), ClientConfig.parseFrom(build(o -> o.writeInt32(2, 0))).type);
  }

  @Test
  public void taggedRecordSkipsFieldTwoAndWritesFieldsOneThreeFour() throws IOException {
    Fields known = o -> {
      o.writeInt64(1, 5L);
      o.writeString(3, "ab");
      o.writeBytes(4, new byte[] {7});
    };
    TaggedRecord record = TaggedRecord.parseFrom(build(o -> {
      o.writeInt64(1, 5L);
      o.writeInt32(2, 99);
      o.writeBytes(2, new byte[] {9, 9, 9});
      o.writeString(3, "ab");
      o.writeBytes(4, new byte[] {7});
    }));
    assertEquals(Long.valueOf(5), record.timestamp);
    assertEquals("ab", record.label);
    assertArrayEquals(new byte[] {7}, record.payload);
    assertArrayEquals(build(known), MessageNano.toByteArray(record));
  }

  @Test
  public void binaryPayloadWritesEmptyArrayButNotNull() throws IOException {
    BinaryPayload payload = new BinaryPayload();
    payload.key = new byte[0];
    byte[] bytes = MessageNano.toByteArray(payload);
    assertArrayEquals(new byte[] {10, 0}, bytes);
    BinaryPayload back = BinaryPayload.parseFrom(bytes);
    assertArrayEquals(new byte[0], back.key);
    assertNull(back.value);

    payload.key = null;
    payload.value = new byte[] {1, 2};
    bytes = MessageNano.toByteArray(payload);
    assertArrayEquals(new byte[] {18, 2, 1, 2}, bytes);
    back = BinaryPayload.parseFrom(bytes);
    assertNull(back.key);
    assertArrayEquals(new byte[] {1, 2}, back.value);
  }
}
