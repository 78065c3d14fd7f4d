// Stand-in for the StartApp SDK (not served by any registry): its start-up and app-wide settings. Splash
// and return ads are not rebuilt; the settings are logged.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public final class StartAppSDK {
  private static final String TAG = "StartAppSDK";

  private StartAppSDK() {
  }

  /**
   * This stub takes no app ID, while the SDK's init also needs the app's StartApp ID.
   */
  public static void init(Context context) {
    Log.d(TAG, "init for " + context.getPackageName());
  }

  public static void setReturnAds(boolean enabled) {
    Log.d(TAG, "ReturnAds " + enabled);
  }

  public static void setSplashAds(boolean enabled) {
    Log.d(TAG, "SplashAds " + enabled);
  }

  public static void setTestMode(boolean enabled) {
    Log.d(TAG, "TestMode " + enabled);
  }

  public static void setUserConsent(boolean granted) {
    Log.d(TAG, "UserConsent " + granted);
  }
}
