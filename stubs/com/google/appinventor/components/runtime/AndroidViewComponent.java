// Stand-in for the App Inventor runtime (not served by any registry): base of the components that show a view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  /** Height and Width values: the view's own size, or as much as its container gives. */
  public static final int LENGTH_AUTOMATIC = -1;
  public static final int LENGTH_FILL_PARENT = -2;

  protected final ComponentContainer container;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public boolean Visible() {
    return getView().getVisibility() == View.VISIBLE;
  }

  public void Visible(boolean visible) {
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void Height(int height) {
    LinearLayout.LayoutParams params = layoutParams();
    // In a vertical container, fill parent shares the free height with the other filling children.
    params.height = height == LENGTH_FILL_PARENT ? 0 : toPixels(height);
    params.weight = height == LENGTH_FILL_PARENT ? 1 : 0;
    getView().setLayoutParams(params);
  }

  public void Width(int width) {
    LinearLayout.LayoutParams params = layoutParams();
    params.width = width == LENGTH_FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : toPixels(width);
    getView().setLayoutParams(params);
  }

  private LinearLayout.LayoutParams layoutParams() {
    ViewGroup.LayoutParams params = getView().getLayoutParams();
    if (params instanceof LinearLayout.LayoutParams) {
      return (LinearLayout.LayoutParams) params;
    }
    return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /**
   * Negative values other than the two constants come out as negative pixel sizes here. App
   * Inventor instead reads lengths at or below -1000 as percents of the screen, so -1050 means 50
   * percent.
   */
  private int toPixels(int length) {
    if (length == LENGTH_AUTOMATIC) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    return Math.round(length * getView().getResources().getDisplayMetrics().density);
  }
}
