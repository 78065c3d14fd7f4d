// Stand-in for the App Inventor runtime (not served by any registry): values stored on the device
// under tags, shared by the app's screens.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.youngandroid.runtime;

public class TinyDB extends AndroidNonvisibleComponent {
  /** The SharedPreferences file that holds the values. */
  public static final String DEFAULT_NAMESPACE = "TinyDB1";

  private final SharedPreferences preferences;

  public TinyDB(ComponentContainer container) {
    super(container.$form());
    // The namespace is fixed at TinyDB1 in this stub, while App Inventor's TinyDB has a Namespace
    // property that switches to another preferences file.
    preferences = container.$context().getSharedPreferences(DEFAULT_NAMESPACE, Context.MODE_PRIVATE);
  }

  /** The value stored under the tag (kept as JSON text), or valueIfTagNotThere. */
  public Object GetValue(String tag, Object valueIfTagNotThere) {
    String json = preferences.getString(tag, null);
    return json == null ? valueIfTagNotThere : runtime.decodeJson(json);
  }
}
