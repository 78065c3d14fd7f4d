// Stand-in for the App Inventor runtime (not served by any registry): what a component is created in.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
  Activity $context();

  Form $form();

  /** Adds a visible child's view to this container's view. */
  void $add(AndroidViewComponent component);
}
