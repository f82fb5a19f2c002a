package theme_engine.script;

import com.engine.parser.core.EngineContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.CommandParser.Value;

/**
 * Runs theme scripts. The loader reads and parses a script for an owner; createScript then makes
 * an instance of it, whose functions send each command line to the owner's invoke. Values handed
 * to an instance by name stand in for that name in its later command lines.
 */
public class ScriptEngine {
    private final EngineContext context;
    private final Loader loader = new Loader();
    private final Map<String, Map<String, List<Command>>> scripts = new HashMap<>();
    private final ArrayList<Instance> instances = new ArrayList<>();
    private String loadedName;
    private ScriptObject loadedOwner;

    public ScriptEngine(EngineContext context) {
        this.context = context;
    }

    public Loader getLoader() {
        return loader;
    }

    /** A new instance of the script loaded last, for its owner. Ids start at 1. */
    public int createScript() {
        instances.add(new Instance(loadedName, loadedOwner));
        return instances.size();
    }

    /** Runs the function of the named script for the instance; a missing function is skipped. */
    public void callFunction(int id, String scriptName, String function) {
        Instance instance = instances.get(id - 1);
        List<Command> commands = scripts.get(scriptName).get(function);
        if (commands == null) {
            return;
        }
        for (Command command : commands) {
            ScriptValue[] args = new ScriptValue[command.args.length];
            for (int i = 0; i < args.length; i++) {
                Value arg = command.args[i];
                ScriptValue named = instance.values.get(arg.stringValue);
                args[i] = named != null ? named : new ScriptValue(arg);
            }
            instance.owner.invoke(command.name, args);
        }
    }

    public void callFunction(int id, String function) {
        callFunction(id, instances.get(id - 1).scriptName, function);
    }

    /** Hands the instance a value that its later command lines read under the name. */
    public void callFunction(int id, String name, ScriptValue value) {
        instances.get(id - 1).values.put(name, value);
    }

    public boolean hasFunction(String scriptName, String function) {
        Map<String, List<Command>> script = scripts.get(scriptName);
        return script != null && script.containsKey(function);
    }

    /** Reads scripts from the theme folder. */
    public class Loader {
        public void load(String scriptName, ScriptObject owner) {
            scripts.put(scriptName, CommandParser.parse(context.readShaderSource(scriptName)));
            loadedName = scriptName;
            loadedOwner = owner;
        }
    }

    private static final class Instance {
        final String scriptName;
        final ScriptObject owner;
        final Map<String, ScriptValue> values = new HashMap<>();

        Instance(String scriptName, ScriptObject owner) {
            this.scriptName = scriptName;
            this.owner = owner;
        }
    }
}
