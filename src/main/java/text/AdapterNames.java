package text;

/**
 * String outlines left by R8: each (text, capacity) method built `text` in a StringBuilder of that
 * capacity, so it returns `text` as it is.
 */
public final class AdapterNames {
    private AdapterNames() {
    }

    public static String describe(String text, int capacity) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String buildString(String text, int capacity) {
        return describe(text, capacity);
    }

    public static String generatedName(String text, int capacity) {
        return describe(text, capacity);
    }

    public static String build(String text, int capacity) {
        return describe(text, capacity);
    }

    public static String adapterName(String text, int capacity) {
        return describe(text, capacity);
    }

    public static String withCapacity(String text, int capacity) {
        return describe(text, capacity);
    }

    public static String get(String text, int capacity) {
        return describe(text, capacity);
    }

    public static String k(String text, int capacity) {
        return describe(text, capacity);
    }

    public static String name(String text, int capacity) {
        return describe(text, capacity);
    }

    public static String ofLength(String text, int capacity) {
        return describe(text, capacity);
    }

    public static String lookup(String text, int capacity) {
        return describe(text, capacity);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
