// Stand-in for a lazily resolved set of an SDK in the app (not served here): values stays null until
// it is resolved, and providers added before that wait in pending.
package components;

import java.util.HashSet;
import java.util.Set;

import inject.Provider;

public class LazyProviderSet {

    public Set<Object> values;
    public final Set<Provider<?>> pending = new HashSet<>();
}
