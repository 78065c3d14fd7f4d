// Stand-in for the App Inventor component annotations (not served by any registry): the Android permissions a component needs.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UsesPermissions {
  /** Comma-separated permission names. */
  String permissionNames();
}
