// Stand-in for the App Inventor runtime (not served by any registry): controls whether the screen may
// be captured.
package com.google.appinventor.components.runtime;

import android.view.WindowManager;

public class Screenshot extends AndroidNonvisibleComponent {
  public Screenshot(ComponentContainer container) {
    super(container.$form());
  }

  /** False marks the form's window secure, so it cannot be captured; true lifts that. */
  public void AllowScreenshots(boolean allow) {
    if (allow) {
      form.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    } else {
      form.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
  }
}
