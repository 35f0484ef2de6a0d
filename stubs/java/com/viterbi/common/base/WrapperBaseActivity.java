// Stand-in for the maker's app framework (com.viterbi.common): a BaseActivity with a title bar.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    private View toolBar;
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;

    @Override
    public void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.vtb_activity_title_bar);
        toolBar = findViewById(R.id.vtb_toolbar);
        ivLeft = findViewById(R.id.toolbar_back);
        tvTitle = findViewById(R.id.vtb_toolbar_title);
        tvRight = findViewById(R.id.tv_title_right);
        ivLeft.setOnClickListener(v -> onBackPressed());
        FrameLayout frame = findViewById(R.id.vtb_content);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, frame, true);
        initView();
        bindEvent();
    }

    public void initToolBar(String title) {
        tvTitle.setText(title);
    }

    public void setToolBarBg(Drawable bg) {
        toolBar.setBackground(bg);
    }

    public ImageView getImageViewLeft() {
        return ivLeft;
    }

    public TextView getTopicTitle() {
        return tvTitle;
    }

    public void showRightTitle(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
    }

    public TextView getRightTitle() {
        return tvRight;
    }

    public void setRightTitleOnClickListener() {
        tvRight.setOnClickListener(this);
    }
}
