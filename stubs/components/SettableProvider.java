// Stand-in for a provider of an SDK in the app that is set later (not served here): its delegate
// stays EMPTY_PROVIDER until it is set, and the handler waits for that.
package components;

import inject.Deferred;
import inject.Provider;

public class SettableProvider {

    public static final Provider<Object> EMPTY_PROVIDER = () -> null;

    public volatile Provider<?> delegate = EMPTY_PROVIDER;
    public Deferred.DeferredHandler<?> handler;

    public SettableProvider(Deferred.DeferredHandler<?> handler) {
        this.handler = handler;
    }
}
