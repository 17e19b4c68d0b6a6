// Replacement for App Inventor's Form: the screen's Activity, which holds the components in a
// vertical layout, builds them in $define and fires the screen's events.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {

  private static Form activeForm;

  // Container of the components whose container is the form.
  LinearLayout layout;
  private final List<String> menuItems = new ArrayList<>();
  private String aboutScreen;
  private String appName;
  private String applicationPackage;
  private String icon;
  private String sizing;
  private int versionCode;
  private String versionName;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define();

  public void callInitialize(Object component) {
    try {
      Method initialize = component.getClass().getMethod("Initialize");
      initialize.invoke(component);
    } catch (NoSuchMethodException noInitialize) {
      // Nothing to initialize.
    } catch (ReflectiveOperationException thrown) {
      throw new RuntimeException(thrown);
    }
  }

  /**
   * App Inventor's Form also adds its own exit and About items to this menu, and this stub adds
   * neither.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    EventDispatcher.dispatchEvent(this, "InitializeMenu");
    // Each item's id is its position in the list.
    for (int i = 0; i < menuItems.size(); i++) {
      menu.add(Menu.NONE, i, Menu.NONE, menuItems.get(i));
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    EventDispatcher.dispatchEvent(this, "MenuItemSelected", item.getTitle().toString());
    return true;
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public void MenuItemAdd(String text, String icon) {
    menuItems.add(text);
  }

  public void MenuClearAll() {
    menuItems.clear();
  }

  /**
   * Only stored here, whereas App Inventor's Form shows this text from its About menu item.
   */
  public void AboutScreen(String text) {
    aboutScreen = text;
  }

  public void ActionBarColor(int argb) {
    ActionBar bar = getActionBar();
    if (bar != null) {
      bar.setBackgroundDrawable(new ColorDrawable(argb));
    }
  }

  // 1 left, 2 right, 3 centre.
  public void AlignHorizontal(int alignment) {
    layout.setGravity(alignment == 2 ? Gravity.RIGHT : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT);
  }

  public void AppName(String name) {
    appName = name;
  }

  public void ApplicationPackage(String name) {
    applicationPackage = name;
  }

  public void Icon(String path) {
    icon = path;
  }

  public void Sizing(String mode) {
    sizing = mode;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void VersionCode(int code) {
    versionCode = code;
  }

  public void VersionName(String name) {
    versionName = name;
  }
}
