// Stand-in for Flurry's ad listener: the callbacks an ad space reports to the app.
package com.flurry.android;

public interface FlurryAdListener {

    boolean shouldDisplayAd(String adSpace, FlurryAdType type);

    void spaceDidReceiveAd(String adSpace);

    void spaceDidFailToReceiveAd(String adSpace);

    void onRenderFailed(String adSpace);

    void onAdClosed(String adSpace);

    void onApplicationExit(String adSpace);

    void onAdOpened(String adSpace);

    void onVideoCompleted(String adSpace);

    void onAdClicked(String adSpace);
}
