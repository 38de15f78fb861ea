// Stand-in for Firebase (not served by the registry; analytics services are not rebuilt).
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        Log.d("FirebaseApp", "initialised (stand-in)");
        return new FirebaseApp();
    }
}
