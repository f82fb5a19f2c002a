// Stand-in for the obfuscated protobuf-nano runtime: the error the message writers declare.
package com.google.android.gms.cipher;

import java.io.IOException;

public class zk extends IOException {
    public zk(Throwable cause) {
        super(cause);
    }
}
