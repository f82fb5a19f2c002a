package theme_engine.script;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Parses a theme script. A line "name:" starts the function of that name, and each following line
 * up to the next function is one command: its name, then its arguments, separated by spaces. An
 * argument in double quotes may hold spaces or be empty. Blank lines and lines starting with #
 * are skipped.
 */
public final class CommandParser {
    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)");

    private CommandParser() {
    }

    /** One command line: the function to invoke and its parsed arguments. */
    static final class Command {
        final String name;
        final Value[] args;

        Command(String name, Value[] args) {
            this.name = name;
            this.args = args;
        }
    }

    /** The script's functions by name, each a list of command lines in order. */
    static Map<String, List<Command>> parse(String text) {
        Map<String, List<Command>> functions = new HashMap<>();
        List<Command> current = null;
        String[] lines = text.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.endsWith(":") && !line.contains(" ")) {
                current = new ArrayList<>();
                functions.put(line.substring(0, line.length() - 1), current);
                continue;
            }
            if (current == null) {
                throw new IllegalArgumentException("line " + (i + 1) + ": command outside a function: " + line);
            }
            List<String> words = split(line, i + 1);
            Value[] args = new Value[words.size() - 1];
            for (int a = 0; a < args.length; a++) {
                args[a] = new Value(words.get(a + 1));
            }
            current.add(new Command(words.get(0), args));
        }
        return functions;
    }

    private static List<String> split(String line, int lineNumber) {
        List<String> words = new ArrayList<>();
        int i = 0;
        while (i < line.length()) {
            char c = line.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '"') {
                int end = line.indexOf('"', i + 1);
                if (end < 0) {
                    throw new IllegalArgumentException("line " + lineNumber + ": unclosed quote");
                }
                words.add(line.substring(i + 1, end));
                i = end + 1;
            } else {
                int end = i;
                while (end < line.length() && !Character.isWhitespace(line.charAt(end))) {
                    end++;
                }
                words.add(line.substring(i, end));
                i = end;
            }
        }
        return words;
    }

    /** One parsed argument, read as text, as a number (0 unless numeric) or as a flag. */
    public static class Value {
        public final String stringValue;
        public final float numberValue;
        public final boolean boolValue;

        public Value(String text) {
            this(text, NUMBER.matcher(text).matches() ? Float.parseFloat(text) : 0.0f, "true".equals(text));
        }

        public Value(String stringValue, float numberValue, boolean boolValue) {
            this.stringValue = stringValue;
            this.numberValue = numberValue;
            this.boolValue = boolValue;
        }
    }

    /** A value passed between the engine and a script object. */
    public static class ScriptValue {
        public float floatValue;
        public boolean boolValue;
        public String stringValue;
        public Object objectValue;

        public ScriptValue(float value) {
            floatValue = value;
        }

        public ScriptValue(boolean value) {
            boolValue = value;
        }

        public ScriptValue(Value value) {
            floatValue = value.numberValue;
            boolValue = value.boolValue;
            stringValue = value.stringValue;
        }

        public ScriptValue(Object value) {
            objectValue = value;
        }
    }
}
