package text;

/**
 * Joins a message and a value, as the binding mapper's error messages do.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
