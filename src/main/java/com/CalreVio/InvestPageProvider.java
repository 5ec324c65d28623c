package com.CalreVio;

// 投资页面提供者内部类，实现PageProvider接口
// 用于为投资页面列表提供页面内容
class InvestPageProvider implements PageProvider {
    // 外部类实例引用
    final JicckActivity activity;

    /**
     * 投资页面提供者构造函数
     * @param activity JicckActivity实例的引用
     */
    InvestPageProvider(JicckActivity activity) {
        // Each getPage call builds a fresh layout. The position is shown as the title and indexes
        // introLines, so introLines needs one entry per list row.
        this.activity = activity;
    }

    /**
     * 获取投资页面的组件容器
     * 重写PageProvider接口的getPage方法
     * @param position 页面位置索引
     * @return ComponentContainer 包含投资页面组件的容器
     */
    @Override
    public ComponentContainer getPage(int position) {
        // 调用buildTextLayout方法构建页面布局
        ComponentContainer container = this.activity.buildTextLayout();
        // 获取投资页面的标题文本视图"文本框1"
        TextElement titleView = (TextElement) container.getComponent("文本框1");
        // 获取投资页面的内容文本视图"文本框2"
        TextElement introView = (TextElement) container.getComponent("文本框2");
        // 设置投资页面的标题文本
        titleView.setText(NumberFormatter.format(position));
        // 设置投资页面的内容文本，从JicckActivity的introLines数组
        introView.setText(this.activity.introLines[position]);
        // 返回投资页面的组件容器
        return container;
    }
}
