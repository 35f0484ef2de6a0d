/*
 * Tests the wallpaper list screen opened for one class. On first run it imports the served list
 * into the database, shows only that class's "tx" items, opens the viewer when a cell is clicked,
 * and finishes on back. A second class opened later reads from the database without importing
 * again. A list that fails to parse leaves the stored initType value at 0.
 */
package com.garraro.huoying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.garraro.huoying.dao.DatabaseManager;
import com.google.gson.JsonSyntaxException;
import com.garraro.huoying.entitys.WallpaperEntity;
import com.garraro.huoying.ui.adapter.WallpaperAdapter;
import com.garraro.huoying.ui.mime.wallpaper.WallpaperListActivity;
import com.garraro.huoying.ui.mime.wallpaper.WallpaperShowActivity;
import com.lhzjxy.acybz.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** One class's pictures, from the served list. */
public class WallpaperListTest extends AppTestBase {

    /**
     * Puts the class name in the "classes" extra and runs the activity through setup(), so create,
     * start and resume all happen before the test looks at the list.
     */
    private static WallpaperListActivity open(String classes) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperListActivity.class);
        return Robolectric.buildActivity(WallpaperListActivity.class, intent.putExtra("classes", classes)).setup().get();
    }

    @Test
    public void firstRunImportsServedListOnceAndShowsTheClassWhoseItemsOpenTheViewer() throws Exception {
        WallpaperListActivity activity = open("松鼠");
        assertEquals("松鼠", activity.getTopicTitle().getText());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Waits until the grid holds three items and has laid out at least one row, since the
        // click below needs a child view at index 0.
        waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() > 0);
        // The import stores every served "tx" row, not only this class's rows: 12 rows in the
        // database while this class shows 3.
        assertEquals(12, DatabaseManager.getInstance(activity).getWallpaperDao().findByType("tx").size());
        for (int i = 0; i < 3; i++) {
            WallpaperEntity item = ((WallpaperAdapter) grid.getAdapter()).getItem(i);
            assertEquals("松鼠", item.getClasses());
            assertEquals("tx", item.getType());
        }
        // Clicks the first laid-out cell; the next started activity must be the viewer.
        click(grid.getChildAt(0));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperShowActivity.class.getName(), viewer.getComponent().getClassName());

        click(activity.findViewById(R.id.toolbar_back));
        assertTrue(activity.isFinishing());

        // another class later reads the database: nothing is imported twice
        RecyclerView sky = open("天空").findViewById(R.id.recycler_view);
        waitFor(() -> sky.getAdapter().getItemCount() == 3);
        // The count stays at 12 after a second class has loaded, so that class read the rows
        // already stored.
        assertEquals(12, DatabaseManager.getInstance(activity).getWallpaperDao().findByType("tx").size());

        // a list that fails to parse leaves the import to the next start
        SPUtils.getInstance().put("initType", 0);
        // An empty string as the served list does not parse, and the exception is expected to
        // reach the caller.
        assertThrows(JsonSyntaxException.class, () -> activity.queryJsonSuccess("", "{}"));
        assertEquals(0, SPUtils.getInstance().getInt("initType"));
    }
}
