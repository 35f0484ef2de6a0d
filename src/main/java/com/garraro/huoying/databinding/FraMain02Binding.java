/*
 * Declares the view holder for the fra_main_02 layout. It keeps final references to nineteen views
 * and one bindable click listener. Among those views are four ShapeLinearLayout entries, llToolOne
 * to llToolFour, along with four RoundedImageView images and four TextView labels. Static
 * factories inflate the layout or wrap an existing root. FraMain02BindingImpl supplies the
 * listener setter and applies the listener to the four llTool entries.
 */
package com.garraro.huoying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lhzjxy.acybz.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HorizontalScrollView ffsf;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView ivImageFour;

  @NonNull
  public final RoundedImageView ivImageOne;

  @NonNull
  public final RoundedImageView ivImageThree;

  @NonNull
  public final RoundedImageView ivImageTwo;

  /**
   * The four llTool layouts are the only views in this binding that receive the shared click
   * listener; the images and labels do not.
   */
  @NonNull
  public final ShapeLinearLayout llToolFour;

  @NonNull
  public final ShapeLinearLayout llToolOne;

  @NonNull
  public final ShapeLinearLayout llToolThree;

  @NonNull
  public final ShapeLinearLayout llToolTwo;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTypeFour;

  @NonNull
  public final TextView tvTypeOne;

  @NonNull
  public final TextView tvTypeThree;

  @NonNull
  public final TextView tvTypeTwo;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * This is the listener shared by the four llTool entries. It is set through setOnClickListener,
   * read by getOnClickListener, and is null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters follow field order, which is not the slot order of the bindings array; for
   * example, container comes first here but sits in slot 17. The subclass casts each slot into its
   * matching position.
   */
  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, HorizontalScrollView ffsf, ImageView imageView,
      RoundedImageView ivImageFour, RoundedImageView ivImageOne, RoundedImageView ivImageThree,
      RoundedImageView ivImageTwo, ShapeLinearLayout llToolFour, ShapeLinearLayout llToolOne,
      ShapeLinearLayout llToolThree, ShapeLinearLayout llToolTwo, StatusBarView statusBarView,
      StatusBarView statusBarView2, TabLayout tabLayout, TextView tvTypeFour, TextView tvTypeOne,
      TextView tvTypeThree, TextView tvTypeTwo, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ffsf = ffsf;
    this.imageView = imageView;
    this.ivImageFour = ivImageFour;
    this.ivImageOne = ivImageOne;
    this.ivImageThree = ivImageThree;
    this.ivImageTwo = ivImageTwo;
    this.llToolFour = llToolFour;
    this.llToolOne = llToolOne;
    this.llToolThree = llToolThree;
    this.llToolTwo = llToolTwo;
    this.statusBarView = statusBarView;
    this.statusBarView2 = statusBarView2;
    this.tabLayout = tabLayout;
    this.tvTypeFour = tvTypeFour;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeThree = tvTypeThree;
    this.tvTypeTwo = tvTypeTwo;
    this.viewpage = viewpage;
  }

  /**
   * Implementations store the listener and schedule a rebind; the entries receive it only once
   * bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was registered.
   */
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end in inflateInternal with R.layout.fra_main_02, which inflates the
   * layout and creates its binding.
   */
  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  /**
   * Binds over a view already inflated from fra_main_02 rather than inflating a fresh copy.
   */
  public static FraMain02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding is created for R.layout.fra_main_02.
   */
  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
  }
}
