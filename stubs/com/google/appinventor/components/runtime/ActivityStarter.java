// Stand-in for the component runtime's ActivityStarter: a non-visible component that starts another
// app's activity. A failure to start it is left to the caller.
package com.google.appinventor.components.runtime;

import android.content.ComponentName;
import android.content.Intent;

public class ActivityStarter implements Component {
  private final Form form;
  private String action = "";
  private String activityPackage = "";
  private String activityClass = "";

  public ActivityStarter(Form form) {
    this.form = form;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Action(String action) {
    this.action = action;
  }

  public void ActivityPackage(String activityPackage) {
    this.activityPackage = activityPackage;
  }

  public void ActivityClass(String activityClass) {
    this.activityClass = activityClass;
  }

  public void StartActivity() {
    Intent intent = new Intent(action);
    if (!activityPackage.isEmpty() && !activityClass.isEmpty()) {
      intent.setComponent(new ComponentName(activityPackage, activityClass));
    }
    // A missing activity throws from here; the component runtime's ActivityStarter catches that
    // and raises ErrorOccurred instead.
    form.startActivity(intent);
  }
}
