// Stand-in for a dependency provider of an SDK in the app (not served here).
package inject;

public interface Provider<T> {
    T get();
}
