// Stand-in for the obfuscated protobuf-nano runtime: the writer and the field sizes, handing on
// to protobuf-javanano.
package com.google.android.gms.cipher;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class zj {
    private final CodedOutputByteBufferNano out;

    public zj(CodedOutputByteBufferNano out) {
        this.out = out;
    }

    public static int ʿʾ(int field, byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSize(field, value);
    }

    public static int ʿʾ(int field, boolean value) {
        return CodedOutputByteBufferNano.computeBoolSize(field, value);
    }

    public static int ʿʾ(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    public static int ٴﹶ(int field, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }

    public static int ᵢˋ(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    public void ﹳᵎ(int field, byte[] value) throws zk {
        try {
            out.writeBytes(field, value);
        } catch (IOException e) {
            throw new zk(e);
        }
    }

    public void ﹳᵎ(int field, int value) throws zk {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw new zk(e);
        }
    }

    public void ﹳᵎ(int field, boolean value) throws zk {
        try {
            out.writeBool(field, value);
        } catch (IOException e) {
            throw new zk(e);
        }
    }

    public void ﹳᵎ(int field, String value) throws zk {
        try {
            out.writeString(field, value);
        } catch (IOException e) {
            throw new zk(e);
        }
    }

    public void ʿʾ(int field, long value) throws zk {
        try {
            out.writeInt64(field, value);
        } catch (IOException e) {
            throw new zk(e);
        }
    }
}
