package com.CalreVio;

/**
 * 读取存档事件
 */
class LoadArchiveAction implements OnTapListener {
    private final ZhuckActivity activity;

    LoadArchiveAction(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTap() {
        // Loads only when all four save files exist. If any one is absent, nothing is loaded and a
        // toast is shown instead.
        if (FileHelper.fileExists(StorageUtil.getExternalStoragePath() + "/Gamedata/data1.txt") && FileHelper.fileExists(StorageUtil.getExternalStoragePath() + "/Gamedata/data2.txt") && FileHelper.fileExists(StorageUtil.getExternalStoragePath() + "/Gamedata/data3.txt") && FileHelper.fileExists(StorageUtil.getExternalStoragePath() + "/Gamedata/data4.txt")) {
            // data1, data2 and data4 are split on "/" and data3 on ",". Each file must hold at
            // least as many fields as are read below.
            String[] data1 = StringUtil.split(FileHelper.readFile(StorageUtil.getExternalStoragePath() + "/Gamedata/data1.txt"), "/");
            String[] data2 = StringUtil.split(FileHelper.readFile(StorageUtil.getExternalStoragePath() + "/Gamedata/data2.txt"), "/");
            String[] data3 = StringUtil.split(FileHelper.readFile(StorageUtil.getExternalStoragePath() + "/Gamedata/data3.txt"), ",");
            String[] data4 = StringUtil.split(FileHelper.readFile(StorageUtil.getExternalStoragePath() + "/Gamedata/data4.txt"), "/");

            // data1 holds five integers, in order: health, hunger, water and state, then money.
            BianlcActivity.health = NumberFormatter.parseInt(data1[0]);
            BianlcActivity.hunger = NumberFormatter.parseInt(data1[1]);
            BianlcActivity.water = NumberFormatter.parseInt(data1[2]);
            BianlcActivity.state = NumberFormatter.parseInt(data1[3]);
            BianlcActivity.money = NumberFormatter.parseInt(data1[4]);

            // data2 holds three integers followed by the player name. For example, "5/3/80/abc"
            // gives days 5, actionPoints 3, reputation 80 and playerName "abc".
            BianlcActivity.days = NumberFormatter.parseInt(data2[0]);
            BianlcActivity.actionPoints = NumberFormatter.parseInt(data2[1]);
            BianlcActivity.reputation = NumberFormatter.parseInt(data2[2]);
            BianlcActivity.playerName = data2[3];

            // Every comma-separated piece of data3 becomes one bag item, with no fixed count.
            BianlcActivity.bag = data3;

            // data4 holds int/int/long/int. The third field is parsed as a long for investAmount.
            BianlcActivity.investFlag = NumberFormatter.parseInt(data4[0]);
            BianlcActivity.investDaysLeft = NumberFormatter.parseInt(data4[1]);
            BianlcActivity.investAmount = NumberFormatter.parseLong(data4[2]);
            BianlcActivity.investProject = NumberFormatter.parseInt(data4[3]);

            // The static fields are filled before the screen switch, so the next screen starts
            // from the loaded values.
            activity.finishActivity();
            AppStateManager.refresh();
            activity.openActivityWithAnimation(new YouxjmActivity(), BaseActivity.SLIDE_FADE, "2");
        } else {
            activity.showToast("你还没有存档游戏哦！");
        }
    }

}
