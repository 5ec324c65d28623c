/*
 * Recolours ShangdjmActivity's three category icons when a tab is chosen. Index 0 marks food, 1
 * marks drinks and 2 marks medical with grey 0xFF818181, and the other two are set to black. Each
 * branch sets all three tints, so no earlier highlight survives a switch. Any other index leaves
 * the tints as they are.
 */
package com.CalreVio;

class ShangdjmTabSelectionListener implements TabSelectListener {
   final ShangdjmActivity activity;

    ShangdjmTabSelectionListener(ShangdjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onTabSelected(int i) {
       if (i==0){
           activity.foodIcon.setTint(0xFF818181);//如果食物标签被选择，将其颜色设置为#FF818181
           activity.drinkIcon.setTint(0xFF000000);//将饮料标签的颜色设为黑色
           activity.medicalIcon.setTint(0xFF000000);//将医疗标签的颜色设为黑色
       }else if (i==1){
           activity.drinkIcon.setTint(0xFF818181);//如果饮料标签被选择，将其颜色设置为#FF818181
           activity.foodIcon.setTint(0xFF000000);//将食物标签的颜色设为黑色
           activity.medicalIcon.setTint(0xFF000000);//将医疗标签的颜色设为黑色
       }else if (i==2){
           activity.medicalIcon.setTint(0xFF818181);//如果医疗标签被选择，将其颜色设置为#FF818181
           activity.foodIcon.setTint(0xFF000000);//将食物标签的颜色设为黑色
           activity.drinkIcon.setTint(0xFF000000);//将饮料标签的颜色设为黑色
       }
    }
}
