// Stand-in for a component runtime of an SDK in the app (not served here).
package components;

public class ComponentRuntime {
    public static final int MARKER = 0;
}
