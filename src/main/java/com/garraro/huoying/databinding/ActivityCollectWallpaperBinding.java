/*
 * Abstract binding for the collect-wallpaper layout. It exposes the tab strip, the pager and the
 * bottom edit bar as public fields. It also declares one bindable click listener, which the Impl
 * subclass stores and attaches to two text views that have no field of their own.
 */
package com.garraro.huoying.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCollectWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEditBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * Written by setOnClickListener in the Impl, which also marks it dirty; executeBindings reads it
   * when it runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityCollectWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEditBottom, TabLayout tabLayout, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditBottom = llEditBottom;
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }

  /**
   * Implemented by the subclass. Passing null detaches the listener from the views on the next
   * bind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
