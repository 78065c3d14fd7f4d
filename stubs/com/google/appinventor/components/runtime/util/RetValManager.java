// Stand-in for the App Inventor runtime (not served by any registry): the companion's channel for
// results and errors, here only logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
  private static final String LOG_TAG = "RetValManager";

  private RetValManager() {
  }

  public static void sendError(String error) {
    Log.e(LOG_TAG, "Error: " + error);
  }
}
