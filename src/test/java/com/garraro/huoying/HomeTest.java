/*
 * Tests the home tab of the main screen. The first start must store nine bz rows, build three tabs
 * and a three-item banner, and a tapped grid tile must open the viewer with a bz entity. A second
 * start and a recreated screen must reuse the stored rows. A separate test sends the presenter an
 * unknown data id and feeds the fragment an unparsable answer. It checks that neither failure
 * changes the rows or marks the import done.
 */
package com.garraro.huoying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonSyntaxException;
import com.garraro.huoying.dao.WallpaperDao;
import com.garraro.huoying.dao.DatabaseManager;
import com.garraro.huoying.databinding.FraMain01Binding;
import com.garraro.huoying.databinding.FragmentWallpaperListBinding;
import com.garraro.huoying.entitys.WallpaperEntity;
import com.garraro.huoying.ui.mime.main.MainActivity;
import com.garraro.huoying.ui.mime.main.MainPresenterImpl;
import com.garraro.huoying.ui.mime.main.fra.OneMainFragment;
import com.garraro.huoying.ui.mime.main.fra.WallpaperListFragment;
import com.garraro.huoying.ui.mime.wallpaper.WallpaperShowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The home tab's wallpapers, from the served list. */
public class HomeTest extends AppTestBase {

    @Test
    public void firstRunImportsOnceThenTabsPerClassBannerAndGridOpenViewer() throws Exception {
        // Opened directly rather than through launchMain's launcher step.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OneMainFragment home = fragment(activity, OneMainFragment.class);
        FraMain01Binding binding = DataBindingUtil.getBinding(home.requireView());
        // Three tabs show the import has run, so the counts below are read only after this wait.
        waitFor(() -> binding.tabLayout.getTabCount() == 3);
        WallpaperDao dao = DatabaseManager.getInstance(activity).getWallpaperDao();
        assertEquals(9, dao.findByType("bz").size());
        assertEquals(3, binding.banner.getRealCount());

        WallpaperListFragment page = (WallpaperListFragment) home.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = ((FragmentWallpaperListBinding) DataBindingUtil.getBinding(page.requireView())).listRecycle;
        // Also waits for child views, because the click needs a laid-out tile.
        waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() > 0);
        click(grid.getChildAt(0));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperShowActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the tapped row as a Serializable extra named "data".
        assertEquals("bz", ((WallpaperEntity) viewer.getSerializableExtra("data")).getType());

        // a later run reads the database and imports nothing again
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        FraMain01Binding second = DataBindingUtil.getBinding(fragment(again, OneMainFragment.class).requireView());
        waitFor(() -> second.tabLayout.getTabCount() == 3);
        // Same database, so nine rows means the second start imported nothing more.
        assertEquals(9, dao.findByType("bz").size());

        // the system recreates the screen: the restored pages keep their wallpapers
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        OneMainFragment restored = fragment(controller.get(), OneMainFragment.class);
        waitFor(() -> restored.getChildFragmentManager().getFragments().size() == 3);
        WallpaperListFragment kept = (WallpaperListFragment) restored.getChildFragmentManager().getFragments().get(0);
        // After recreate, the restored first page must load its three wallpapers again.
        waitFor(() -> ((FragmentWallpaperListBinding) DataBindingUtil.getBinding(kept.requireView())).listRecycle.getAdapter().getItemCount() == 3);
    }

    @Test
    public void anotherResultCodeShowsItsMessageAndImportsNothing() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OneMainFragment home = fragment(activity, OneMainFragment.class);
        // Waiting for initWallpaper to reach 1 ensures the first import has finished before the
        // extra load starts.
        waitFor(() -> SPUtils.getInstance().getInt("initWallpaper") == 1);
        // A fresh presenter on the home fragment asks for a data id that yields a "no data"
        // answer, whose message is expected as a toast.
        new MainPresenterImpl(home).loadData("http://resource.example/data/getOssUrlByDataId?dataId=UNKNOWN");
        waitForToast("数据不存在");
        // Still nine rows: the failed answer imported nothing.
        assertEquals(9, DatabaseManager.getInstance(activity).getWallpaperDao().findByType("bz").size());

        // an answer that is no list fails the import, which the next start tries again
        SPUtils.getInstance().put("initWallpaper", 0);
        // The flag is zeroed first, so the assertion below shows that a parse that throws leaves
        // it at 0 instead of marking the import done.
        assertThrows(JsonSyntaxException.class, () -> home.queryJsonSuccess("", "{}"));
        assertEquals(0, SPUtils.getInstance().getInt("initWallpaper"));
    }
}
