// Stand-in for the obfuscated protobuf-nano runtime: the reader, handing on to protobuf-javanano.
// The messages' mergeFrom declares no exception, so a malformed input is reported unchecked.
package com.google.android.gms.cipher;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class zi {
    final CodedInputByteBufferNano in;

    public zi(CodedInputByteBufferNano in) {
        this.in = in;
    }

    /** The next tag, 0 at the end of input. */
    public int ﹳᵎ() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public byte[] ˋˑ() {
        try {
            return in.readBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public long ˆᐧ() {
        try {
            return in.readInt64();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int ˊˏ() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean ⁱᐧ() {
        try {
            return in.readBool();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String ˉﹳ() {
        try {
            return in.readString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
