/*
 * Defines the third main-screen page: it inflates fra_main_03 and sends every click on the binding
 * to onClickCallback. Both view setup and click handling are empty, so the page shows only its
 * static layout.
 */
package com.garraro.huoying.ui.mime.main.fra;

import android.view.View;

import com.lhzjxy.acybz.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.garraro.huoying.databinding.FraMain03Binding;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {


    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Clicks are routed to onClickCallback, whose switch has no cases, so no click does
        // anything yet.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }
}
