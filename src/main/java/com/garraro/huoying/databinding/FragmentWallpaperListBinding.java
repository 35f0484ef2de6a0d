/*
 * Abstract binding for the wallpaper-list fragment, exposing its recycler view as the only public
 * field. It has no bindable variables.
 */
package com.garraro.huoying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWallpaperListBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the Impl's mapped views.
   */
  @NonNull
  public final RecyclerView listRecycle;

  protected FragmentWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecycle = listRecycle;
  }
}
