package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.objects.Object3D;
import com.engine.parser.core.EngineContext;

import java.util.Map;

import theme_engine.script.CommandParser;
import theme_engine.script.CommandParser.ScriptValue;

/**
 * A theme element whose node is its data. The element draws itself through draw, as its own draw
 * delegate, and every script line it owns goes through runCommand, whose base hands the lines
 * SceneObject knows to SceneObject.invoke.
 */
public class ParticleElement extends SceneObject implements DrawDelegate {
	protected final Object3D data;

	public ParticleElement(EngineContext engineContext, Object3D data) {
		super(engineContext, data);
		this.data = data;
		setDrawDelegate(this);
	}

	/** Applies SceneObject's attributes and returns the element. */
	public static ParticleElement applyMap(Map map, ParticleElement element) {
		return (ParticleElement) applyProperties(map, element);
	}

	/** Drops the element's animators; subclasses clear their data after this. */
	public void reset() {
		removeAllAnimators();
	}

	/** The element has nothing of its own to draw; subclasses draw their data here. */
	@Override
	public void draw() {
	}

	/** Runs what SceneObject knows of the command; null for the rest. */
	public CommandParser.Value runCommand(String command, CommandParser.Value... params) {
		ScriptValue[] args = new ScriptValue[params.length];
		for (int i = 0; i < params.length; i++) {
			args[i] = params[i] instanceof Argument ? ((Argument) params[i]).original : new ScriptValue(params[i]);
		}
		ScriptValue result = super.invoke(command, args);
		return result == null ? null : new CommandParser.Value(result.stringValue, result.floatValue, result.boolValue);
	}

	@Override
	public ScriptValue invoke(String function, ScriptValue... args) {
		CommandParser.Value[] params = new CommandParser.Value[args.length];
		for (int i = 0; i < args.length; i++) {
			params[i] = new Argument(args[i]);
		}
		CommandParser.Value result = runCommand(function, params);
		return result == null ? null : new ScriptValue(result);
	}

	/** A script argument read as a command argument, keeping the object it may carry. */
	private static final class Argument extends CommandParser.Value {
		final ScriptValue original;

		Argument(ScriptValue value) {
			super(value.stringValue, value.floatValue, value.boolValue);
			original = value;
		}
	}
}
