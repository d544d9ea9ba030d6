/*
 * Prints one line per view with the view's class, text, text colour and any GradientDrawable
 * background. It then prints the next started activity, whether the screen is finishing and the
 * latest alert, so a run can be read without assertions.
 */
package valvadex.ai_utzu_fideli.PCPhoneVM;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: opens the CopyScreen activity in Robolectric as the app opens it and prints what a user sees.
 * -Dstart=TEXT the start text (left out: none), -Dclick=true clicks Button1,
 * -Dtermux=installed|missing whether Termux's activity can be started.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchCopyScreen {
  @Test
  public void launch() {
    Application app = RuntimeEnvironment.getApplication();
    // Activity checking makes a start of an unresolvable Termux throw, as on a phone without it.
    shadowOf(app).checkActivities(true);
    // Any value but "missing" registers Termux, and so does leaving the property out.
    if (!"missing".equals(System.getProperty("termux"))) {
      ComponentName termux = new ComponentName("com.termux", "com.termux.app.TermuxActivity");
      shadowOf(app.getPackageManager()).addActivityIfNotPresent(termux);
      shadowOf(app.getPackageManager()).addIntentFilterForActivity(termux, new IntentFilter(Intent.ACTION_MAIN));
    }
    Intent intent = new Intent(app, CopyScreen.class);
    if (System.getProperty("start") != null) {
      intent.putExtra("APP_INVENTOR_START", System.getProperty("start"));
    }
    CopyScreen screen = Robolectric.buildActivity(CopyScreen.class, intent).setup().get();
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    // Boolean.getBoolean is true only when the property reads "true", ignoring case.
    if (Boolean.getBoolean("click")) {
      // Index 2 is Button1, after Label1 and TextBox1.
      layout.getChildAt(2).performClick();
    }
    System.out.println("title: " + screen.getTitle());
    for (int i = 0; i < layout.getChildCount(); i++) {
      TextView view = (TextView) layout.getChildAt(i);
      // Only a view whose BackgroundColor or Shape was set carries a GradientDrawable; its default
      // colour is the fill.
      String background = view.getBackground() instanceof GradientDrawable
          ? String.format(" on #%08X", ((GradientDrawable) view.getBackground()).getColor().getDefaultColor()) : "";
      // %08X writes the ARGB int as eight hex digits, so -16711936 prints as FF00FF00.
      System.out.printf("%s: \"%s\" in #%08X%s%n", view.getClass().getSimpleName(), view.getText(),
          view.getCurrentTextColor(), background);
    }
    // Prints null when no activity was started.
    System.out.println("started: " + shadowOf(screen).getNextStartedActivity());
    System.out.println("finishing: " + screen.isFinishing());
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    if (alert != null) {
      System.out.println("alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
    }
  }
}
