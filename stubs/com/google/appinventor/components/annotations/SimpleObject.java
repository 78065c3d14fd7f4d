// Stand-in for the App Inventor component annotations (not served by any registry): marks a class as a component.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SimpleObject {
  /**
   * Required here; in App Inventor's annotation, external has a default of false.
   */
  boolean external();
}
