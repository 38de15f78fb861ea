// Stand-in for Google Mobile Ads (not served by the registry; ad services are not rebuilt).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
