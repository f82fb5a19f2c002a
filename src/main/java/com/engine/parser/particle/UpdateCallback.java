/*
 * Runs the owner script's onUpdate function each time the frame callback fires.
 */
package com.engine.parser.particle;

class UpdateCallback extends FrameCallback {
	final SceneObject owner;

	UpdateCallback(SceneObject owner) {
		this.owner = owner;
	}

	@Override
	public void onFrame() {
		owner.scriptEngine.callFunction(owner.scriptId, owner.scriptName, "onUpdate");
	}
}
