/*
 * Plays Android's part in launching the app for the screen tests. launch finds the launcher
 * through the package manager and builds it fully. layout relies on Form.onCreate having installed
 * a LinearLayout as the content view. describe reads that layout's children in order into text,
 * which the tests compare whole.
 */
package io.zaldatec.anu346kumar.SAHARAHINDNEWS;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start. Android hosts the app, so this does the host's part: it resolves the launcher
 * activity from the manifest, builds it, and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  /**
   * Returns the controller after setup(), so the activity has been created, started and resumed;
   * callers take it with get().
   */
  static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // asSubclass throws ClassCastException if the manifest's launcher class is not an Activity.
    Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(launcher, intent).setup();
  }

  /** The screen's layout, which holds its components' views in screen order. */
  static ViewGroup layout(Activity screen) {
    // android.R.id.content is the frame that setContentView fills, so child 0 is the vertical
    // LinearLayout Form.onCreate installed.
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** The screen's title, then each component's view in screen order. */
  static String describe(Activity screen) {
    StringBuilder shown = new StringBuilder("Screen " + screen.getTitle() + "\n");
    ViewGroup layout = layout(screen);
    for (int i = 0; i < layout.getChildCount(); i++) {
      View view = layout.getChildAt(i);
      if (view instanceof WebView) {
        // HomeUrl only calls loadUrl, so the shadow's last loaded URL is the page the viewer was
        // given.
        shown.append("  web viewer: ").append(shadowOf((WebView) view).getLastLoadedUrl());
      } else {
        // Button extends TextView, so it is tested first; every other child is read as a label,
        // e.g. "  label: LIVE DISTRICT NEWS".
        shown.append(view instanceof Button ? "  button: " : "  label: ").append(((TextView) view).getText());
      }
      shown.append('\n');
    }
    return shown.toString();
  }

  @Test
  public void start() throws Exception {
    // Prints to standard output instead of asserting anything.
    System.out.print(describe(launch().get()));
  }
}
