// Stand-in for the component runtime's TextBox: a text that the user can edit and copy.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends TextViewComponent {
  public TextBox(Form form) {
    super(form, new EditText(form));
  }

  public void Hint(String hint) {
    view.setHint(hint);
  }

  public void MultiLine(boolean multiLine) {
    view.setSingleLine(!multiLine);
  }
}
