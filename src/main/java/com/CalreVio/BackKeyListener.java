package com.CalreVio;

import android.view.KeyEvent;

// 返回按键监听器内部类，实现 KeyDownCallback 接口
class BackKeyListener implements KeyDownCallback {
    // 外部类实例引用
    final JicckActivity activity;

    /**
     * 返回按键监听器构造函数
     * @param activity JicckActivity 实例的引用
     */
    BackKeyListener(JicckActivity activity) {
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
        // Reads the music stream (code 4) volume on every key, so volume holds the level
        // from before this press. Every key returns true and is consumed.
        this.activity.volume = VolumeUtil.getVolume(JicckActivity.instance, 4);
        // 判断按下的按键代码
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    // Steps 5 from the level read above. This code does not clamp the value.
                    VolumeUtil.setVolume(this.activity,4,this.activity.volume+5);

                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    VolumeUtil.setVolume(this.activity,4,this.activity.volume-5);
                   break;
                // 返回键
                case KeyEvent.KEYCODE_BACK:
                    // 判断游戏是否已初始化
                    if (this.activity.initialized) {
                        // 跳转到ZhuckActivity
                        this.activity.finishActivity();
                        // initialized is set after a death, so back then opens ZhuckActivity
                        // instead of a new YouxjmActivity. finishActivity runs first in both
                        // branches.
                        this.activity.openActivity(new ZhuckActivity(), BaseActivity.SLIDE_FADE);
                    } else {
                        // 跳转到YouxjmActivity，并传递问候语
                        this.activity.finishActivity();
                        this.activity.openActivityWithAnimation(new YouxjmActivity(), BaseActivity.SLIDE_FADE, "早上好,打工人");
                    }
                    break;
            }
    
        // 返回true，表示事件已被处理
        return true;
    }
}
