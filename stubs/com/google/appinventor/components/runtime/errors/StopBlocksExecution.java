// Stand-in for the App Inventor runtime (not served by any registry): leaves the running block quietly.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
