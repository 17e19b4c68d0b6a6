// Replacement for App Inventor's ListPickerCustom: a Button that lists its elements in a dialog
// and fires AfterPicking when one is picked.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.widget.Button;

public class ListPickerCustom extends VisibleComponent<Button> {

  private String itemStyle;
  private int shape;
  private String title = "";
  private String[] elements = {};
  private int selectionIndex;

  public ListPickerCustom(Component container) {
    super(container, Button::new);
    view.setOnClickListener(clicked -> new AlertDialog.Builder(view.getContext())
        .setTitle(title)
        .setItems(elements, (dialog, which) -> {
          selectionIndex = which + 1;
          EventDispatcher.dispatchEvent(this, "AfterPicking");
        })
        .show());
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void FontBold(boolean bold) {
    view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void Width(int width) {
    size(width, true);
  }

  public void ListPickerItemStyle(String style) {
    itemStyle = style;
  }

  /**
   * The shape is only kept and never applied to the button, unlike App Inventor's button-based
   * components, where Shape changes the button's outline.
   */
  public void Shape(int shape) {
    this.shape = shape;
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }

  public void Title(String title) {
    this.title = title;
  }

  public void ElementsFromString(String elements) {
    this.elements = elements.split(",");
  }

  // 1-based index of the last pick; 0 until something is picked.
  public int SelectionIndex() {
    return selectionIndex;
  }
}
