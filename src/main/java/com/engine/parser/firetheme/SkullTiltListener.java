/*
 * Turns gravity sensor readings into a tilt target for the skull scene's tiltDamper, with the same
 * arithmetic as LavaTiltListener.
 */
package com.engine.parser.firetheme;

import com.engine.parser.core.SensorListener;

class SkullTiltListener extends SensorListener {
    final FireSkullScene scene;

    SkullTiltListener(FireSkullScene sc) {
        scene = sc;
    }

    @Override
    public void onSensorChanged(float[] values) {
        // Reads values[1] and values[2], so a non-null array needs at least three entries.
        if (values != null) {
            float fY = 0;
            float fZ = 0;
            // Both branches raise fY to 0 when negative, and to 9 when fZ is negative and fY is
            // below 9.
            if (values[2] > 0) {
                fY = values[1];
                fZ = values[2];
                if (fY < 0) {
                    fY = 0;
                }
                if (fZ < 0 && fY < 9) {
                    fY = 9;
                }
            } else {
                fY = values[1];
                fZ = values[2];
                if (fY < 0) {
                    fY = 0;
                }
                if (fZ < 0 && fY < 9) {
                    fY = 9;
                }
            }
            // An upright reading with fY at 9.78 gives 0. Positive fZ with fY = 5.78 gives (9.78 -
            // 5.78) * 9 = 36.
            double accR = 0;
            if (fZ > 0) {
                accR = (9.78f - fY) * 90.0f / 10.0f;
            } else {
                accR = (fY - 9.78f) * 90.0f / 10.0f;
            }
            // FireSkullScene sets this damper's range to 0 to 40 and applies its value to the
            // skull group's x rotation.
            scene.tiltDamper.setTarget((float) accR);
        }
    }
}
