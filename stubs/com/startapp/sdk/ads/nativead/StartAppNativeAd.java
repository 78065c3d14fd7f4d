// Stand-in for the StartApp SDK (not served by any registry): native ads; a load gives a few
// placeholder ads.
package com.startapp.sdk.ads.nativead;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

public class StartAppNativeAd extends Ad {
  private static final int AD_COUNT = 3;

  private final List<NativeAdDetails> nativeAds = new ArrayList<>();

  public void loadAd(AdEventListener listener) {
    nativeAds.clear();
    load(listener);
  }

  @Override
  protected void received() {
    nativeAds.clear();
    for (int i = 1; i <= AD_COUNT; i++) {
      nativeAds.add(new NativeAdDetails("Native ad " + i));
    }
  }

  /** The ads of the last load that worked (empty before one). */
  public List<NativeAdDetails> getNativeAds() {
    return new ArrayList<>(nativeAds);
  }
}
