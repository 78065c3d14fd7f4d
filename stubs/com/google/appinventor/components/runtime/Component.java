// Stand-in for the App Inventor runtime (not served by any registry): the interface every component implements.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The form whose handlers receive this component's events. */
  HandlesEventDispatching getDispatchDelegate();
}
