// Stand-in for a deferred dependency of an SDK in the app (not served here).
package inject;

public interface Deferred<T> {

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
