/*
 * Robolectric tests for JicckActivity, which acts as home, bank or death screen depending on its
 * param, and for how it changes the static game state. tap and night move between screens the way
 * a player does: a click, then runUntilStarted for the started intent, then follow to build that
 * activity. home instead builds JicckActivity directly with a chosen param, so one call runs that
 * param's work once, such as a night for "回家" or a settlement check for "投资".
 */
package com.CalreVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Going home, the bank's investments, and death. */
@RunWith(RobolectricTestRunner.class)
public class HomeBankTest {

    @Before
    public void newGame() {
        // newGame leaves 1000 money. The refusal test relies on this: 1001 is too much and 1000 is
        // exactly enough.
        StartApp.newGame("张三");
    }

    /** Taps a tile of the game screen and opens the screen it starts. */
    private static Activity tap(ButtonElement tile) {
        tile.getButton().performClick();
        // runUntilStarted returns the intent the click started, and follow turns it into a running
        // activity.
        return StartApp.follow(StartApp.runUntilStarted()).get();
    }

    /** Sleeps a night at home and fast-forwards back to the game screen. */
    private static YouxjmActivity night(YouxjmActivity game) {
        JicckActivity home = (JicckActivity) tap(game.homeTile);
        // Fast-forward ends the stay at home and starts the game screen again.
        home.fastForwardButton.getImageView().performClick();
        return (YouxjmActivity) StartApp.follow(StartApp.runUntilStarted()).get();
    }

    private static JicckActivity home(String param) {
        // The activity is built directly, with no game screen behind it, so each call runs the
        // param's effect once.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JicckActivity.class)
                .putExtra("param", param);
        return Robolectric.buildActivity(JicckActivity.class, intent).setup().get();
    }

    private static void invest(JicckActivity bank, String amount) {
        bank.investButton.getButton().performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The amount is typed before the positive button is pressed, since that button's handler
        // reads editField.
        bank.editField.getEditText().setText(amount);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static boolean anyTextContains(Activity screen, String part) {
        // Texts are matched by substring, because home texts are longer messages that contain the
        // checked sentence.
        for (String text : StartApp.visibleTexts(screen)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void homeEndsTheDayAndFastForwardGreetsWithTheDueInvestment() {
        // The values are chosen so each change going home makes is visible: state 90 to 100, 2
        // points to 10, day 4 to 5, and a one-day investment countdown to 0.
        BianlcActivity.state = 90;
        BianlcActivity.actionPoints = 2;
        BianlcActivity.days = 4L;
        BianlcActivity.investFlag = 1;
        BianlcActivity.investDaysLeft = 1;

        JicckActivity home = (JicckActivity) tap(StartApp.gameScreen("1").homeTile);

        assertTrue(anyTextContains(home, "张三迈着疲惫的步伐回到了自己租的房子中"));
        assertTrue(anyTextContains(home, "你已经在这座城市中工作了4天"));
        // Home mode shows fast-forward but hides the invest button.
        assertTrue(home.fastForwardButton.getImageView().isShown());
        assertFalse(home.investButton.getButton().isShown());
        assertEquals(100, BianlcActivity.state);
        // Water and hunger come out in ranges rather than fixed values, so going home adds a
        // random part to each.
        assertTrue(BianlcActivity.water >= 82 && BianlcActivity.water <= 92);
        assertTrue(BianlcActivity.hunger >= 85 && BianlcActivity.hunger <= 95);
        assertEquals(10, BianlcActivity.actionPoints);
        assertEquals(5L, BianlcActivity.days);
        assertEquals(0, BianlcActivity.investDaysLeft);

        home.fastForwardButton.getImageView().performClick();
        Intent back = StartApp.runUntilStarted();
        // The due investment is announced by a toast on return, and the greeting param's toast
        // comes last.
        assertEquals("早上好,打工人", back.getStringExtra("param"));
        assertTrue(home.isFinishing());
        assertTrue(StartApp.follow(back).get() instanceof YouxjmActivity);
        assertTrue(ShadowToast.showedToast("你投资的项目已经到了收成期了，请往银行查看收益"));
        assertEquals("早上好,打工人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankTakesAnInvestmentAndSettlesItAfterThreeNights() {
        YouxjmActivity game = StartApp.gameScreen("1");
        JicckActivity bank = (JicckActivity) tap(game.bankTile);

        bank.bankButton.getButton().performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The bank popup's first entry, 借款, only shows a toast.
        assertEquals("借款", popup.getMenu().getItem(0).getTitle().toString());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        assertEquals("暂未开放，敬请期待", ShadowToast.getTextOfLatestToast());

        bank.investButton.getButton().performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ListView projects = bank.listView.getListView();
        // Six projects are listed. The toast numbers the chosen project by the position passed, 2
        // for position 2.
        assertEquals(6, projects.getAdapter().getCount());
        assertNotNull(bank.editField.getEditText());
        projects.performItemClick(null, 2, 2);
        assertEquals("你选择了第2个投资项目", ShadowToast.getTextOfLatestToast());
        bank.editField.getEditText().setText("400");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("已经投入资金，请三天后来查看收成", ShadowToast.getTextOfLatestToast());
        // The stake is taken at once: 1000 - 400 = 600.
        assertEquals(600L, BianlcActivity.money);

        // Back from the bank returns to the game screen. The loop checks the countdown at 3, 2 and
        // 1 before each night.
        bank.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game = (YouxjmActivity) StartApp.follow(StartApp.runUntilStarted()).get();
        for (int nights = 3; nights > 0; nights--) {
            assertEquals(nights, BianlcActivity.investDaysLeft);
            game = night(game);
        }
        assertEquals(0, BianlcActivity.investDaysLeft);

        bank = (JicckActivity) tap(game.bankTile);
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(feedback.isShowing());
        String message = shadowOf(feedback).getMessage().toString();
        // Type 2: 1.2 times the amount won, or 0.3 times it lost.
        assertTrue(message, message.equals("你本次投资成功盈利，当前金钱余额为1080元")
                || message.equals("你本次投资遗憾亏损，当前金钱余额为480元"));
        // Showing the result also clears investFlag.
        assertEquals(0, BianlcActivity.investFlag);
    }

    @Test
    public void deathShowsTheCauseAndResetsThenBackOpensTheMainMenu() {
        // Hunger at 0 kills as soon as the game screen opens. Money and days are set so the death
        // text can be checked to show them before the reset.
        BianlcActivity.hunger = 0;
        BianlcActivity.money = 2345L;
        BianlcActivity.days = 7L;

        YouxjmActivity game = StartApp.gameScreen("1");
        assertTrue(game.isFinishing());
        Intent started = StartApp.runUntilStarted();
        assertEquals("饥饿", started.getStringExtra("param"));
        JicckActivity death = (JicckActivity) StartApp.follow(started).get();

        assertTrue(anyTextContains(death, "你死了\n死因:过度饥饿而死\n你死的时候身上有2345元\n你累计在城市中打工了7天"));
        // After the text is built, everything is reset to new-game values: hunger 100, money 1000,
        // day 1.
        assertEquals(100, BianlcActivity.hunger);
        assertEquals(1000L, BianlcActivity.money);
        assertEquals(1L, BianlcActivity.days);

        // Back from the death screen leads to the main menu, not to the game screen.
        death.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(StartApp.follow(StartApp.runUntilStarted()).get() instanceof ZhuckActivity);
    }

    @Test
    public void investmentIsRefusedWhenEmptyTooLargeOrAlreadyOpen() {
        JicckActivity bank = home("投资");

        // Empty input, and 1001 against a balance of 1000, are both refused without touching
        // investFlag or money.
        invest(bank, "");
        assertEquals("数值不能为空", ShadowToast.getTextOfLatestToast());
        invest(bank, "1001");
        assertEquals("抱歉,你的金钱不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BianlcActivity.investFlag);
        assertEquals(1000L, BianlcActivity.money);

        // An amount equal to the balance is accepted: money drops to 0, the stake is stored and a
        // three-day countdown starts.
        invest(bank, "1000");
        assertEquals(0L, BianlcActivity.money);
        assertEquals(1000L, BianlcActivity.investAmount);
        assertEquals(1, BianlcActivity.investFlag);
        assertEquals(3, BianlcActivity.investDaysLeft);

        // A second invest while one is open only shows a toast. The dialog count stays the same,
        // so no new dialog was shown.
        int dialogs = ShadowAlertDialog.getShownDialogs().size();
        bank.investButton.getButton().performClick();
        assertEquals("你已经投资过了", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(dialogs, ShadowAlertDialog.getShownDialogs().size());
    }

    @Test
    public void countdownStopsAtZeroAndSettlesOnlyWhenDue() {
        // With no open investment, a night at home leaves the countdown at 3.
        BianlcActivity.investFlag = 0;
        home("回家");
        assertEquals(3, BianlcActivity.investDaysLeft);

        // Two nights take the countdown from 3 to 1. Visiting the bank before the investment is
        // due settles nothing, so flag and money stay.
        BianlcActivity.investFlag = 1;
        BianlcActivity.investAmount = 500L;
        home("回家");
        home("回家");
        assertEquals(1, BianlcActivity.investDaysLeft);
        home("投资");
        assertEquals(1, BianlcActivity.investFlag);
        assertEquals(1000L, BianlcActivity.money);

        // Two more nights reach 0, and the countdown stops there instead of going below.
        home("回家");
        home("回家");
        assertEquals(0, BianlcActivity.investDaysLeft);
        home("投资");
        assertEquals(0, BianlcActivity.investFlag);
        // Both results match type 0's rates applied to 500: 1000 + 550 = 1550 on a win, 1000 - 100
        // = 900 on a loss.
        assertTrue(BianlcActivity.money == 1550L || BianlcActivity.money == 900L);
    }

    @Test
    public void applyOutcomePaysOrTakesByType() {
        JicckActivity bank = home("投资");
        BianlcActivity.investAmount = 1000L;
        // Change in money for a stake of 1000, win then loss, for each type: type 0 is +1100 or
        // -200, type 1 is +1900 or -500, and so on. Type 5 loses nothing on a loss.
        long[][] winLoss = {{1100, -200}, {1900, -500}, {1200, -300}, {1300, -400}, {1400, -500}, {10000, 0}};
        for (int type = 0; type < 6; type++) {
            boolean won = false;
            boolean lost = false;
            // 300 rolls make it near certain that each random type shows both outcomes. Type 5 is
            // allowed never to win.
            for (int roll = 0; roll < 300; roll++) {
                BianlcActivity.money = 5000L;
                boolean result = bank.applyOutcome(type);
                // Money is reset on every roll, so each assertion checks a single change from
                // 5000.
                assertEquals("type " + type, 5000L + winLoss[type][result ? 0 : 1], BianlcActivity.money);
                won |= result;
                lost |= !result;
            }
            assertTrue("type " + type + " never lost", lost);
            assertTrue("type " + type + " never won", won || type == 5);
        }
        // Type 6, past the table, reports a loss.
        assertFalse(bank.applyOutcome(6));

        // applyOutcome also saves: data4.txt holds investFlag, investDaysLeft, investAmount and
        // investProject joined by slashes.
        BianlcActivity.investFlag = 1;
        BianlcActivity.investDaysLeft = 2;
        BianlcActivity.investProject = 4;
        bank.applyOutcome(0);
        assertEquals("1/2/1000/4",
                FileHelper.readFile(StorageUtil.getExternalStoragePath() + "/Gamedata/data4.txt"));
    }
}
