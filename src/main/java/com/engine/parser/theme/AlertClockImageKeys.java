/*
 * Image keys for the alert clock widget's water layers, ship and lighthouse.
 */
package com.engine.parser.theme;

public interface AlertClockImageKeys {

    String ALERT_CLOCK_WATER_2 = "alert_clock_widget_water_2";

    String ALERT_CLOCK_SHIP = "alert_clock_widget_ship";
    // 灯塔
    String ALERT_CLOCK_LIGHTHOUSE_NIGHT = "alert_clock_widget_lighthouse_night"; // 夜晚
    String ALERT_CLOCK_LIGHTHOUSE_DAY = "alert_clock_widget_lighthouse_day"; // 白天
    String ALERT_CLOCK_WATER_0 = "alert_clock_widget_water_0";
    String ALERT_CLOCK_WATER_1 = "alert_clock_widget_water_1";
}
