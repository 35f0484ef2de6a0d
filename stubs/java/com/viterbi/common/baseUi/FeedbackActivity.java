// Stand-in for the maker's app framework (com.viterbi.common): the feedback page. The app only
// opens it, so it is a plain page that shows its title.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");

        TextView tvTitle = new TextView(this);
        tvTitle.setText("意见反馈");
        tvTitle.setTextSize(20);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tvTitle.setPadding(pad, pad, pad, pad);
        setContentView(tvTitle);
    }
}
