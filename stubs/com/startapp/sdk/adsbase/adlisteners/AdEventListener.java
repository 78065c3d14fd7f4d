// Stand-in for the StartApp SDK (not served by any registry): hears how an ad load ended.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdEventListener {
  void onReceiveAd(Ad ad);

  void onFailedToReceiveAd(Ad ad);
}
