// Stand-in for the StartApp SDK (not served by any registry): an interstitial ad; showing it shows a
// placeholder.
package com.startapp.sdk.adsbase;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
  /** How the ad to load is chosen. */
  public enum AdMode {
    /**
     * This stub has only AUTOMATIC, while the SDK's AdMode also has FULLPAGE, OFFERWALL and VIDEO
     * among others.
     */
    AUTOMATIC
  }

  private static final String TAG = "StartAppSDK";

  private final Context context;
  private AdMode mode;
  private boolean ready;

  public StartAppAd(Context context) {
    this.context = context;
  }

  public void loadAd(AdMode mode, AdEventListener listener) {
    this.mode = mode;
    ready = false;
    load(listener);
  }

  @Override
  protected void received() {
    ready = true;
  }

  /** Shows the loaded ad once, as a dialog with a solid view and the word "Ad"; nothing when none is loaded. */
  public void showAd() {
    if (!ready) {
      Log.w(TAG, "showAd: no ad loaded");
      return;
    }
    ready = false;
    TextView view = new TextView(context);
    view.setText("Ad");
    view.setGravity(Gravity.CENTER);
    view.setTextColor(Color.WHITE);
    view.setBackgroundColor(Color.DKGRAY);
    Dialog dialog = new Dialog(context);
    dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    dialog.show();
    Log.d(TAG, "showAd: " + mode + " interstitial shown");
  }
}
