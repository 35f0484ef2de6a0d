// Stand-in for the maker's app framework (com.viterbi.common): pager adapter over a fragment list.
package com.viterbi.common.baseUi.baseAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class MainPager2Adapter extends ViewPager2Adapter {

    public MainPager2Adapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        for (Fragment fragment : fragments) {
            addFragment(fragment);
        }
    }
}
