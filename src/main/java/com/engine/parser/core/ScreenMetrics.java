package com.engine.parser.core;

import com.engine.parser.core.util.DensityUtils;

/**
 * The screen the launcher reported, as a theme sees it.
 */
public class ScreenMetrics {
    public float dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }
}
