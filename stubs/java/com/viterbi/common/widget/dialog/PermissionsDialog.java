// Stand-in for the maker's app framework (com.viterbi.common): the first-launch agreement dialog.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.viterbi.common.R;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onAgreementClick();

        void onPrivacyClick();

        void onDisagree();

        void onAgree();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vtb_dialog_permissions);
        setCancelable(false);
        findViewById(R.id.vtb_tv_agreement).setOnClickListener(v -> callback.onAgreementClick());
        findViewById(R.id.vtb_tv_privacy).setOnClickListener(v -> callback.onPrivacyClick());
        findViewById(R.id.vtb_btn_disagree).setOnClickListener(v -> {
            dismiss();
            callback.onDisagree();
        });
        findViewById(R.id.vtb_btn_agree).setOnClickListener(v -> {
            dismiss();
            callback.onAgree();
        });
    }
}
