// Stand-in for the component runtime's RuntimeErrorAlert: the alert that shows a run-time error;
// its button closes the screen.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
  public static void alert(Object form, String message, String title, String buttonText) {
    Activity activity = (Activity) form;
    new AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setNeutralButton(buttonText, (dialog, which) -> activity.finish())
        .show();
  }
}
