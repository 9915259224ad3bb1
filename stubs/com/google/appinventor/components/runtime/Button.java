// Stand-in for the component runtime's Button: a button on the screen whose click fires Click.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Button extends ViewComponent {
  public Button(Form form) {
    super(form, new android.widget.Button(form));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text) {
    ((TextView) view).setText(text);
  }
}
