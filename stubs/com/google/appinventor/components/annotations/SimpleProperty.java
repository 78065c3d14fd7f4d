// Stand-in for the App Inventor component annotations (not served by any registry): a property the blocks can read or set.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SimpleProperty {
  /**
   * Required here; in App Inventor's annotation, description has a default.
   */
  String description();
}
