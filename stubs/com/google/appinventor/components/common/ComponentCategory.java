// Stand-in for the App Inventor component categories (not served by any registry): the designer palette groups.
package com.google.appinventor.components.common;

public enum ComponentCategory {
  /**
   * Only EXTENSION here; App Inventor's enum also lists the built-in palette groups.
   */
  EXTENSION
}
