// Stand-in for the component runtime's visible components: a view on its form's screen.
package com.google.appinventor.components.runtime;

import android.view.View;

abstract class ViewComponent implements Component {
  final Form form;
  final View view;

  ViewComponent(Form form, View view) {
    this.form = form;
    this.view = view;
    form.addComponentView(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }
}
