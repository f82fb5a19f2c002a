package com.engine.parser.core;

/**
 * Receives the sensor values of the type it was registered for.
 */
public abstract class SensorListener {
    public void onSensorChanged(float[] values) {
    }
}
