/*
 * Forwards each finished edit in a TextInputView to that view's listener.
 */
package com.CalreVio;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框文本监听：把文本变化交给 TextInputView 的 TextChangeListener
 */
class EditTextWatcher implements TextWatcher {
    final TextInputView view;

    EditTextWatcher(TextInputView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 未设置监听器时不处理
        if (view.listener != null) {
            // Passes the whole current text, not the changed span; the listener is read on every
            // edit, so replacing it takes effect immediately.
            view.listener.onTextChanged(s.toString());
        }
    }
}
