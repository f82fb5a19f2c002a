/*
 * Drag listener that, when the desktop effect starts, runs onDesktopEffectStart in its owner's
 * script instance through the owner's script engine.
 */
package com.engine.parser.particle;

import com.engine.parser.core.DragListener;

/**
 * Forwards the desktop effect start to the script.
 */
class DesktopEffectStartListener extends DragListener {
	final SceneObject owner;

	DesktopEffectStartListener(SceneObject sceneObject) {
		this.owner = sceneObject;
	}

	@Override
	public void onDesktopEffectStart() {
		owner.scriptEngine.callFunction(owner.scriptId, owner.scriptName, "onDesktopEffectStart");
	}
}
