// Stand-in for the obfuscated protobuf-nano runtime: the message base, a MessageNano whose size,
// write and merge steps go to the members the messages override.
package com.google.android.gms.cipher;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public abstract class zr extends MessageNano {
    /** The cached serialized size, -1 until computed. */
    protected int ᵎˊ = -1;

    /** The serialized size of the set fields. */
    protected int ᵢˋ() {
        return 0;
    }

    /** Reads fields from the input into this message. */
    public abstract zr ᵢˋ(zi input);

    /** Writes the set fields. */
    public void ﹳᵎ(zj output) throws zk {
    }

    /** Merges the bytes into the message and returns it. */
    public static zr ﹳᵎ(zr message, byte[] data) {
        try {
            return MessageNano.mergeFrom(message, data);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    protected int computeSerializedSize() {
        ᵎˊ = ᵢˋ();
        return ᵎˊ;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        ﹳᵎ(new zj(output));
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        return ᵢˋ(new zi(input));
    }
}
