/*
 * Runs the choices of YouxjmActivity's options menu. Two choices show tip toasts and settings
 * opens settingsDialog. Saving writes the game state as slash-separated text to four files under
 * Gamedata in external storage. Labels not listed do nothing.
 */
package com.CalreVio;

    class YouxjmMenuActionListener implements MenuItemCallback {
        final YouxjmActivity activity;

        YouxjmMenuActionListener(YouxjmActivity activity) {
            this.activity =activity;
        }

        @Override
        public void onItemSelected(String text) {
            switch(text){
                case "游戏帮助":
                    activity.showToast("打工赚钱");
                    break;
                case "设置":
                    activity.settingsDialog.show();
                    break;
                case "警告":
                    activity.showToast("努力打工，注意身体");
                    break;
                case "保存游戏":
                    // data1 holds health/hunger/water/state/money and data2 holds
                    // days/actionPoints/reputation/playerName. Whatever reads them back must split
                    // on '/' in this same field order.
                    FileHelper.writeFile(StorageUtil.getExternalStoragePath()+"/Gamedata/data1.txt", NumberFormatter.format(BianlcActivity.health)+"/"+NumberFormatter.format(BianlcActivity.hunger)+"/"+NumberFormatter.format(BianlcActivity.water)+"/"+NumberFormatter.format(BianlcActivity.state)+"/"+NumberFormatter.format(BianlcActivity.money));
                    FileHelper.writeFile(StorageUtil.getExternalStoragePath()+"/Gamedata/data2.txt",NumberFormatter.format(BianlcActivity.days)+"/"+NumberFormatter.format(BianlcActivity.actionPoints)+"/"+NumberFormatter.format(BianlcActivity.reputation)+"/"+BianlcActivity.playerName);
                    // Only the text between the first '[' and ']' of the formatted bag is written
                    // to data3.
                    FileHelper.writeFile(StorageUtil.getExternalStoragePath()+"/Gamedata/data3.txt",StringUtil.findFirstBetween(NumberFormatter.format(BianlcActivity.bag),"[","]"));//物品名称
                    // data4 stores investFlag/investDaysLeft/investAmount/investProject, with
                    // amount before project. ZhuckStartGameListener resets these fields in a
                    // different order.
                    FileHelper.writeFile(StorageUtil.getExternalStoragePath()+"/Gamedata/data4.txt",NumberFormatter.format(BianlcActivity.investFlag)+"/"+NumberFormatter.format(BianlcActivity.investDaysLeft)+"/"+NumberFormatter.format(BianlcActivity.investAmount)+"/"+NumberFormatter.format(BianlcActivity.investProject));
                    activity.showToast("存档成功");
                    break;
            }
        }
    }
