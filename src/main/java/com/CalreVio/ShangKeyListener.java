package com.CalreVio;

import android.view.KeyEvent;

// 返回按键监听器内部类，实现 KeyDownCallback 接口
class ShangKeyListener implements KeyDownCallback {
    // 外部类实例引用
    final ShangdjmActivity activity;

    /**
     * 返回按键监听器构造函数
     * @param activity ShangdjmActivity 实例的引用
     */
    ShangKeyListener(ShangdjmActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理按键的按下事件
     * 重写 KeyDownCallback 接口的 onKeyDown 方法
     * @param keyCode 按下的按键代码
     * @return boolean 表示是否消费了该事件，返回true表示事件已被处理
     */
    @Override
    public boolean onKeyDown(int keyCode) {
        // 获取当前的音量
        int state = VolumeUtil.getVolume(ShangdjmActivity.instance,4);
        // Every key returns true, so all keys, including unlisted ones, are consumed on the shop
        // screen.
        switch (keyCode) {
            // The volume keys step the music stream (code 4) by 5 from the level read before the
            // switch.
            case KeyEvent.KEYCODE_VOLUME_UP:
                // 音量增加
                VolumeUtil.setVolume(ShangdjmActivity.instance,4,state+5);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // 音量减少
                VolumeUtil.setVolume(ShangdjmActivity.instance,4,state-5);

                break;
            case KeyEvent.KEYCODE_BACK:
                // 返回上一页，处理返回逻辑
                this.activity.finishActivity();
                this.activity.openActivity(new YouxjmActivity(), BaseActivity.SLIDE_FADE);
                break;
            default:
                break;
        }
        // 处理完按键事件后，返回true
        return true;
    }
}
