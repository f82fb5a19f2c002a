package com.engine.parser.particle;

/**
 * Draws a scene object's frame in place of its node's own draw.
 */
public interface DrawDelegate {
	void draw();
}
