// Replacement for App Inventor's RetValManager: there is no companion to send errors to here,
// so they are logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
