// Stand-in for an event handler of an SDK in the app (not served here).
package events;

public interface EventHandler {
    void handle(Event event);
}
