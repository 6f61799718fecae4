// Stand-in for a crash report of an SDK in the app (not served here): a value.
package model;

public class Report {
}
