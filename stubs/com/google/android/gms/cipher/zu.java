// Stand-in for the obfuscated protobuf-nano runtime: skips a field the message does not know.
package com.google.android.gms.cipher;

import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class zu {
    private zu() {
    }

    /** Skips the field of this tag; false where the input ends the message. */
    public static boolean ﹳᵎ(zi input, int tag) {
        try {
            return WireFormatNano.parseUnknownField(input.in, tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
