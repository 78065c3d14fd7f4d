// Stand-in for the App Inventor runtime (not served by any registry): the form of the companion app,
// which runs a screen's blocks live while it is built.
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}
