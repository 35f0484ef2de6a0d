/*
 * Declares the view holder for the fra_main_01 layout. It keeps final references to a banner, a
 * container, an image, two status-bar views, a tab strip and a pager, plus a bindable click
 * listener. Static factories inflate that layout or wrap a root that was already inflated.
 * FraMain01BindingImpl fills in the views and the listener setter.
 */
package com.garraro.huoying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lhzjxy.acybz.R;
import com.viterbi.common.widget.view.StatusBarView;
import com.youth.banner.Banner;

public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * Holds the last listener given to setOnClickListener. getOnClickListener returns it, or null if
   * none has been set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the views already cast, in field order. The two StatusBarView parameters
   * are separate views, with statusBarView given before statusBarView2.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout container5, ImageView imageView, StatusBarView statusBarView,
      StatusBarView statusBarView2, TabLayout tabLayout, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container5 = container5;
    this.imageView = imageView;
    this.statusBarView = statusBarView;
    this.statusBarView2 = statusBarView2;
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }

  /**
   * The subclass decides what storing a listener does beyond keeping it in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null if none was set.
   */
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result to anything.
   */
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.fra_main_01. Passing attachToRoot
   * as true adds the inflated root to the given parent.
   */
  @NonNull
  @Deprecated
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
  }

  /**
   * For a hierarchy already inflated from fra_main_01, creates the binding over it instead of
   * inflating again.
   */
  public static FraMain01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
  }
}
