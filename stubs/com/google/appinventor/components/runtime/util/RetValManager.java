// Stand-in for the component runtime's RetValManager: the live-testing channel, here the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", "error: " + error);
  }
}
