// Stand-in for the component runtime's Form: the Activity of a screen, which holds its components
// and handles their events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import com.google.youngandroid.runtime;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;
  boolean inFront;
  private LinearLayout layout;
  private String appId;
  private String appName;
  private int primaryColor;
  private int primaryColorDark;
  private String receiveSharedText;
  private boolean showOptionsMenu;
  private boolean splashEnabled;

  /** Builds the screen: its components, created in order, add their views to a vertical layout. */
  public abstract void $define();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    runtime.setThisForm();
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
    inFront = true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    inFront = false;
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  void addComponentView(View view) {
    layout.addView(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** Calls the component's Initialize() where it has one. */
  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  /** Opens the screen of that name: the activity of that class in this form's own package. */
  public void switchForm(String screenName) {
    startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + screenName));
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void AppId(String appId) {
    this.appId = appId;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void PrimaryColor(int color) {
    primaryColor = color;
  }

  public void PrimaryColorDark(int color) {
    primaryColorDark = color;
  }

  public void ReceiveSharedText(String receiveSharedText) {
    this.receiveSharedText = receiveSharedText;
  }

  public void ShowOptionsMenu(boolean showOptionsMenu) {
    this.showOptionsMenu = showOptionsMenu;
  }

  public void SplashEnabled(boolean splashEnabled) {
    this.splashEnabled = splashEnabled;
  }

  public void Title(String title) {
    setTitle(title);
  }
}
