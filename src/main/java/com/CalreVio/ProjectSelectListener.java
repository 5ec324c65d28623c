package com.CalreVio;

// 项目选择监听器内部类，实现SelectCallback接口
class ProjectSelectListener implements SelectCallback {
    // 外部类实例引用
    final JicckActivity activity;

    /**
     * 项目选择监听器构造函数
     * @param activity JicckActivity实例的引用
     */
    ProjectSelectListener(JicckActivity activity) {
        // The choice goes into a static field on BianlcActivity. It outlives this screen and is
        // passed to applyOutcome when the investment settles.
        this.activity = activity;
    }

    /**
     * 处理项目选择事件
     * 重写SelectCallback接口的onSelect方法
     * @param position 选择的项目位置索引
     */
    @Override
    public void onSelect(int position) {
        // 将选择的项目位置存储到BianlcActivity的investProject字段中
        BianlcActivity.investProject = position;
        // 显示提示消息，告知用户选择了第几个投资项目
        this.activity.showToast("你选择了第" + NumberFormatter.format(position) + "个投资项目");
    }
}
