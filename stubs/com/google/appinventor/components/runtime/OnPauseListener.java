// Stand-in for the App Inventor runtime (not served by any registry): called when the form's activity gets onPause.
package com.google.appinventor.components.runtime;

public interface OnPauseListener {
  void onPause();
}
