// Stand-in for the component runtime's WebViewer: a WebView on the screen.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer implements Component {
  private final Form form;
  private final WebView view;

  public WebViewer(Form form) {
    this.form = form;
    view = new WebView(form);
    form.addComponentView(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void HomeUrl(String url) {
    view.loadUrl(url);
  }
}
