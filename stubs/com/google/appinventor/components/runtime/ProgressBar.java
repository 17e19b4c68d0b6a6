// Replacement for App Inventor's ProgressBar: an indeterminate (spinning) android ProgressBar.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;

public class ProgressBar extends VisibleComponent<android.widget.ProgressBar> {

  public ProgressBar(Component container) {
    super(container, android.widget.ProgressBar::new);
    view.setIndeterminate(true);
  }

  public void Color(int argb) {
    view.setIndeterminateTintList(ColorStateList.valueOf(argb));
  }
}
