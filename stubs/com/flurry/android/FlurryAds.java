// Stand-in for Flurry's ads: there is no ad server, so no ad is received or shown; each call is
// written to Android's log under the tag Flurry.
package com.flurry.android;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

public final class FlurryAds {

    private FlurryAds() {
    }

    public static void fetchAd(Context context, String adSpace, ViewGroup container, FlurryAdSize size) {
        Log.i(FlurryAgent.TAG, "fetchAd: " + adSpace + " " + size);
    }

    public static void displayAd(Context context, String adSpace, ViewGroup container) {
        Log.i(FlurryAgent.TAG, "displayAd: " + adSpace);
    }

    public static void removeAd(Context context, String adSpace, ViewGroup container) {
        Log.i(FlurryAgent.TAG, "removeAd: " + adSpace);
    }
}
