// Replacement for App Inventor's Clock (timer part): fires Timer every TimerInterval ms on the
// main looper while enabled and its form is not destroyed.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {

  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  /**
   * Starts false in this stub, whereas App Inventor's Clock starts with its timer enabled.
   */
  private boolean enabled;
  private int interval = 1000;

  public Clock(Form form) {
    this.form = form;
  }

  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    handler.removeCallbacks(tick);
    if (enabled) {
      handler.postDelayed(tick, interval);
    }
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
    TimerEnabled(enabled);
  }

  // The next tick is posted before the event, so a handler that disables the timer removes it.
  // The clock of a destroyed form stops, as its handler would act on the form that replaced it.
  private void tick() {
    if (form.isDestroyed()) {
      return;
    }
    handler.postDelayed(tick, interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
