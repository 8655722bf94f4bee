// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A text config file of categories holding typed keys:
 * <pre>
 * category {
 *     # comment
 *     I:key=8
 *     S:list &lt;
 *         a
 *         b
 *      &gt;
 * }
 * </pre>
 * The constructor and load() read the file and throw when it cannot be parsed; get() adds a
 * missing key with its default; save() writes every category and key, sorted.
 */
public class Configuration {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

    /**
     * Forge catches a failed load, renames the file aside and loads again with defaults. Here the
     * exception from load() reaches the caller.
     */
    public Configuration(File file) {
        this.file = file;
        load();
    }

    public void load() {
        categories.clear();
        // Forge's load() creates a missing file and its parent folders. Here nothing is written
        // until save().
        if (file == null || !file.exists()) {
            return;
        }
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF8));
            parse(in);
        } catch (IOException e) {
            throw new RuntimeException("Cannot read config file " + file, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing to do
                }
            }
        }
    }

    private void parse(BufferedReader in) throws IOException {
        List<String> path = new ArrayList<String>();
        Map<String, Property> category = null;
        String listName = null;
        Property.Type listType = null;
        List<String> listValues = null;
        int lineNumber = 0;
        String line;
        while ((line = in.readLine()) != null) {
            lineNumber++;
            String s = line.trim();
            if (listValues != null) {
                if (s.equals(">")) {
                    category.put(listName, new Property(listName, listValues.toArray(new String[listValues.size()]), listType));
                    listValues = null;
                } else if (!s.isEmpty()) {
                    listValues.add(s);
                }
                continue;
            }
            if (s.isEmpty() || s.startsWith("#")) {
                continue;
            }
            if (s.endsWith("{")) {
                path.add(unquote(s.substring(0, s.length() - 1).trim(), lineNumber));
                category = category(join(path));
            } else if (s.equals("}")) {
                if (path.isEmpty()) {
                    throw corrupt(lineNumber, "unmatched }");
                }
                path.remove(path.size() - 1);
                category = path.isEmpty() ? null : category(join(path));
            } else {
                if (category == null || s.length() < 3 || s.charAt(1) != ':') {
                    throw corrupt(lineNumber, "not a key line inside a category: " + s);
                }
                Property.Type type = Property.Type.tryParse(s.charAt(0));
                if (type == null) {
                    throw corrupt(lineNumber, "unknown type " + s.charAt(0));
                }
                String rest = s.substring(2);
                int eq = keyEnd(rest, '=');
                if (eq >= 0) {
                    String name = unquote(rest.substring(0, eq).trim(), lineNumber);
                    category.put(name, new Property(name, rest.substring(eq + 1), type));
                } else if (rest.endsWith("<")) {
                    listName = unquote(rest.substring(0, rest.length() - 1).trim(), lineNumber);
                    listType = type;
                    listValues = new ArrayList<String>();
                } else {
                    throw corrupt(lineNumber, "no value: " + s);
                }
            }
        }
        if (listValues != null || !path.isEmpty()) {
            throw corrupt(lineNumber, "unexpected end of file");
        }
    }

    private static int keyEnd(String s, char c) {
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '"') {
                quoted = !quoted;
            } else if (ch == c && !quoted) {
                return i;
            }
        }
        return -1;
    }

    private String unquote(String name, int lineNumber) {
        if (name.startsWith("\"")) {
            if (name.length() < 2 || !name.endsWith("\"")) {
                throw corrupt(lineNumber, "unclosed quote");
            }
            return name.substring(1, name.length() - 1);
        }
        if (name.isEmpty()) {
            throw corrupt(lineNumber, "empty name");
        }
        return name;
    }

    private RuntimeException corrupt(int lineNumber, String why) {
        return new RuntimeException("Config file " + file + " is corrupt at line " + lineNumber + ": " + why);
    }

    private static String join(List<String> path) {
        StringBuilder sb = new StringBuilder();
        for (String p : path) {
            if (sb.length() > 0) {
                sb.append('.');
            }
            sb.append(p);
        }
        return sb.toString();
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> category = categories.get(name);
        if (category == null) {
            category = new TreeMap<String, Property>();
            categories.put(name, category);
        }
        return category;
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, defaultValue, null);
    }

    /** The int key; a missing or non-int value is set to the default. */
    public Property get(String category, String key, int defaultValue, String comment) {
        Property p = single(category, key, Integer.toString(defaultValue), comment, Property.Type.INTEGER);
        if (!p.isIntValue()) {
            p.set(defaultValue);
        }
        return p;
    }

    /** The boolean key; a missing or non-boolean value is set to the default. */
    public Property get(String category, String key, boolean defaultValue, String comment) {
        Property p = single(category, key, Boolean.toString(defaultValue), comment, Property.Type.BOOLEAN);
        if (!p.isBooleanValue()) {
            p.set(defaultValue);
        }
        return p;
    }

    /** The string list key; a missing one gets the defaults. */
    public Property get(String category, String key, String[] defaultValues, String comment) {
        Map<String, Property> cat = category(category);
        Property p = cat.get(key);
        if (p == null || !p.isList()) {
            p = new Property(key, p == null ? defaultValues : p.getStringList(), Property.Type.STRING);
            cat.put(key, p);
        }
        p.setType(Property.Type.STRING);
        p.comment = comment;
        return p;
    }

    private Property single(String category, String key, String defaultValue, String comment, Property.Type type) {
        Map<String, Property> cat = category(category);
        Property p = cat.get(key);
        if (p == null || p.isList()) {
            p = new Property(key, p == null ? defaultValue : p.getString(), type);
            cat.put(key, p);
        }
        p.setType(type);
        p.setDefault(defaultValue);
        p.comment = comment;
        return p;
    }

    public void save() {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        PrintWriter out = null;
        try {
            out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), UTF8));
            out.print("# Configuration file\n\n");
            for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
                out.print(quote(cat.getKey()) + " {\n");
                boolean first = true;
                for (Property p : cat.getValue().values()) {
                    boolean commented = p.comment != null && !p.comment.isEmpty();
                    if (commented && !first) {
                        out.print("\n");
                    }
                    first = false;
                    if (commented) {
                        for (String c : p.comment.split("\n")) {
                            out.print("    # " + c + "\n");
                        }
                    }
                    String head = "    " + p.getType().getID() + ":" + quote(p.getName());
                    if (p.isList()) {
                        out.print(head + " <\n");
                        for (String v : p.getStringList()) {
                            out.print("        " + v + "\n");
                        }
                        out.print("     >\n");
                    } else {
                        out.print(head + "=" + p.getString() + "\n");
                    }
                }
                out.print("}\n\n\n");
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot write config file " + file, e);
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    private static String quote(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '.' && c != '_' && c != '-') {
                return "\"" + name + "\"";
            }
        }
        return name;
    }
}
