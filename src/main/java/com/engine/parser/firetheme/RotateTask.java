/*
 * Per-frame callback for the lava scene's root group. It turns scroll progress into a y rotation,
 * applies the gravity tilt as x rotation and steps both dampers.
 */
package com.engine.parser.firetheme;

import com.engine.parser.core.anim.AngleUtils;
import com.engine.parser.particle.FrameCallback;

class RotateTask extends FrameCallback {
    final FireLavaScene scene;

    RotateTask(FireLavaScene sc) {
        scene = sc;
    }

    @Override
    public void onUpdate() {
        // A scroll progress of 0.25 gives 90 and a progress of 1 gives a full 360.
        float sensorValue = scene.getScrollProgress() * 360.0f;
        // The raw angle is passed through AngleUtils.closestAngle together with the current damped
        // value, and the result becomes the new target.
        float angle = AngleUtils.closestAngle(scene.rotationDamper.getValue(), sensorValue);
        scene.rotationDamper.setTarget(angle);
        // Rotations are applied before update, so the root group shows the values from the
        // previous step.
        scene.rootGroup.getRotation().x = scene.yawDamper.getValue();
        scene.rootGroup.getRotation().y = scene.rotationDamper.getValue();
        scene.rotationDamper.update();
        scene.yawDamper.update();
    }
}
