/*
 * Opens the main screen through the launcher, switches to the mine page and checks its controls.
 * The personalized-content switch must show, and then write, the setting held by BaseCoreManager.
 * Each row must start its own page, and the two policy rows are told apart by a type extra.
 */
package com.garraro.huoying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.garraro.huoying.ui.mime.main.MainActivity;
import com.garraro.huoying.ui.mime.wallpaper.CollectWallpaperActivity;
import com.lhzjxy.acybz.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MineTabTest extends AppTestBase {

    private MainActivity openMine() throws InterruptedException {
        MainActivity main = launchMain();
        click(main.findViewById(R.id.rb_my));
        // The mine page's views exist only once its fragment is built, so the test polls for the
        // switch's id.
        waitFor(() -> main.findViewById(R.id.st_gxh) != null);
        return main;
    }

    @Test
    public void switchShowsAndStoresTheSetting() throws Exception {
        BaseCoreManager core = BaseCoreManager.getInstance();
        // Set before the page opens, so the switch's initial checked state can be compared with
        // it.
        core.setPersonalizedEnabled(RuntimeEnvironment.getApplication(), true);
        MainActivity main = openMine();
        CompoundButton gxh = main.findViewById(R.id.st_gxh);
        assertTrue(gxh.isChecked());
        click(gxh);
        assertFalse(core.isPersonalizedEnabled(main));
    }

    @Test
    public void rowsOpenTheirPages() throws Exception {
        MainActivity main = openMine();
        Object[][] rows = {
                {R.id.iv_collect, CollectWallpaperActivity.class, null},
                {R.id.ll_mine_message, FeedbackActivity.class, null},
                {R.id.ll_mine_about_us, AboutActivity.class, null},
                {R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class, "agreement"},
                {R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class, "privacy"}};
        // Rows without a type expect a null extra. started consumes each intent, so every row
        // reads only its own.
        for (Object[] row : rows) {
            click(main.<View>findViewById((Integer) row[0]));
            assertEquals(row[2], started(main, (Class<?>) row[1]).getStringExtra("type"));
        }
    }
}
