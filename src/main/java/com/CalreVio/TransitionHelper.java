/*
 * Waits the given time with a DelayTimer, after which TransitionCallback switches from one screen
 * to the other.
 */
package com.CalreVio;

/**
 * 延时后界面切换
 */
public class TransitionHelper {
    public static void runThenSwitch(final BaseActivity from, final BaseActivity to, final long time) {
        final DelayTimer timerTool = new DelayTimer(time, time);
        timerTool.start();
        timerTool.setOnFinishListener(new TransitionCallback(timerTool, from, to));
    }
}
