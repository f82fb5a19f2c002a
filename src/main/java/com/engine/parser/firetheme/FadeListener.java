/*
 * Drives the skull scene's flame fade between fully off and fully on as the view is hidden or
 * shown.
 */
package com.engine.parser.firetheme;

import com.engine.parser.core.VisibilityListener;

class FadeListener extends VisibilityListener {
    final FireSkullScene scene;

    FadeListener(FireSkullScene sc) {
        scene = sc;
    }

    @Override
    public void onHide() {
        // FireSkullScene.draw copies the fade value into the flame mesh alpha each frame, so the
        // flame eases toward these targets.
        scene.fadeAnimation.setTarget(0.0f);
    }

    @Override
    public void onShow() {
        scene.fadeAnimation.setTarget(255.0f);
    }
}
