// Stand-in for the component runtime's AppInventorCompatActivity: an Activity that takes the classic
// (dark, Holo) theme when the screen asks for classic mode.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

public class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTheme(classicMode ? android.R.style.Theme_Holo : android.R.style.Theme_Material_Light);
    super.onCreate(savedInstanceState);
  }
}
