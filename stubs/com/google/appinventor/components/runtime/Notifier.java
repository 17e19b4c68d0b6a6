// Replacement for App Inventor's Notifier: message and choice dialogs (AlertDialog).
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Notifier implements Component {

  private final Form form;

  public Notifier(Form form) {
    this.form = form;
  }

  public void ShowMessageDialog(String message, String title, String buttonText) {
    new AlertDialog.Builder(form).setMessage(message).setTitle(title).setPositiveButton(buttonText, null).show();
  }

  // Each button fires AfterChoosing with its text; a cancelable dialog also has a "Cancel" button.
  public void ShowChooseDialog(String message, String title, String button1Text, String button2Text,
      boolean cancelable) {
    AlertDialog.Builder builder = new AlertDialog.Builder(form).setMessage(message).setTitle(title)
        .setCancelable(cancelable)
        .setPositiveButton(button1Text, (dialog, which) -> EventDispatcher.dispatchEvent(this, "AfterChoosing",
            button1Text))
        .setNegativeButton(button2Text, (dialog, which) -> EventDispatcher.dispatchEvent(this, "AfterChoosing",
            button2Text));
    if (cancelable) {
      builder.setNeutralButton("Cancel", (dialog, which) -> EventDispatcher.dispatchEvent(this, "AfterChoosing",
          "Cancel"));
    }
    builder.show();
  }
}
