/*
 * Provides the concrete binding for the wallpaper-show layout. It locates the views, records which
 * inputs changed in a bit mask, and applies the click listener to ivBack, ivCollect and ivDown
 * when bindings run. setOnClickListener sets flag 0x1 and invalidateAll sets flag 0x2; each of
 * them then requests a rebind. executeBindings takes the mask and clears it in one step, then
 * reassigns the listener if either bit was set. The mask is only read or written while holding the
 * instance lock.
 */
package com.garraro.huoying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lhzjxy.acybz.R;

public class ActivityWallpaperShowBindingImpl extends ActivityWallpaperShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps view ids to slots 4 to 6 of the
        // bindings array. Slot 0 (the root) and slots 1 to 3 (ivBack, ivCollect, ivDown) are
        // located by their layout tags instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit starts set, but the constructor's invalidateAll call replaces this value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityWallpaperShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills an array of 7 slots, one for each view
        // this binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the marker tags that mapBindings used to find these views. setRootTag then tags
        // the root with this binding so it can be looked up from the view later.
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.ivDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass. Because 0x2 & 0x3 is non-zero, that pass applies the current
        // listener, still null at this point, to all three icons.
        invalidateAll();
    }

    /**
     * Flag 0x2 on its own is enough to force the listener to be reapplied, because executeBindings
     * tests the mask against 0x3.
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
     * Variable id 1 is the click listener; any other id is ignored and reported as false. A value
     * for id 1 that is not an OnClickListener throws ClassCastException.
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
     * 0x3 is non-zero, the queued pass pushes the new listener to the icons. Observers of property
     * 1 are notified before the rebind is requested.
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
     * The binding tracks no observable fields (local field count 0), so no field change ever marks
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside one locked block, so a setter that runs during
        // this pass sets a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener OnClickListener = mOnClickListener;

        // All three icons share the same listener instance; with null, clicks on them run no
        // callback.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(OnClickListener);
            this.ivCollect.setOnClickListener(OnClickListener);
            this.ivDown.setOnClickListener(OnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
