/*
 * Provides the concrete binding for the fra_main_02 layout. It locates 20 views, records input
 * changes in a bit mask, and applies one click listener to llToolOne through llToolFour when
 * bindings run. setOnClickListener sets flag 0x1 and invalidateAll sets flag 0x2, and each of them
 * then requests a rebind. executeBindings takes and clears the mask under the instance lock, then
 * reassigns the listener if either bit was set.
 */
package com.garraro.huoying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lhzjxy.acybz.R;

public class FraMain02BindingImpl extends FraMain02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 5 to 19 are found through the view ids below. Slot
        // 0 (the root) and slots 1 to 4 (the llTool layouts that receive click listeners) are
        // located by their layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 5);
        sViewsWithIds.put(R.id.statusBarView, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.ffsf, 8);
        sViewsWithIds.put(R.id.iv_image_one, 9);
        sViewsWithIds.put(R.id.tv_type_one, 10);
        sViewsWithIds.put(R.id.iv_image_two, 11);
        sViewsWithIds.put(R.id.tv_type_two, 12);
        sViewsWithIds.put(R.id.iv_image_three, 13);
        sViewsWithIds.put(R.id.tv_type_three, 14);
        sViewsWithIds.put(R.id.iv_image_four, 15);
        sViewsWithIds.put(R.id.tv_type_four, 16);
        sViewsWithIds.put(R.id.container, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.viewpage, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit starts set, but the constructor's invalidateAll call replaces this value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FraMain02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 slots: the root, the four llTool layouts and the fifteen id-bearing
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FraMain02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is llToolOne 1, llToolTwo 2, llToolThree 3 and llToolFour 4. The parameter
        // list takes them in field order instead, as slots 4, 1, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[6]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        // Clears the marker tags that mapBindings used to find the four entries and the root.
        // setRootTag then tags the root with this binding for later lookup.
        this.llToolFour.setTag(null);
        this.llToolOne.setTag(null);
        this.llToolThree.setTag(null);
        this.llToolTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass. Because 0x2 & 0x3 is non-zero, that pass sets the current
        // listener, initially null, on all four entries.
        invalidateAll();
    }

    /**
     * Flag 0x2 alone forces the listener to be reapplied, because executeBindings tests the mask
     * against 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true after any setter or invalidateAll call, until executeBindings resets the mask
     * to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the click listener; any other id is ignored and returns false. A value for
     * id 1 that is not an OnClickListener throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Worked case: after the first pass the mask is 0. This call sets it to 0x1, and since 0x1 &
     * 0x3 is non-zero, the queued pass pushes the new listener to all four entries. Observers of
     * property 1 are notified before the rebind is requested.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The binding tracks no observable fields (local field count 0), so this never marks anything
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside one locked block, so a setter that runs during the
        // pass sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener OnClickListener = mOnClickListener;

        // All four entries share the same listener instance, so the handler has to tell them apart
        // by the clicked view; with null, their clicks run no callback.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llToolFour.setOnClickListener(OnClickListener);
            this.llToolOne.setOnClickListener(OnClickListener);
            this.llToolThree.setOnClickListener(OnClickListener);
            this.llToolTwo.setOnClickListener(OnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
