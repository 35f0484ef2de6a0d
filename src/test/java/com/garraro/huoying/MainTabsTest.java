/*
 * Checks that the main screen's bottom radio buttons and its pager follow each other both ways.
 * Clicks move the pager to pages 1 and 2, and moving the pager back to 0 checks the first button.
 */
package com.garraro.huoying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.garraro.huoying.ui.mime.main.MainActivity;
import com.lhzjxy.acybz.R;

import org.junit.Test;

public class MainTabsTest extends AppTestBase {

    @Test
    public void buttonsAndPagesStayInStep() {
        MainActivity main = launchMain();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        click(main.findViewById(R.id.rb_two));
        assertEquals(1, pager.getCurrentItem());
        click(main.findViewById(R.id.rb_my));
        assertEquals(2, pager.getCurrentItem());

        pager.setCurrentItem(0);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());
        assertEquals(0, pager.getCurrentItem());
    }
}
