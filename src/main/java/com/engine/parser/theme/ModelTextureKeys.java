/*
 * Keys for 3D model and texture resources, held as string constants in one interface.
 */
package com.engine.parser.theme;

/**
 * 3D 模型资源Key
 */
public interface ModelTextureKeys {

    /**
     * The keys come in two groups: MODEL_ keys for meshes and _TEXTURE keys for images.
     */
    String MODEL_WALL = "model_wall";
    String MODEL_DOCK = "model_dock";
    String INNER_TEXTURE = "inner_texture";
    String WALL_TEXTURE = "wall_texture";
    String DOCK_TEXTURE = "dock_texture";
    String MODEL_LIGHT_RAY = "model_light_ray";
    String LIGHT_BG_TEXTURE = "light_bg_texture";
    String DOCK_BOTTOM_TEXTURE = "dock_bottom_texture";
    String EARTH_TEXTURE = "earth_texture";
    String LIGHT_TAIL_TEXTURE = "light_tail_texture";
    String LIGHT_RAY_TEXTURE = "light_ray_texture";
    String OUTER_BALL_TEXTURE = "outer_ball_texture";
}
