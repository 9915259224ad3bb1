// Stand-in for the component runtime's WebViewer: a WebView on the screen.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer extends ViewComponent {
  public WebViewer(Form form) {
    super(form, new WebView(form));
  }

  public void HomeUrl(String url) {
    ((WebView) view).loadUrl(url);
  }
}
