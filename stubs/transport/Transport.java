// Stand-in for a data transport of an SDK in the app (not served here).
package transport;

public interface Transport<T> {
}
