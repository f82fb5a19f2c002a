// Stand-in for the obfuscated protobuf-nano runtime: the lock for lazily built shared arrays.
package com.google.android.gms.cipher;

import com.google.protobuf.nano.InternalNano;

public final class zp {
    public static final Object ﹳᵎ = InternalNano.LAZY_INIT_LOCK;

    private zp() {
    }
}
