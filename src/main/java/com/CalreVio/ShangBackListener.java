/*
 * Tap handler for ShangdjmActivity's back button; it finishes that activity and opens
 * YouxjmActivity with the slide-fade animation, the same route ShangKeyListener takes on the back
 * key.
 */
package com.CalreVio;

// 返回按钮点击监听器内部类，实现OnTapListener接口
class ShangBackListener implements OnTapListener {
    // 外部类实例引用
    final ShangdjmActivity activity;

    /**
     * 返回按钮点击监听器构造函数
     * @param activity ShangdjmActivity实例的引用
     */
    ShangBackListener(ShangdjmActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理返回按钮的点击事件
     */
    @Override
    public void onTap() {
        // 返回上一页，处理返回逻辑
        this.activity.finishActivity();
        this.activity.openActivity(new YouxjmActivity(), BaseActivity.SLIDE_FADE);
    }
}
