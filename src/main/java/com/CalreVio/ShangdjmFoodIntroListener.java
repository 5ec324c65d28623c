package com.CalreVio;

// 商品详情查看监听器内部类，实现ItemLongClickCallback接口
class ShangdjmFoodIntroListener implements ItemLongClickCallback {
    // 外部类实例引用
    final ShangdjmActivity activity;

    /**
     * 商品详情查看监听器构造函数
     * @param activity ShangdjmActivity实例的引用
     */
    ShangdjmFoodIntroListener(ShangdjmActivity activity) {
        // The clicked index goes straight into mainFoodIntro, so that array must follow the
        // clicked list's order.
        this.activity = activity;
    }

    /**
     * 处理商品详情查看事件
     * @param index 选择的商品索引，用于显示对应商品的详细信息
     */
    @Override
    public void onItemLongClick(int index) {
        // 显示所选商品的介绍
        this.activity.showToast(this.activity.mainFoodIntro[index]);
    }
}
