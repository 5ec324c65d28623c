/*
 * Checks the work screen from tile 2 of the game screen: the job list and its intros, a job's
 * countdown with pay each second, refusals for missing action points or low reputation, the
 * volunteer job and striking. Each test starts from newGame's values in BianlcActivity's static
 * fields, and time is moved one second at a time so the screen's 1 s timer ticks as it would on a
 * phone.
 */
package com.CalreVio;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.KeyEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The work screen (tile 2 of the game screen). */
@RunWith(RobolectricTestRunner.class)
public class WorkTest {

    @Before
    public void newGame() {
        // Resets static state so money, action points and reputation start at 1000, 10 and 100 in
        // every test.
        StartApp.newGame("打工人");
    }

    /** The game screen as 确定 of the naming dialog opens it, then its tile 2 (打工). */
    static DagjmActivity openWork() {
        YouxjmActivity screen = StartApp.gameScreen("1");
        screen.workTile.getButton().performClick();
        return (DagjmActivity) StartApp.follow(StartApp.runUntilStarted()).get();
    }

    /** Lets the clock run second by second, as the 1 s work timer ticks. */
    private static void seconds(int s) {
        // One second per idle so each tick of the 1 s timer runs as its own step.
        for (int i = 0; i < s; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void jobCountsDownPaysAndScreenReturns() {
        // Set before opening so the health bar shows 70 when the screen is created.
        BianlcActivity.health = 70;
        DagjmActivity work = openWork();
        List<String> texts = StartApp.visibleTexts(work);
        // Intros are split on "/" and must follow the job order, intro i describing job i.
        String[] intros = FileHelper.readAssetText(work, "职业介绍.txt").split("/");
        String[] jobs = {"小说打字员", "商店收银员", "大楼清洁工", "街道保洁员", "社区志愿者"};
        for (int i = 0; i < 5; i++) {
            assertTrue(jobs[i], texts.contains(jobs[i]));
            assertTrue(intros[i], texts.contains(intros[i]));
        }
        assertEquals(70, work.healthBar.getProgressBar().getProgress());
        assertEquals(100, work.hungerBar.getProgressBar().getProgress());

        StartApp.tapRow(work.listView, 0); // 小说打字员: 20 s at 5 元
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        seconds(1);
        // Pay comes each second: one tick gives 5 and leaves 19 seconds.
        assertEquals("还剩19秒", work.countdownText.getText());
        assertEquals(1005, BianlcActivity.money);
        seconds(19);
        assertFalse(dialog.isShowing());
        assertEquals("工作完成，你获得了100元", ShadowToast.getTextOfLatestToast());
        // 20 ticks at 5 give 100, so 1100, and the toast reports the same sum; the job uses one
        // action point and leaves reputation as it was.
        assertEquals(1100, BianlcActivity.money);
        assertEquals(9, BianlcActivity.actionPoints);
        assertEquals(100, BianlcActivity.reputation);
        // Hunger and water drop by between 5 and 10, and state by exactly 10, from the new-game
        // 100.
        assertTrue(BianlcActivity.hunger >= 90 && BianlcActivity.hunger <= 95);
        assertTrue(BianlcActivity.water >= 90 && BianlcActivity.water <= 95);
        assertEquals(90, BianlcActivity.state);
        assertEquals(BianlcActivity.hunger, work.hungerBar.getProgressBar().getProgress());
        assertEquals(BianlcActivity.water, work.thirstBar.getProgressBar().getProgress());
        // Idling past the end pays nothing more, so the timer stopped with the job.
        seconds(3); // the timer has stopped
        assertEquals(1100, BianlcActivity.money);

        // The forward button and the back key both start the game screen and finish the work
        // screen.
        work.forwardButton.getImageView().performClick(); // 前进
        assertEquals(YouxjmActivity.class.getName(), StartApp.runUntilStarted().getComponent().getClassName());
        assertTrue(work.isFinishing());
        DagjmActivity again = openWork();
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(YouxjmActivity.class.getName(), StartApp.runUntilStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void jobRefusedWithoutActionPointsOrReputation() {
        DagjmActivity work = openWork();
        BianlcActivity.actionPoints = 0;
        StartApp.tapRow(work.listView, 0);
        assertEquals("今天的行动点用完了,明天再来吧", ShadowToast.getTextOfLatestToast());
        BianlcActivity.actionPoints = 10;
        // 59 is one below the 60 that the volunteering test shows is enough to be hired.
        BianlcActivity.reputation = 59;
        StartApp.tapRow(work.listView, 1);
        assertEquals("你的职业信誉分太低了，没人愿意招收你来工作,去多做做公益吧！", ShadowToast.getTextOfLatestToast());
        seconds(3);
        // A refused job opens no dialog and changes neither money nor action points.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1000, BianlcActivity.money);
        assertEquals(10, BianlcActivity.actionPoints);
    }

    @Test
    public void volunteeringEarnsReputationAndStrikeKeepsTheMoneyEarned() {
        DagjmActivity work = openWork();
        BianlcActivity.reputation = 60; // just enough to be hired
        // The volunteer job pays no money: after 60 s reputation gains 10 and one action point is
        // used.
        StartApp.tapRow(work.listView, 4); // 社区志愿者: 60 s, no money
        seconds(60);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("工作完成，你获得了职业信誉分+10", ShadowToast.getTextOfLatestToast());
        assertEquals(70, BianlcActivity.reputation);
        assertEquals(1000, BianlcActivity.money);
        assertEquals(9, BianlcActivity.actionPoints);

        StartApp.tapRow(work.listView, 1); // 商店收银员, stopped by 罢工 after 3 s
        seconds(3);
        // Striking after 3 s closes the dialog, takes 10 reputation and keeps the 15 already paid
        // at 5 a second; no action point is used.
        work.workButton.getButton().performClick();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("你罢工了，职业信誉分-10", ShadowToast.getTextOfLatestToast());
        // Further idling pays nothing, so striking also stops the timer.
        seconds(3);
        assertEquals(1015, BianlcActivity.money);
        assertEquals(60, BianlcActivity.reputation);
        assertEquals(9, BianlcActivity.actionPoints);
    }
}
