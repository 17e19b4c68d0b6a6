// Replacement for App Inventor's Image: an ImageView showing a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends VisibleComponent<ImageView> {

  public Image(Component container) {
    super(container, ImageView::new);
  }

  public void Picture(String path) {
    view.setImageDrawable(asset(path));
  }
}
