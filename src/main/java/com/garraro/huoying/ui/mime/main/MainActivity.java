/*
 * Hosts the main screen as three fragments in a ViewPager2 whose page is driven by three radio
 * buttons. The fragment list and the radio button list are filled in the same order, so indexes 0,
 * 1 and 2 name the same tab in both. Checking a button sets the page, and selecting a page checks
 * the matching button with its listener detached, so the two handlers do not feed into each other.
 * The network, click, bindEvent and JSON callbacks are empty.
 */
package com.garraro.huoying.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lhzjxy.acybz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.garraro.huoying.databinding.ActivityMainBinding;
import com.garraro.huoying.ui.mime.main.fra.MyMainFragment;
import com.garraro.huoying.ui.mime.main.fra.OneMainFragment;
import com.garraro.huoying.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {
    /**
     * Indexed by page position; onPageSelected reads it, so its order must match mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void queryJsonSuccess(String url, String model) {

    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 with three pages keeps every fragment alive when switching tabs.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPager2Adapter);
        //禁用滑动切换
        binding.mainPage.setUserInputEnabled(false);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton itemRb = radiobuttons.get(position);
                // The listener is removed while checking, so this programmatic check does not call
                // setCurrentItem again; it is restored right after.
                itemRb.setOnCheckedChangeListener(null);
                itemRb.setChecked(true);
                itemRb.setOnCheckedChangeListener(onCheckedChangeListener);
            }

        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        CoreManager.getInstance().initMain(this);

    }


    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);

    }


    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking also fires this listener; only the true case moves the page, for example
            // checking rb_two selects page 1.
            if (isChecked) {
                switch (buttonView.getId()) {

                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;

                }
            }
        }
    };
}
