package com.CalreVio;

/**
 * 选择工作的动作
 */
class DagjmMenuAction implements SelectCallback {
    /**
     * Handles a menu choice once action points and reputation allow it.
     */
    private final DagjmActivity activity;

    DagjmMenuAction(DagjmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position) {
        // With no action points left, the choice is refused.
        if (BianlcActivity.actionPoints == 0) {
            activity.showToast("今天的行动点用完了,明天再来吧");
        } else if (BianlcActivity.reputation < 60) {
            activity.showToast("你的职业信誉分太低了，没人愿意招收你来工作,去多做做公益吧！");
        } else {
            // jobIndex keeps the raw position. Only positions 0..4 change secondsLeft, and any
            // other position keeps the previous value.
            activity.jobIndex = position;
            switch (position) {
                case 0:
                    activity.secondsLeft = 20;
                    break;
                case 1:
                    activity.secondsLeft = 30;
                    break;
                case 2:
                    activity.secondsLeft = 40;
                    break;
                case 3:
                    activity.secondsLeft = 35;
                    break;
                case 4:
                    activity.secondsLeft = 60;
                    break;
            }
            // Shows the work dialog and starts the timer only after a valid choice.
            activity.workDialog.show();
            activity.workTimer.setRunning(true);
        }
    }
}
