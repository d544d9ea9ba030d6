// Stand-in for the component runtime's Button: a click raises its Click event.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;

public class Button extends TextViewComponent {
  public Button(Form form) {
    super(form, new android.widget.Button(form));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  /** 0 default, 1 rounded, 2 rectangular, 3 oval. */
  public void Shape(int shape) {
    background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    background.setCornerRadius(shape == 1 ? 20 : 0);
    view.setBackground(background);
  }
}
