package com.CalreVio;

// "敬请期待"点击监听器内部类，实现MenuItemCallback接口
class ComingSoonListener implements MenuItemCallback {
    // 外部类实例引用
    final JicckActivity activity;

    /**
     * "敬请期待"点击监听器构造函数
     * @param activity JicckActivity实例的引用
     */
    ComingSoonListener(JicckActivity activity) {
        // Every item gets the same not-yet-available toast; the label is ignored.
        this.activity = activity;
    }

    /**
     * 处理"敬请期待"的点击事件
     * 重写MenuItemCallback接口的onItemSelected方法
     * @param label 被点击项目的文本标签
     */
    @Override
    public void onItemSelected(String label) {
        // 显示提示消息，告知用户功能暂未开放
        this.activity.showToast("暂未开放，敬请期待");
    }
}
