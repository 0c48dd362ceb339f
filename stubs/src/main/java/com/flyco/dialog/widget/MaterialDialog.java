// Stand-in for FlycoDialog's MaterialDialog: a Dialog with a content text and btnNum buttons, built in code.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

/**
 * Builds a content text above a right-aligned row of buttons and rebuilds the buttons on each
 * setter call; unlike FlycoDialog, which throws when btnNum is outside 1 to 3, this stub accepts
 * any count, so zero gives no buttons.
 */
public class MaterialDialog extends Dialog {
    private final TextView contentTv;
    private final LinearLayout btnLl;
    private int btnNum = 2;
    private String[] btnTexts = {};
    private OnBtnClickL[] listeners = {};

    public MaterialDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        contentTv = new TextView(context);
        contentTv.setTextSize(16);
        root.addView(contentTv);
        btnLl = new LinearLayout(context);
        btnLl.setGravity(Gravity.END);
        root.addView(btnLl);
        setContentView(root);
        buildButtons();
    }

    public MaterialDialog content(String content) {
        contentTv.setText(content);
        return this;
    }

    public MaterialDialog btnNum(int btnNum) {
        this.btnNum = btnNum;
        buildButtons();
        return this;
    }

    public MaterialDialog btnText(String... btnTexts) {
        this.btnTexts = btnTexts;
        buildButtons();
        return this;
    }

    /** The i-th listener answers the i-th button; a button without one just closes the dialog. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
        buildButtons();
    }

    private void buildButtons() {
        btnLl.removeAllViews();
        for (int i = 0; i < btnNum; i++) {
            final int index = i;
            Button button = new Button(getContext());
            button.setText(i < btnTexts.length ? btnTexts[i] : "确定");
            button.setOnClickListener(v -> {
                if (index < listeners.length && listeners[index] != null) listeners[index].onBtnClick();
                else dismiss();
            });
            btnLl.addView(button);
        }
    }
}
