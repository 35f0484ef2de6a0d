// Stand-in for the maker's app framework (com.viterbi.common): the feedback page.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.utils.ToastUtils;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        EditText etContent = new EditText(this);
        etContent.setHint("请输入您的意见或建议");
        etContent.setMinLines(5);
        root.addView(etContent);
        Button btnSend = new Button(this);
        btnSend.setText("提交");
        btnSend.setOnClickListener(v -> {
            if (etContent.getText().toString().trim().isEmpty()) {
                ToastUtils.show("请输入反馈内容");
                return;
            }
            ToastUtils.show("感谢您的反馈");
            finish();
        });
        root.addView(btnSend);
        setContentView(root);
    }
}
