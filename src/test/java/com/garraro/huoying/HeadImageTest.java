/*
 * Checks the main screen's head-image tab. The first start must store twelve tx rows and show five
 * tabs, the first page must hold three items of a single class, and the tool tiles must start the
 * list screen with a classes extra. A second start must not add rows, and a recreated screen must
 * rebuild its pages with their classes. When parsing fails, the stored inithead flag must stay at
 * zero.
 */
package com.garraro.huoying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.garraro.huoying.dao.DatabaseManager;
import com.garraro.huoying.dao.WallpaperDao;
import com.garraro.huoying.databinding.FraMain02Binding;
import com.garraro.huoying.databinding.FragmentWallpaperListBinding;
import com.garraro.huoying.ui.adapter.WallpaperAdapter;
import com.garraro.huoying.ui.mime.main.MainActivity;
import com.garraro.huoying.ui.mime.main.fra.HeadImageListFragment;
import com.garraro.huoying.ui.mime.main.fra.TwoMainFragment;
import com.garraro.huoying.ui.mime.wallpaper.WallpaperListActivity;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The head-image tab, imported from the bundled asset. */
public class HeadImageTest extends AppTestBase {

    @Test
    public void importsAssetOnceShowsFiveTabsOfOneClassAndTilesOpenTheirClass() throws Exception {
        // Opened directly rather than through launchMain's launcher step.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TwoMainFragment heads = fragment(activity, TwoMainFragment.class);
        FraMain02Binding binding = DataBindingUtil.getBinding(heads.requireView());
        WallpaperDao dao = DatabaseManager.getInstance(activity).getWallpaperDao();
        // The row count is checked only after five tabs appear, so it is read once the import has
        // produced the tabs.
        waitFor(() -> binding.tabLayout.getTabCount() == 5);
        assertEquals(12, dao.findByType("tx").size());
        // Tab 2 keeps its title in a custom TextView, not in the tab's own text.
        assertEquals("男生", ((android.widget.TextView) binding.tabLayout.getTabAt(2).getCustomView()).getText());

        // Child fragment 0 is the first tab's page, and every item on it must carry the same
        // class.
        HeadImageListFragment first = (HeadImageListFragment) heads.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = ((FragmentWallpaperListBinding) DataBindingUtil.getBinding(first.requireView())).listRecycle;
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        for (int i = 0; i < 3; i++) {
            assertEquals("插画", ((WallpaperAdapter) grid.getAdapter()).getItem(i).getClasses());
        }

        // Each tool tile starts the list screen with its class in the "classes" extra.
        click(binding.llToolOne);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("海贼王", list.getStringExtra("classes"));
        // Each getNextStartedActivity call consumes one intent, so this one reads the intent
        // started by llToolFour.
        click(binding.llToolFour);
        assertEquals("天空", shadowOf(activity).getNextStartedActivity().getStringExtra("classes"));

        // the stored flag keeps a second run from importing the asset again
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        FraMain02Binding second = DataBindingUtil.getBinding(fragment(again, TwoMainFragment.class).requireView());
        waitFor(() -> second.tabLayout.getTabCount() == 5);
        // Still twelve: this DAO sees the first run's rows, and the second start added none.
        assertEquals(12, dao.findByType("tx").size());

        // the system recreates the screen: a restored page keeps its class
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate tears down and rebuilds the activity, so its pages come back from saved state.
        controller.recreate();
        TwoMainFragment restored = fragment(controller.get(), TwoMainFragment.class);
        waitFor(() -> restored.getChildFragmentManager().getFragments().size() == 5);
        // Page 2 is the tab titled 男生 above. After the restore, its items must still have class 男.
        HeadImageListFragment men = (HeadImageListFragment) restored.getChildFragmentManager().getFragments().get(2);
        RecyclerView menGrid = ((FragmentWallpaperListBinding) DataBindingUtil.getBinding(men.requireView())).listRecycle;
        waitFor(() -> menGrid.getAdapter().getItemCount() > 0);
        assertEquals("男", ((WallpaperAdapter) menGrid.getAdapter()).getItem(0).getClasses());

        // a list that fails to parse leaves the import to the next start
        SPUtils.getInstance().put("inithead", 0);
        // The flag is set to 0 just above, and an empty object where a list is expected makes Gson
        // throw. The assertion after it shows that the failure leaves the flag at 0.
        assertThrows(JsonSyntaxException.class, () -> heads.queryJsonSuccess("", "{}"));
        assertEquals(0, SPUtils.getInstance().getInt("inithead"));
    }
}
