/*
 * Maps layout resource ids to their data-binding classes. A static table pairs each layout id with
 * the tag string its root view must carry. getDataBinder looks up the id, checks the view's tag
 * against the table entry, and only then builds the binding class for that layout; getLayoutId
 * runs the same table in reverse. Requests for several root views, and all binding-variable ids,
 * get null.
 */
package com.lhzjxy.acybz;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garraro.huoying.databinding.*;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout id to the root tag it expects. The table is filled once in the static block
     * and only read afterwards, so it and the switch in getDataBinder must list the same layouts.
     */
    private static final SparseArray<String> TAGS = new SparseArray<>();

    static {
        TAGS.put(R.layout.activity_collect_wallpaper, "layout/activity_collect_wallpaper_0");
        TAGS.put(R.layout.activity_launcher, "layout/activity_launcher_0");
        TAGS.put(R.layout.activity_main, "layout/activity_main_0");
        TAGS.put(R.layout.activity_wallpaper_list, "layout/activity_wallpaper_list_0");
        TAGS.put(R.layout.activity_wallpaper_show, "layout/activity_wallpaper_show_0");
        TAGS.put(R.layout.fra_main_01, "layout/fra_main_01_0");
        TAGS.put(R.layout.fra_main_02, "layout/fra_main_02_0");
        TAGS.put(R.layout.fra_main_03, "layout/fra_main_03_0");
        TAGS.put(R.layout.fra_main_my, "layout/fra_main_my_0");
        TAGS.put(R.layout.fragment_collect_wallpaper, "layout/fragment_collect_wallpaper_0");
        TAGS.put(R.layout.fragment_wallpaper_list, "layout/fragment_wallpaper_list_0");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not in the table is not handled by this mapper and returns null rather
        // than an error.
        String expected = TAGS.get(layoutId);
        if (expected == null) {
            return null;
        }
        // Any mismatch throws instead of binding the wrong layout. Because expected.equals(null)
        // is false, a view with no tag also throws.
        Object tag = view.getTag();
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        switch (layoutId) {
            case R.layout.activity_collect_wallpaper:
                return new ActivityCollectWallpaperBindingImpl(component, view);
            case R.layout.activity_launcher:
                return new ActivityLauncherBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_wallpaper_list:
                return new ActivityWallpaperListBindingImpl(component, view);
            case R.layout.activity_wallpaper_show:
                return new ActivityWallpaperShowBindingImpl(component, view);
            case R.layout.fra_main_01:
                return new FraMain01BindingImpl(component, view);
            case R.layout.fra_main_02:
                return new FraMain02BindingImpl(component, view);
            case R.layout.fra_main_03:
                return new FraMain03BindingImpl(component, view);
            case R.layout.fra_main_my:
                return new FraMainMyBindingImpl(component, view);
            case R.layout.fragment_collect_wallpaper:
                return new FragmentCollectWallpaperBindingImpl(component, view);
            case R.layout.fragment_wallpaper_list:
                return new FragmentWallpaperListBindingImpl(component, view);
        }
        // Reached only if an id is in the table but has no case in the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped, so every such request returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // SparseArray indexes only by key, so finding a tag takes a linear scan over the values.
        // The first match wins, and an unknown tag returns 0, which is never a valid resource id.
        for (int i = 0; i < TAGS.size(); i++) {
            if (TAGS.valueAt(i).equals(tag)) {
                return TAGS.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding-variable names are registered here, so every id maps to null.
        return null;
    }
}
