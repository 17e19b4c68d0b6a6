// Part of the App Inventor component runtime replacement: what the visible components share, the
// view, its place in the container's layout and its size.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Function;

abstract class VisibleComponent<V extends View> implements Component {

  final V view;

  // The container is the form or a VerticalArrangement; the view goes at the end of its layout.
  VisibleComponent(Component container, Function<Context, V> makeView) {
    LinearLayout parent = container instanceof Form ? ((Form) container).layout
        : ((VerticalArrangement) container).view;
    view = makeView.apply(parent.getContext());
    parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public View getView() {
    return view;
  }

  // -1 automatic, -2 fill parent, -1000-p p percent of the screen, >= 0 pixels.
  void size(int value, boolean width) {
    DisplayMetrics screen = view.getResources().getDisplayMetrics();
    int pixels = value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : value <= -1000 ? (width ? screen.widthPixels : screen.heightPixels) * (-1000 - value) / 100
        : value;
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (width) {
      params.width = pixels;
    } else {
      params.height = pixels;
    }
    view.setLayoutParams(params);
  }

  // A picture from the app's assets; null when there is none of that name.
  Drawable asset(String name) {
    try (InputStream in = view.getContext().getAssets().open(name)) {
      return Drawable.createFromStream(in, name);
    } catch (IOException missing) {
      Log.w("VisibleComponent", "No asset " + name);
      return null;
    }
  }
}
