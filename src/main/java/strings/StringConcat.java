package strings;

public final class StringConcat {

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
