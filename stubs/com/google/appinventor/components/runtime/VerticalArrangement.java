// Replacement for App Inventor's VerticalArrangement: a vertical LinearLayout holding components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class VerticalArrangement extends VisibleComponent<LinearLayout> {

  private int horizontal = Gravity.LEFT;
  private int vertical = Gravity.TOP;

  public VerticalArrangement(Component container) {
    super(container, LinearLayout::new);
    view.setOrientation(LinearLayout.VERTICAL);
  }

  // 1 left, 2 right, 3 centre.
  public void AlignHorizontal(int alignment) {
    // Any value other than 2 or 3 gives left in this stub; App Inventor instead reports an
    // ErrorOccurred event for a bad alignment value.
    horizontal = alignment == 2 ? Gravity.RIGHT : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
    view.setGravity(horizontal | vertical);
  }

  // 1 top, 2 centre, 3 bottom.
  public void AlignVertical(int alignment) {
    vertical = alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP;
    view.setGravity(horizontal | vertical);
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void Height(int height) {
    size(height, false);
  }

  public void Width(int width) {
    size(width, true);
  }

  public void Image(String path) {
    view.setBackground(asset(path));
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
