// Stand-in for the App Inventor component annotations (not served by any registry): a property set in the designer.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DesignerProperty {
  String defaultValue();

  String editorType();
}
