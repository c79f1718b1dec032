// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which needs the app's own Firebase project; only the members this app calls.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}
