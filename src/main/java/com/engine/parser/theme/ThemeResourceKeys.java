/*
 * Resource names for theme parts such as folders, icons, wallpaper, widgets and sounds, held as
 * interface constants.
 */
package com.engine.parser.theme;

/*
 * 一些资源名的定义
 */
public interface ThemeResourceKeys {

    /**
     * The string values, not the constant names, are what get looked up, and several differ from
     * their names. For example, ICON_BG is "iconbg" and OVERLAY_COLOR is "overlay_color_new".
     */
    String ALERT_WIDGET_WEATHER = "alert_widget_weather";
    String CHANGE_WP_ARROW = "changewp_arrow";
    String CHANGE_WP_BG = "changewp_bg";
    String CHANGE_WP_COLOR = "changewp_color";
    String CLEAN_BG = "clean_bg";
    String CLEAN_SCALE = "clean_scale";
    String FOLDER = "folder";
    String FOLDER_BG = "folder_bg";
    String FOLDER_MIDDLE = "folder_middle";
    String FOLDER_OFFSET_Y = "folder_offsety";
    String FOLDER_PADDING = "folder_padding";
    String FOLDER_SECOND_TOP = "folder_secondtop";
    String ICON_BG = "iconbg";
    String ICON_BG_LIST = "iconbg_list";
    String ICON_CROP_PADDING = "icon_crop_padding";
    String ICON_HIGHLIGHT = "iconhighlight";
    String ICON_MASK = "iconmask";
    String LIVE_IMAGES = "live_images";
    String MENU = "menu";
    /**
     * The value starts with a digit ("3d_model"), unlike the constant name.
     */
    String MODEL_3D = "3d_model";
    String OVERLAY_COLOR = "overlay_color_new";
    String PAGE_INDICATOR = "pageindicator";
    String SCREEN_EFFECT = "screen_effect";
    String SEARCH = "search";
    String SHORTCUT_BAR = "shortcutbar";
    String SINGLE_BG = "single_bg";
    String SINGLE_WALLPAPER = "single_wallpaper";
    String SOUNDS = "sounds";

    /**
     * 声音3D
     */
    String SOUNDS_3D = "3DSounds";

    String TEXTURE_CHARTLET = "texture_chartlet_new";
    /**
     * This is the only value in upper case; lookups must match its exact casing.
     */
    String THEME_VERSION_KEY = "CMLAUNCHER_THEME_VERSION";
    String WALLPAPER = "wallpaper";
    String WEATHER = "weather";
    String WIDGET_SKIN = "widgetskin";

}
