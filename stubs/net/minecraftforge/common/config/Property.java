// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common.config;

/** One typed config value (or list of values) with its comment and default. */
public class Property {

    public enum Type {
        STRING('S'),
        INTEGER('I'),
        BOOLEAN('B'),
        DOUBLE('D');

        private final char id;

        Type(char id) {
            this.id = id;
        }

        char getID() {
            return id;
        }

        /**
         * Forge also has colour and mod id types. A key written with either of their type letters
         * is read by Forge but makes Configuration.parse() throw here.
         */
        static Type tryParse(char id) {
            for (Type t : values()) {
                if (t.id == id) {
                    return t;
                }
            }
            return null;
        }
    }

    private final String name;
    private Type type;
    private final boolean isList;
    private String value;
    private String[] values;
    private String defaultValue;
    String comment;

    public Property(String name, String value, Type type) {
        this.name = name;
        this.type = type;
        this.isList = false;
        this.value = value;
        this.defaultValue = value;
    }

    public Property(String name, String[] values, Type type) {
        this.name = name;
        this.type = type;
        this.isList = true;
        this.values = values.clone();
    }

    String getName() {
        return name;
    }

    Type getType() {
        return type;
    }

    void setType(Type type) {
        this.type = type;
    }

    boolean isList() {
        return isList;
    }

    void setDefault(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getString() {
        return isList ? (values.length > 0 ? values[0] : defaultValue) : value;
    }

    public String[] getStringList() {
        return isList ? values.clone() : new String[] {value};
    }

    /** The value as an int, or the default when it is not one. */
    public int getInt() {
        int fallback = 0;
        try {
            fallback = Integer.parseInt(defaultValue);
        } catch (NumberFormatException e) {
            // keep 0
        }
        return getInt(fallback);
    }

    public int getInt(int fallback) {
        try {
            return Integer.parseInt(getString().trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    boolean isIntValue() {
        try {
            Integer.parseInt(getString().trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The value as a boolean, or the fallback when it is neither "true" nor "false". */
    public boolean getBoolean(boolean fallback) {
        return isBooleanValue() ? Boolean.parseBoolean(getString().trim()) : fallback;
    }

    boolean isBooleanValue() {
        String s = getString();
        return s != null && ("true".equalsIgnoreCase(s.trim()) || "false".equalsIgnoreCase(s.trim()));
    }

    public void set(String newValue) {
        if (isList) {
            set(new String[] {newValue});
            return;
        }
        this.value = newValue;
    }

    public void set(String[] newValues) {
        if (!isList) {
            set(newValues.length > 0 ? newValues[0] : "");
            return;
        }
        this.values = newValues.clone();
    }

    public void set(int newValue) {
        set(Integer.toString(newValue));
    }

    public void set(boolean newValue) {
        set(Boolean.toString(newValue));
    }
}
