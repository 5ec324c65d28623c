package com.CalreVio;

// 药品购买监听器内部类，实现SelectCallback接口
class ShangdjmMedicinePurchaseListener implements SelectCallback {
    // 外部类实例引用
    final ShangdjmActivity activity;

    /**
     * 药品购买监听器构造函数
     * @param activity ShangdjmActivity实例的引用
     */
    ShangdjmMedicinePurchaseListener(ShangdjmActivity activity) {
        // Same flow as the food listener. Medicines are priced through mainFoodData, and each
        // purchase stages one item in extraItems, then clears it.
        this.activity = activity;
    }

    /**
     * 处理药品购买事件
     * @param index 选择的药品索引，用于确定用户购买的药品类型
     */
    @Override
    public void onSelect(int index) {
        // 如果背包物品数大于14，显示背包已满提示
        if (this.activity.bagCount > 14) {
            // Once bagCount is set from bag, a bag of 14 still accepts one more item, so
            // buying stops at 15. A balance equal to the price is enough.
            this.activity.showToast("背包已满");
        // 检查玩家是否有足够金钱购买药品
        } else if (BianlcActivity.money < this.activity.mainFoodData.getPrice(this.activity.medicineItems.getText(index))) {
            // 金钱不足，显示提示信息
            this.activity.showToast("金钱不足");
        } else {
              // 扣除所需金钱
            BianlcActivity.money = BianlcActivity.money - this.activity.mainFoodData.getPrice(this.activity.medicineItems.getText(index));
                // 将购买的药品添加到额外物品列表
            this.activity.extraItems.addItem(this.activity.medicineItems.getText(index));
                // 更新分类物品数组
            this.activity.categories = this.activity.extraItems.toStringArray();
                // 将分类物品数组合并到背包数组中
            BianlcActivity.bag = ArrayUtil.concat(BianlcActivity.bag, this.activity.categories);
                // 更新背包物品数
            this.activity.bagCount = ArrayUtil.length(BianlcActivity.bag);
                // 清空额外物品列表，准备下次使用
            this.activity.extraItems.clearItems();
                // 显示购买成功提示
            this.activity.showToast("购买成功");
           
        }
    }
}
