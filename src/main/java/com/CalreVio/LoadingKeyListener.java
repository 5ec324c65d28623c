/*
 * Key handler for JiazymActivity while loading: the back key only shows a wait toast, and every
 * key returns true so no press goes further.
 */
package com.CalreVio;

import android.view.KeyEvent;

// 加载中按键监听器
class LoadingKeyListener implements KeyDownCallback {
    final JiazymActivity activity;

    /**
     * 构造函数
     * @param activity JiazymActivity实例
     */
    LoadingKeyListener(JiazymActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKeyDown(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: // 返回键
                activity.showToast("游戏正在加载中哦，请耐心等待！");
                break;
        }
        return true;
    }
}
