// Stand-in for the App Inventor runtime (not served by any registry): a dictionary as the blocks see it.
package com.google.appinventor.components.runtime.util;

import java.util.LinkedHashMap;

public final class YailDictionary extends LinkedHashMap<Object, Object> {
}
