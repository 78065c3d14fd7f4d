// Stand-in for the App Inventor runtime (not served by any registry): called when the form's activity gets onResume.
package com.google.appinventor.components.runtime;

public interface OnResumeListener {
  void onResume();
}
