// Stand-in for Google Mobile Ads (not served by the registry; ad services are not rebuilt).
// There is no ad network here, so every load reports a failure and no ad is ever shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError("no ad network for " + adUnitId));
    }

    public void show(Activity activity) {
    }
}
