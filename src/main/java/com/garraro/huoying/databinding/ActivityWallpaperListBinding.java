/*
 * Abstract binding for the wallpaper-list screen, exposing a frame container and a recycler view
 * as public fields. It has no bindable variables.
 */
package com.garraro.huoying.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Filled by the Impl from slot 1 of the mapped views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
