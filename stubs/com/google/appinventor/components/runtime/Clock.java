// Stand-in for the component runtime's Clock: a timer firing Timer every TimerInterval ms.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;
  private boolean alwaysFires = true;

  public Clock(Form form) {
    this.form = form;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
  }

  public void TimerAlwaysFires(boolean alwaysFires) {
    this.alwaysFires = alwaysFires;
  }

  /** Starts the timer, once the properties are set. */
  public void Initialize() {
    handler.postDelayed(this, interval);
  }

  /** One tick: fires Timer unless the form is out of front and the timer may not fire then. */
  @Override
  public void run() {
    handler.postDelayed(this, interval);
    if (alwaysFires || form.inFront) {
      EventDispatcher.dispatchEvent(this, "Timer");
    }
  }
}
