// Stand-in for the maker's app framework (com.viterbi.common): the user agreement / privacy page.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum Type {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String company = intent.getStringExtra("replayCompanyName");
        String appName = intent.getStringExtra("replayAppName");
        String title;
        String text;
        if (Type.privacy.name().equals(intent.getStringExtra("type"))) {
            title = "隐私政策";
            text = "《" + appName + "》隐私政策\n\n" + company + "将依法收集、使用和保护您的个人信息。\n\n"
                    + "渠道：" + intent.getStringExtra("channelType") + "\n\n"
                    + "完整内容请访问：" + intent.getStringExtra("app_privacy");
        } else {
            title = "用户协议";
            text = "《" + appName + "》用户协议\n\n本协议是您与" + company + "之间关于使用" + appName + "的约定。\n\n"
                    + "完整内容请访问：" + intent.getStringExtra("app_terms");
        }
        setTitle(title);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(this);
        tvTitle.setText(title);
        tvTitle.setTextSize(20);
        root.addView(tvTitle);
        ScrollView scrollView = new ScrollView(this);
        TextView tvContent = new TextView(this);
        tvContent.setText(text);
        tvContent.setPadding(0, pad, 0, 0);
        scrollView.addView(tvContent);
        root.addView(scrollView);
        setContentView(root);
    }
}
