package theme_engine.script;

import theme_engine.script.CommandParser.ScriptValue;

/**
 * What a script drives: each command line of the script is one invoke with its arguments.
 */
public interface ScriptObject {
    ScriptValue invoke(String function, ScriptValue... args);
}
