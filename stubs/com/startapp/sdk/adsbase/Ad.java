// Stand-in for the StartApp SDK (not served by any registry): an ad as its listeners see it, and how
// every ad loads (no ad service is reached).
package com.startapp.sdk.adsbase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public abstract class Ad {
  private static final String TAG = "StartAppSDK";
  private static String nextFailure;

  private String errorMessage;

  /**
   * Makes the next load of any ad fail with this message (null: no failure). Only tests call it; the
   * next load consumes it.
   */
  public static synchronized void failNextLoad(String message) {
    nextFailure = message;
  }

  /** Why the last load failed; null after a load that worked. */
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * Answers the listener on the main looper: onReceiveAd, or onFailedToReceiveAd when failNextLoad
   * asked for a failure.
   */
  protected final void load(AdEventListener listener) {
    String failure = takeFailure();
    new Handler(Looper.getMainLooper()).post(() -> {
      errorMessage = failure;
      if (failure == null) {
        received();
        Log.d(TAG, getClass().getSimpleName() + " loaded");
        listener.onReceiveAd(this);
      } else {
        Log.e(TAG, getClass().getSimpleName() + " failed to load: " + failure);
        listener.onFailedToReceiveAd(this);
      }
    });
  }

  /** Takes in the content of an ad that arrived. */
  protected abstract void received();

  private static synchronized String takeFailure() {
    String failure = nextFailure;
    nextFailure = null;
    return failure;
  }
}
