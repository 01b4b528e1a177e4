/*
 * Ties a button's enabled state to whether an EditText holds any text. The state is set once at
 * setup and again after every text change through a TextWatcher.
 */
package com.welnonia.mvp.ui.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * 界面小工具。
 */
public class ViewUtils {

    /**
     * 输入框有内容时按钮才可用：立即按当前内容设置一次，之后随输入实时更新。
     */
    public static void EditTextinputEnable(EditText editText, final Button button) {
        // Without this first call, the button would keep its old state until the user types.
        button.setEnabled(!TextUtils.isEmpty(editText.getText()));
        // Each call adds another watcher, so calling this twice on one field leaves two watchers
        // on it.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                button.setEnabled(!TextUtils.isEmpty(s));
            }
        });
    }
}
