// Stand-in for a Firebase Messaging internal (served only as an AAR outside Maven Central): a
// source of one result.
package com.google.firebase.messaging;

public interface f_2 {
    Object b() throws Exception;
}
