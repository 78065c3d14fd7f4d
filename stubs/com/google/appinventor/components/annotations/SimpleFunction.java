// Stand-in for the App Inventor component annotations (not served by any registry): a method the blocks can call.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SimpleFunction {
  /**
   * Required here; in App Inventor's annotation, description has a default.
   */
  String description();
}
