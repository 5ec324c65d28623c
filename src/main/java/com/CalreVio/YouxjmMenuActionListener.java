package com.CalreVio;

    class YouxjmMenuActionListener implements MenuItemCallback {
        final YouxjmActivity activity;

        YouxjmMenuActionListener(YouxjmActivity activity) {
            this.activity =activity;
        }

        /**
         * Matches the menu text exactly; any other entry does nothing.
         */
        @Override
        public void onItemSelected(String text) {
            switch(text){
                case "游戏帮助":
                    activity.showToast("打工赚钱");
                    break;
                case "设置":
                    activity.headerIcon.show();
                    break;
                case "警告":
                    activity.showToast("努力打工，注意身体");
                    break;
                // Writes four files under Gamedata on external storage, with fields joined by "/".
                // Whatever reads them must split in the same order. data3 keeps only the text
                // between the first "[" and "]" of the formatted item array.
                case "保存游戏":
                    FileUtils.writeFile(StorageUtils.getExternalStoragePath()+"/Gamedata/data1.txt", NumberUtils.format(BianlcActivity.progressA)+"/"+NumberUtils.format(BianlcActivity.progressB)+"/"+NumberUtils.format(BianlcActivity.progressC)+"/"+NumberUtils.format(BianlcActivity.progressD)+"/"+NumberUtils.format(BianlcActivity.delayMillis));
                    FileUtils.writeFile(StorageUtils.getExternalStoragePath()+"/Gamedata/data2.txt",NumberUtils.format(BianlcActivity.intervalMillis)+"/"+NumberUtils.format(BianlcActivity.maxCount)+"/"+NumberUtils.format(BianlcActivity.maxLimit)+"/"+BianlcActivity.title);
                    FileUtils.writeFile(StorageUtils.getExternalStoragePath()+"/Gamedata/data3.txt",StringSplitUtils.findFirstBetween(NumberUtils.format(BianlcActivity.messages),"[","]"));//物品名称
                    FileUtils.writeFile(StorageUtils.getExternalStoragePath()+"/Gamedata/data4.txt",NumberUtils.format(BianlcActivity.counter)+"/"+NumberUtils.format(BianlcActivity.retryCount)+"/"+NumberUtils.format(BianlcActivity.startTime)+"/"+NumberUtils.format(BianlcActivity.flagIndex));
                    activity.showToast("存档成功");
                    break;
            }
        }
    }
