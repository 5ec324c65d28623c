/*
 * When the delay timer finishes, this cancels the timer, finishes the source screen and refreshes
 * app state, then opens the target screen with the slide-fade animation.
 */
package com.CalreVio;

final class TransitionCallback implements OnTimerFinishListener {
    private final DelayTimer timerTool;
    private final BaseActivity from;
    private final BaseActivity to;

    TransitionCallback(DelayTimer timerTool, BaseActivity from, BaseActivity to) {
        this.timerTool = timerTool;
        this.from = from;
        this.to = to;
    }

    @Override
    public void onTransitionFinished() {
        timerTool.cancel();
        from.finishActivity();
        AppStateManager.refresh();
        from.openActivity(to, BaseActivity.SLIDE_FADE);
    }
}
