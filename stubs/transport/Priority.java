// Stand-in for a data transport's priorities (not served here).
package transport;

public enum Priority {
    HIGHEST
}
