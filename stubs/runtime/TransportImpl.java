// Stand-in for a data transport's implementation (not served here): a transport bound to a context.
package runtime;

import transport.Transport;

public class TransportImpl<T> implements Transport<T> {

    public final TransportContext transportContext;

    public TransportImpl(TransportContext transportContext) {
        this.transportContext = transportContext;
    }
}
