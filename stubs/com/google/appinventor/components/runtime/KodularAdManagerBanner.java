// Stand-in for the Kodular AdManager banner component (ad service not served by any registry): Load
// shows a plain yellow "Ad" strip instead of a served banner.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KodularAdManagerBanner extends AndroidViewComponent {
  private static final String TAG = "KodularAdManagerBanner";
  private static final int BANNER_HEIGHT_DP = 50;

  /** Empty, so without height, until Load. */
  private final FrameLayout view;

  public KodularAdManagerBanner(ComponentContainer container) {
    super(container);
    view = new FrameLayout(container.$context());
    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  /** Puts the placeholder banner into the view, replacing any earlier one. */
  public void Load() {
    TextView banner = new TextView(view.getContext());
    banner.setText("Ad");
    banner.setTextColor(Color.parseColor("#212121"));
    banner.setTextSize(20);
    banner.setGravity(Gravity.CENTER);
    banner.setBackgroundColor(Color.parseColor("#FFEB3B"));
    int height = Math.round(BANNER_HEIGHT_DP * view.getResources().getDisplayMetrics().density);
    view.removeAllViews();
    view.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    Log.i(TAG, "banner loaded");
  }
}
