// Stand-in for the App Inventor runtime (not served by any registry): a list as the blocks see it.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An ArrayList in this stub, while App Inventor's YailList is a Kawa Pair chain headed by a list
 * marker.
 */
public final class YailList extends ArrayList<Object> {
  private YailList(List<?> items) {
    super(items);
  }

  public static YailList makeList(List<?> items) {
    return new YailList(items);
  }

  public static YailList makeList(Object[] items) {
    return new YailList(Arrays.asList(items));
  }
}
