/*
 * Opens Screen1 under Robolectric through its full startup. It prints the title and the tree of
 * visible components twice: once at start, and again after moving the main looper five seconds
 * forward. A component view is named after the public Screen1 field that holds it, so only such
 * views print; unnamed views only pass their children through.
 */
package com.calsanix.domatic_software.Horror_Movies_VR;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way Android does and prints what the screen shows, at start and after the
 * 5-second splash: `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

  @Test
  public void start() throws Exception {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    print("At start", screen);
    // Runs every main-looper task that falls due within those 5 seconds, such as timer ticks,
    // without waiting in real time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    print("After the splash", screen);
  }

  private static void print(String when, Screen1 screen) throws Exception {
    Map<View, String> names = new HashMap<>();
    for (Field field : Screen1.class.getFields()) {
      Object component = field.get(screen);
      try {
        // getFields lists public fields only. A null field makes getClass throw
        // NullPointerException, and a type without getView throws NoSuchMethodException; both are
        // skipped.
        names.put((View) component.getClass().getMethod("getView").invoke(component), field.getName());
      } catch (NoSuchMethodException | NullPointerException notVisible) {
        // Not a component with a view.
      }
    }
    System.out.println(when + ": " + screen.getTitle());
    show(screen.findViewById(android.R.id.content), names, "  ");
  }

  private static void show(View view, Map<View, String> names, String indent) {
    // A hidden view stops the walk for its whole subtree, so the children of a GONE arrangement
    // never print.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    String name = names.get(view);
    if (name != null) {
      System.out.println(indent + name + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        // Indentation grows only under a named view, so unnamed wrappers such as the content frame
        // add no level.
        show(((ViewGroup) view).getChildAt(i), names, name == null ? indent : indent + "  ");
      }
    }
  }
}
