// Stand-in for the component runtime's Label: a line of text on the screen.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends ViewComponent {
  public Label(Form form) {
    super(form, new TextView(form));
  }

  public void Text(String text) {
    ((TextView) view).setText(text);
  }
}
