/*
 * Before each test, seeds the database with four wallpaper rows: three of type bz, two of them
 * collected, and one collected tx row. It then opens the collections screen with storage granted
 * and waits until the bz page lists two rows and the tx page one. The tests drive manage mode
 * through the title button and the bottom bar's download and collect buttons. They check the
 * toasts, the number of files in the gallery folder, and the collected rows left in the DAO.
 */
package com.garraro.huoying;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garraro.huoying.dao.DatabaseManager;
import com.garraro.huoying.dao.WallpaperDao;
import com.garraro.huoying.entitys.WallpaperEntity;
import com.garraro.huoying.ui.adapter.WallpaperAdapter;
import com.garraro.huoying.ui.mime.wallpaper.CollectWallpaperActivity;
import com.lhzjxy.acybz.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The collections' two pages, manage mode, download and uncollect of a selection. */
public class CollectWallpaperTest extends AppTestBase {
    private WallpaperDao dao;
    private CollectWallpaperActivity activity;
    private RecyclerView bz;
    private RecyclerView tx;

    @Before
    public void open() throws Exception {
        // JUnit runs the base class's @Before first, so this DAO comes from the DatabaseManager
        // instance that resetState has just cleared.
        dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao();
        List<WallpaperEntity> list = new ArrayList<>();
        // Each row holds type, collect flag and path. The uncollected bz row must not appear on
        // the collections page, which is why the bz page expects two rows, not three.
        for (String row : new String[]{"bz 1 首页壁纸/动漫/1.jpeg", "bz 1 首页壁纸/风景/2.png", "bz 0 首页壁纸/萌宠/1.jpeg", "tx 1 头像/插画/1.jpeg"}) {
            String[] f = row.split(" ");
            WallpaperEntity entity = new WallpaperEntity();
            entity.setType(f[0]);
            entity.setCollect(f[1].equals("1"));
            entity.setUrl("http://s1.wallpaper-host.example/moban/" + f[2]);
            list.add(entity);
        }
        dao.insert(list);
        // Granted before the screen opens, so the download step can save pictures.
        grantStorage();
        activity = Robolectric.buildActivity(CollectWallpaperActivity.class).setup().get();
        // ViewPager2 tags its fragments with "f" plus the item id, so f0 is the bz page and f1 the
        // tx page, as the expected counts confirm.
        bz = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.list_recycle);
        tx = activity.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.list_recycle);
        // The wait covers view holders as well as counts, because tap needs a laid-out row at each
        // position it uses.
        waitFor(() -> bz.getAdapter().getItemCount() == 2 && tx.getAdapter().getItemCount() == 1
                && bz.findViewHolderForAdapterPosition(1) != null && tx.findViewHolderForAdapterPosition(0) != null);
    }

    private void tap(RecyclerView list, int position) {
        // Throws a NullPointerException if the row at that position is not laid out.
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The text of the latest toast shown by blankj's ToastUtils (a custom view ShadowToast has no text for). */
    private static String utilToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Resetting clears the recorded toasts, so a later call cannot return this same toast
        // again.
        ShadowToast.reset();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void manageModeSelectsDownloadsAndUncollectsTheSelection() throws Exception {
        // This title button toggles manage mode; its text and the bottom bar's visibility show
        // which state is active.
        TextView manage = activity.findViewById(R.id.tv_title_right);
        click(manage);
        assertEquals("取消", manage.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_edit_bottom).getVisibility());

        // With both bz rows selected, a download must save two files and show the all-saved toast.
        tap(bz, 0);
        tap(bz, 1);
        assertEquals(View.VISIBLE, bz.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_choose).getVisibility());
        click(activity.findViewById(R.id.iv_down));
        waitForToast("图片下载成功");
        assertEquals(2, savedCount());

        // Row 1's URL is the one expected to survive. Tapping row 1 again deselects it, so only
        // row 0 is uncollected.
        String kept = ((WallpaperAdapter) bz.getAdapter()).getItem(1).getUrl();
        tap(bz, 1);
        click(activity.findViewById(R.id.iv_collect));
        // The check waits for the count to drop rather than asserting at once.
        waitFor(() -> bz.getAdapter().getItemCount() == 1);
        assertEquals(kept, dao.findCollectedByType("bz").get(0).getUrl());

        // Leaving manage mode restores the title text and hides the bottom bar.
        click(manage);
        assertEquals("管理", manage.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_edit_bottom).getVisibility());
    }

    @Test
    public void pageTurnClearsOtherSelectionActsOnShownPageAndNothingSelectedSaysSo() throws Exception {
        ViewPager2 pager = activity.findViewById(R.id.viewpage);
        click(activity.findViewById(R.id.tv_title_right));
        tap(bz, 0);
        // Turning to the tx page must clear the bz selection, which shows as row 0's check mark
        // going GONE.
        pager.setCurrentItem(1);
        waitFor(() -> bz.findViewHolderForAdapterPosition(0) != null
                && bz.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_choose).getVisibility() == View.GONE);
        // Nothing is selected on the shown page, so uncollect only warns. utilToast reads blankj's
        // custom toast view.
        click(activity.findViewById(R.id.iv_collect));
        assertEquals("请先选择数据", utilToast());

        // Selecting the tx row and uncollecting acts only on the shown page and empties it.
        tap(tx, 0);
        click(activity.findViewById(R.id.iv_collect));
        waitFor(() -> tx.getAdapter().getItemCount() == 0);
        assertEquals(0, dao.findCollectedByType("tx").size());

        pager.setCurrentItem(0);
        // Back on the bz page, a download with nothing selected also only warns, and both bz rows
        // stay collected.
        click(activity.findViewById(R.id.iv_down));
        assertEquals("请先选择数据", utilToast());
        assertEquals(2, dao.findCollectedByType("bz").size());
    }
}
