// Stand-in for the component runtime's Label: a text on the screen.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextViewComponent {
  public Label(Form form) {
    super(form, new TextView(form));
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }
}
