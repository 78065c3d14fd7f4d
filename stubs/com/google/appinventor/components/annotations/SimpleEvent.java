// Stand-in for the App Inventor component annotations (not served by any registry): an event the blocks can handle.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SimpleEvent {
  /**
   * Required here; in App Inventor's annotation, description has a default.
   */
  String description();
}
