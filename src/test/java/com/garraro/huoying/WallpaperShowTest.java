/*
 * Tests the wallpaper viewer on a stored "bz" entity. Download saves the picture once, and a
 * second tap reports "已下载" without saving again. The collect toggle is written to the database by
 * the time back is pressed. A failed fetch of the url shows a toast naming the status and saves
 * nothing.
 */
package com.garraro.huoying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garraro.huoying.dao.WallpaperDao;
import com.garraro.huoying.dao.DatabaseManager;
import com.garraro.huoying.entitys.WallpaperEntity;
import com.garraro.huoying.ui.mime.wallpaper.WallpaperShowActivity;
import com.lhzjxy.acybz.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The viewer's collect toggle and download. */
public class WallpaperShowTest extends AppTestBase {
    /**
     * Both tests build their url and picture from this base, and only the file name differs.
     */
    private static final String HOST = "http://s1.wallpaper-host.example/moban/首页壁纸/动漫/";

    /**
     * Stores the entity, then reads it back by type, so the viewer gets the stored row that the
     * back press later updates. get(0) takes the first "bz" row and assumes it is the one just
     * inserted.
     */
    private WallpaperShowActivity open(String url, String picture) {
        WallpaperEntity entity = new WallpaperEntity();
        entity.setUrl(url);
        entity.setPicture(picture);
        entity.setType("bz");
        WallpaperDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao();
        dao.insert(Collections.singletonList(entity));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperShowActivity.class);
        intent.putExtra("data", dao.findByType("bz").get(0));
        // Storage access is granted before the activity is built, so the download taps below can
        // save files.
        grantStorage();
        return Robolectric.buildActivity(WallpaperShowActivity.class, intent).setup().get();
    }

    @Test
    public void collectSavedOnBackAndDownloadSavesOnce() throws Exception {
        WallpaperShowActivity activity = open("", HOST + "3.webp"); // no url: the picture is fetched
        click(activity.findViewById(R.id.iv_down));
        waitForToast("图片下载成功");
        assertEquals(1, savedCount());
        // A second tap on the same picture must report it as already downloaded, and the saved
        // count stays at 1.
        click(activity.findViewById(R.id.iv_down));
        assertEquals("已下载", ShadowToast.getTextOfLatestToast());
        assertEquals(1, savedCount());

        click(activity.findViewById(R.id.iv_collect));
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
        // The row is read again from the database after back, so a collect state kept only in
        // memory would fail this check.
        assertTrue(DatabaseManager.getInstance(activity).getWallpaperDao().findByType("bz").get(0).isCollect());
    }

    @Test
    public void failedFetchOfTheUrlSaysSoAndSavesNothing() throws Exception {
        // the url (answered 404) is fetched, not the served picture
        WallpaperShowActivity activity = open(HOST + "missing.jpeg", HOST + "3.webp");
        click(activity.findViewById(R.id.iv_down));
        // Waits for any toast to appear. The check below uses contains rather than equals, so any
        // wording around the status code passes.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertEquals(0, savedCount());
    }
}
