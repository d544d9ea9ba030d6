// Stand-in for the component runtime's visible text components: what Label, TextBox and Button share.
// Colours are ARGB ints.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class TextViewComponent implements Component {
  protected final Form form;
  protected final TextView view;
  /** The background, drawn in BackgroundColor and in a Button's Shape once either is set. */
  protected final GradientDrawable background = new GradientDrawable();

  TextViewComponent(Form form, TextView view) {
    this.form = form;
    this.view = view;
    form.$add(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }

  /** 0 left, 1 centre, 2 right. */
  public void TextAlignment(int alignment) {
    view.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  /** -1 automatic, -2 fill parent, else pixels. */
  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // The component runtime encodes percentage widths as values of -1000 and below; this stub
    // passes such a value on as a raw negative size.
    params.width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : width == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
    view.setLayoutParams(params);
  }

  public void BackgroundColor(int argb) {
    background.setColor(argb);
    view.setBackground(background);
  }
}
