/*
 * Bridges StartApp native-ad callbacks to the component. On success it wraps the component's own
 * nativeAd list, not the callback's Ad, as a YailList for NativeAdLoaded. On failure it forwards
 * the ad's error message to NativeAdFailedToLoad.
 */
package com.rentenor.startappads.repack;

import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.startappads.StartappAds;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class AdLoadListener implements AdEventListener {
    private final StartappAds adsComponent;

    public AdLoadListener(StartappAds adsComponent) {
        this.adsComponent = adsComponent;
    }
    @Override public final void onReceiveAd(Ad ad) {
        adsComponent.NativeAdLoaded(YailList.makeList(adsComponent.nativeAd.getNativeAds()));
    }
    @Override public final void onFailedToReceiveAd(Ad ad) {
        adsComponent.NativeAdFailedToLoad(ad.getErrorMessage());
    }
}
