// Stand-in for Google Mobile Ads (not served by the registry; ad services are not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d("MobileAds", "initialised (stand-in, no ad network)");
        listener.onInitializationComplete(new InitializationStatus());
    }
}
