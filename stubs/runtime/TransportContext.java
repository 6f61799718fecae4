// Stand-in for a data transport's context (not served here): where and at which priority events go.
package runtime;

import transport.Priority;

public class TransportContext {

    public final Priority priority;

    public TransportContext(Priority priority) {
        this.priority = priority;
    }

    /** The same context at the given priority. */
    public TransportContext withPriority(Priority newPriority) {
        return new TransportContext(newPriority);
    }
}
