/*
 * Action keys for the launcher menu entries, held as string constants.
 */
package com.engine.parser.theme;

/**
 * 菜单动作资源定义
 */
public interface MenuActionKeys {

    String SET_WALLPAPER = "set_wallpaper";
    String DESKTOP_SETTING = "desktop_setting";
    String SYS_SETTING = "sys_setting";
    String ADD_WIDGET = "add_widget";
    String NEW_FOLDER = "new_folder";
    String FEEDBACK = "feedback";
    String SCORE = "score";

}
