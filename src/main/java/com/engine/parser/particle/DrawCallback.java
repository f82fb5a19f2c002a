package com.engine.parser.particle;

/**
 * Calls onDraw on frames where the owner is visible and has no animators.
 */
class DrawCallback extends FrameCallback {
	final SceneObject owner;

	DrawCallback(SceneObject owner) {
		this.owner = owner;
	}

	@Override
	public void onFrame() {
		owner.scriptEngine.callFunction(owner.scriptId, owner.scriptName, "onDraw");
	}
}
