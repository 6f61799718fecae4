// Stand-in for an event of an SDK in the app (not served here): a value.
package events;

public class Event {
}
