package com.engine.parser.particle;

/**
 * The touch listener of a script that defines onTouchDown, onTouchMove or onTouchUp.
 */
class DefaultScriptTouchListener extends ScriptTouchListener {
	DefaultScriptTouchListener(SceneObject owner) {
		super(owner, "onTouchDown", "onTouchMove", "onTouchUp");
	}
}
