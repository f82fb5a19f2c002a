// Stand-in for the GL renderer's engine singleton: it only keeps the Context the launcher gives it.
package com.cmcm.gl.engine;

import android.content.Context;

public final class GLEngine {
    private static final GLEngine INSTANCE = new GLEngine();
    private Context context;

    public static GLEngine getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
