/*
 * Declares the view holder for the activity_wallpaper_show layout. It keeps final references to
 * six of that layout's views and one bindable click listener. Static factories either inflate the
 * layout or wrap a root that was already inflated. ActivityWallpaperShowBindingImpl supplies
 * setOnClickListener and applies the stored listener to ivBack, ivCollect and ivDown.
 */
package com.garraro.huoying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzjxy.acybz.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityWallpaperShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final View view2;

  /**
   * This is the single listener shared by the clickable icons. Subclasses write it in
   * setOnClickListener and getOnClickListener reads it back, so it stays null until a listener is
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the views already located and cast from the inflated hierarchy, in the
   * order image, ivBack, ivCollect, ivDown, statusBarView2, view2. _localFieldCount is the number
   * of observable fields the binding watches.
   */
  protected ActivityWallpaperShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivBack, ImageView ivCollect, ImageView ivDown,
      StatusBarView statusBarView2, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivDown = ivDown;
    this.statusBarView2 = statusBarView2;
    this.view2 = view2;
  }

  /**
   * Implementations store the listener and queue a rebind; the icons only receive it when bindings
   * next execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless one was registered.
   */
  @NonNull
  public static ActivityWallpaperShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityWallpaperShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here: inflateInternal inflates R.layout.activity_wallpaper_show
   * and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ActivityWallpaperShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperShowBinding>inflateInternal(inflater, R.layout.activity_wallpaper_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperShowBinding>inflateInternal(inflater, R.layout.activity_wallpaper_show, null, false, component);
  }

  /**
   * Builds the binding over a view that already holds this layout's hierarchy, instead of
   * inflating a new copy.
   */
  public static ActivityWallpaperShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallpaperShowBinding)bind(component, view, R.layout.activity_wallpaper_show);
  }
}
