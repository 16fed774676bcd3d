// Stand-in for Firebase App Indexing's exception (firebase-appindexing is not served by any registry).
package com.google.firebase.appindexing;

/** An invalid argument was given to app indexing. */
public class FirebaseAppIndexingInvalidArgumentException extends RuntimeException {
    public FirebaseAppIndexingInvalidArgumentException(String message) { super(message); }
}
