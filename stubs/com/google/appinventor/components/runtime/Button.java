// Stand-in for the component runtime's Button: a button on the screen whose click fires Click.
package com.google.appinventor.components.runtime;

public class Button implements Component {
  private final Form form;
  private final android.widget.Button view;

  public Button(Form form) {
    this.form = form;
    view = new android.widget.Button(form);
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    form.addComponentView(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Text(String text) {
    view.setText(text);
  }
}
