// Stand-in for a Firebase Remote Config internal (served only as an AAR outside Maven Central): a
// value.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
}
