// Stand-in for the Kodular AdManager interstitial component (ad service not served by any registry):
// Load answers at once on the main looper, and Show shows a plain full-screen "Ad" dialog.
package com.google.appinventor.components.runtime;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class KodularAdManagerInterstitial extends AndroidNonvisibleComponent {
  private static final String TAG = "KodularAdManagerInterstitial";

  /** The message the next Load fails with, or null for success. */
  private static String nextLoadFailure;

  public KodularAdManagerInterstitial(ComponentContainer container) {
    super(container.$form());
  }

  /** For tests: makes the next Load (of any instance) answer FailedToLoad(message). */
  public static void failNextLoad(String message) {
    nextLoadFailure = message;
  }

  /** Answers with Loaded, or FailedToLoad when failNextLoad asked for it, posted to the main looper. */
  public void Load() {
    String failure = nextLoadFailure;
    nextLoadFailure = null;
    Log.i(TAG, "load requested");
    new Handler(Looper.getMainLooper()).post(() -> {
      if (failure == null) {
        Loaded();
      } else {
        FailedToLoad(failure);
      }
    });
  }

  /** Shows the placeholder ad; the back key closes it. */
  public void Show() {
    TextView ad = new TextView(form);
    ad.setText("Ad");
    ad.setTextColor(Color.parseColor("#212121"));
    ad.setTextSize(48);
    ad.setGravity(Gravity.CENTER);
    ad.setBackgroundColor(Color.parseColor("#FFEB3B"));
    Dialog dialog = new Dialog(form, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    dialog.setContentView(ad);
    dialog.show();
    Log.i(TAG, "interstitial shown");
  }

  public void Loaded() {
    Log.i(TAG, "loaded");
    EventDispatcher.dispatchEvent(this, "Loaded");
  }

  public void FailedToLoad(String message) {
    Log.i(TAG, "failed to load: " + message);
    EventDispatcher.dispatchEvent(this, "FailedToLoad", message);
  }
}
