// Stand-in for the App Inventor runtime (not served by any registry): a screen that receives component events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /**
   * App Inventor's interface also declares canDispatchEvent, which this stub leaves out.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
