// Stand-in for the component runtime's RuntimeErrorAlert: the dialog that reports a runtime error.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
  /** Shows the error on the screen; its one button closes the screen. */
  public static void alert(Object context, String message, String title, String buttonText) {
    final Activity activity = (Activity) context;
    new AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setNeutralButton(buttonText, (dialog, which) -> activity.finish())
        .show();
  }
}
