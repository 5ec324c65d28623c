/*
 * Single-line text input built on an EditText: createView makes the EditText, and getView,
 * getTextView and getEditText all return it. The constructor attaches an EditTextWatcher to it,
 * given this instance. The setters pass cursor, hint, input type, focus and single-line settings
 * straight to the EditText.
 */
package com.CalreVio;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

// 文本输入框创建
public class TextInputView extends TextElement
{
    // 输入框文本监听器
    TextChangeListener listener;
    private Context context;

    public TextInputView(Context context)
    {
        super(context);
        this.context = context;
        // Each instance registers one watcher, built with this instance, right after the base
        // constructor has run.
        this.getEditText().addTextChangedListener(new EditTextWatcher(this));

    }

    @Override
    public View createView()
    {
        return new EditText(this.getContext());
    }

    /**
     * 获取编辑框
     * @return 编辑框实例
     */
    public EditText getEditText()
    {
        // Calls the superclass getTextView, because getTextView is overridden to return this
        // method's result and calling the override would recurse.
        return (EditText) super.getTextView();
    }

    @Override
    public View getView()
    {
        return getEditText();
    }

    /**
     * 设置光标是否可见
     * @param isVisible
     */
    public void setCursorVisible(boolean isVisible)
    {
        this.getEditText().setCursorVisible(isVisible);
    }

    /**
     * 设置文本输入框提示文本
     * @param hintText
     */
    public void setHint(String hintText)
    {
        this.getEditText().setHint(hintText);
    }

    @Override
    public TextView getTextView()
    {
        return getEditText();
    }

    public void setInputType(int type) {
        this.getEditText().setInputType(type);
    }

    /**
     * 设置是否可编辑：不可编辑时不能获得焦点，也就不能输入
     * @param editable
     */
    public void setEditable(boolean editable) {
        // Both focus flags are cleared together when editable is false, so neither keys nor touch
        // can focus the field and no text can be typed.
        this.getEditText().setFocusable(editable);
        this.getEditText().setFocusableInTouchMode(editable);
    }

    /**
     * 设置是否单行输入
     * @param singleLine
     */
    public void setSingleLine(boolean singleLine) {
        this.getEditText().setSingleLine(singleLine);
    }
}
