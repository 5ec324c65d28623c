/*
 * Robolectric tests that drive the game screen with real view clicks and key presses, then check
 * the static BianlcActivity fields, the toasts, the dialogs and the next started intent. Every
 * test starts from the state newGame sets, because all game state lives in those static fields.
 * The helpers pick, tapBagItem and press act as user input. After a click,
 * ShadowLooper.idleMainLooper runs the queued main-thread work before anything is asserted.
 * StartApp.gameScreen builds the game screen with a parameter, and StartApp.visibleTexts reads
 * what is on screen.
 */
package com.CalreVio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.PopupMenu;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The game screen, the bag and the save menu, with the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    /** A new game's values (ZhuckStartGameListener), bars apart, with the music already started by the menu. */
    @Before
    public void newGame() {
        // Each stat gets a different value, so a bar showing 80, 70 or 60 can only have come from
        // health, hunger or water.
        StartApp.newGame("阿强");
        BianlcActivity.health = 80;
        BianlcActivity.hunger = 70;
        BianlcActivity.water = 60;
        BianlcActivity.state = 90;
        BianlcActivity.musicOn = true;
        BianlcActivity.musicStarted = true;
    }

    /** Taps the entry of the popup menu shown last. */
    private static void pick(String entry) {
        // Only the popup shown last is searched, so pick must follow straight after the tap that
        // opens the menu. The entry is matched by title and its listener is called directly. If no
        // entry matches, the test ends with an AssertionError.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            if (item.getTitle().toString().equals(entry)) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    private static void tapBagItem(YouxjmActivity game, int index) {
        // The grid has child views only after layout, so the bag page must be shown and the looper
        // idled first. The index serves as both position and id.
        GridView grid = game.bagGrid.getGridView();
        grid.performItemClick(grid.getChildAt(index), index, index);
    }

    private static void press(YouxjmActivity game, int key) {
        // onKeyDown is called directly with a down event, so neither key dispatch nor a key-up
        // reaches the activity.
        game.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }

    @Test
    public void gameScreenShowsStatsPagesAndAsksBeforeLeaving() {
        // 1000, 1 and 阿强 are the money, day and player name that newGame sets.
        YouxjmActivity game = StartApp.gameScreen("1");
        assertEquals("加油，打工人", ShadowToast.getTextOfLatestToast());
        assertTrue(StartApp.visibleTexts(game).containsAll(List.of("1000", "1", "阿强")));
        assertEquals(80, game.healthBar.getProgressBar().getProgress());
        assertEquals(70, game.hungerBar.getProgressBar().getProgress());
        assertEquals(60, game.thirstBar.getProgressBar().getProgress());
        assertTrue(game.menuTile.getButton().isShown());

        // The info button swaps in the status page and hides the menu tile. Idling the looper runs
        // any queued main-thread work before the checks.
        game.infoButton.getImageView().performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(game.menuTile.getButton().isShown());
        assertTrue(StartApp.visibleTexts(game).containsAll(List.of("当前状态:良好", "剩余行动点:10", "职业信赖分:100")));
        game.bagButton.getImageView().performClick();
        ShadowLooper.idleMainLooper();
        // The lists must be equal, which shows the status texts are gone: only the header texts
        // and the three starting bag items remain.
        assertEquals(List.of("1000", "1", "阿强", "五谷压缩饼干", "包装纯净水", "包装纯净水"), StartApp.visibleTexts(game));
        game.homeButton.getImageView().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(game.menuTile.getButton().isShown());
        game.comingSoonTile.getButton().performClick();
        assertEquals("正在开发中", ShadowToast.getTextOfLatestToast());

        AudioManager audio = game.getSystemService(AudioManager.class);
        // Volume starts at 5 so both directions have room. Each key press moves the music stream
        // by 5 here: 5 to 10, then back to 5.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        press(game, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        press(game, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Back only asks. The negative button closes the dialog and the screen stays.
        press(game, KeyEvent.KEYCODE_BACK);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals("确定要退出吗？", shadowOf(ask).getTitle().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertFalse(game.isFinishing());
        // The second back press still uses the ask reference, so this relies on the same dialog
        // instance being shown again. Its positive button finishes the game and starts the main
        // menu.
        press(game, KeyEvent.KEYCODE_BACK);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(game.isFinishing());
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(ZhuckActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bagItemIsUsedOrDiscarded() {
        // Two action points let one use count down to 1, before the zero-point case is forced
        // further down.
        BianlcActivity.bag = new String[] {"五谷压缩饼干", "包装纯净水", "能量饮料"};
        BianlcActivity.actionPoints = 2;
        YouxjmActivity game = StartApp.gameScreen("1");
        game.bagButton.getImageView().performClick();
        ShadowLooper.idleMainLooper();

        tapBagItem(game, 0);
        pick("使用");
        ShadowLooper.idleMainLooper();
        // 五谷压缩饼干 adds 20 hunger and takes 10 water: 70 becomes 90 and 60 becomes 50.
        // foodEffectsAndClamp sees the same shift starting from 90 and 8.
        assertEquals(90, BianlcActivity.hunger);
        assertEquals(50, BianlcActivity.water);
        assertEquals(1, BianlcActivity.actionPoints);
        // Using an item removes it at the tapped index and keeps the rest in order; the bars and
        // the bag page follow the new values.
        assertArrayEquals(new String[] {"包装纯净水", "能量饮料"}, BianlcActivity.bag);
        assertEquals(90, game.hungerBar.getProgressBar().getProgress());
        assertEquals(50, game.thirstBar.getProgressBar().getProgress());
        assertEquals(List.of("1000", "1", "阿强", "包装纯净水", "能量饮料"), StartApp.visibleTexts(game));
        game.infoButton.getImageView().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(StartApp.visibleTexts(game).contains("剩余行动点:1"));

        game.bagButton.getImageView().performClick();
        ShadowLooper.idleMainLooper();
        tapBagItem(game, 1);
        // Index 1 is 能量饮料 because the first use shifted the bag. Discarding costs no action point.
        pick("丢弃");
        assertEquals("你丢弃了能量饮料", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[] {"包装纯净水"}, BianlcActivity.bag);
        assertEquals(1, BianlcActivity.actionPoints);

        // With zero points, use is refused before anything is used up: the bag and water stay as
        // they were.
        BianlcActivity.actionPoints = 0;
        ShadowLooper.idleMainLooper();
        tapBagItem(game, 0);
        pick("使用");
        assertEquals("今天没有行动点了", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[] {"包装纯净水"}, BianlcActivity.bag);
        assertEquals(50, BianlcActivity.water);
    }

    @Test
    public void savedGameComesBackThroughContinue() {
        // Saves live in Gamedata under the external storage path, and one save writes the four
        // files data1.txt to data4.txt.
        File saves = new File(StorageUtil.getExternalStoragePath(), "Gamedata");
        BianlcActivity.health = 55;
        BianlcActivity.hunger = 66;
        BianlcActivity.water = 77;
        BianlcActivity.state = 88;
        BianlcActivity.money = 1234L;
        BianlcActivity.days = 7L;
        BianlcActivity.actionPoints = 3;
        BianlcActivity.reputation = 70;
        BianlcActivity.bag = new String[] {"蜜汁鸡腿堡", "包装纯净水", "包装纯净水", "养肾丸"};
        BianlcActivity.investFlag = 1;
        BianlcActivity.investDaysLeft = 2;
        // 1700000000000 is above the int maximum of 2147483647, so the round trip must keep
        // investAmount as a long.
        BianlcActivity.investAmount = 1700000000000L;
        BianlcActivity.investProject = 4;
        YouxjmActivity game = StartApp.gameScreen("1");
        game.menuTile.getButton().performClick();
        pick("保存游戏");
        assertEquals("存档成功", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i <= 4; i++) {
            assertTrue(new File(saves, "data" + i + ".txt").isFile());
        }
        game.menuTile.getButton().performClick();
        pick("游戏帮助");
        assertEquals("打工赚钱", ShadowToast.getTextOfLatestToast());
        game.menuTile.getButton().performClick();
        pick("警告");
        assertEquals("努力打工，注意身体", ShadowToast.getTextOfLatestToast());

        // newGame resets every static to a new game's values, so any value matching the save
        // afterwards can only have come from the files.
        newGame();
        ZhuckActivity menu = Robolectric.buildActivity(ZhuckActivity.class).setup().get();
        menu.continueButton.getButton().performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        // Continue opens the game screen with parameter "2". Following that intent loads the save
        // and shows 读档成功.
        assertEquals("2", next.getStringExtra("param"));
        assertTrue(StartApp.follow(next).get() instanceof YouxjmActivity);
        assertEquals("读档成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(55, 66, 77, 88, 3, 70, 1, 2, 4), List.of(BianlcActivity.health,
                BianlcActivity.hunger, BianlcActivity.water, BianlcActivity.state,
                BianlcActivity.actionPoints, BianlcActivity.reputation, BianlcActivity.investFlag,
                BianlcActivity.investDaysLeft, BianlcActivity.investProject));
        assertEquals(List.of(1234L, 7L, 1700000000000L),
                List.of(BianlcActivity.money, BianlcActivity.days, BianlcActivity.investAmount));
        assertEquals("阿强", BianlcActivity.playerName);
        assertArrayEquals(new String[] {"蜜汁鸡腿堡", "包装纯净水", "包装纯净水", "养肾丸"}, BianlcActivity.bag);
    }

    @Test
    public void settingsSetVolumeAndStopAndRestartMusic() {
        // With musicStarted false, the main menu starts the music, so AudioPlayer.player holds a
        // started player to watch.
        BianlcActivity.musicStarted = false;
        Robolectric.buildActivity(ZhuckActivity.class).setup();
        ShadowLooper.idleMainLooper();
        MediaPlayer playing = AudioPlayer.player;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(playing).getState());
        YouxjmActivity game = StartApp.gameScreen("1");
        assertTrue(game.soundToggle.getSwitch().isChecked());

        game.menuTile.getButton().performClick();
        pick("设置");
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(settings.isShowing());
        assertEquals("设置", shadowOf(settings).getTitle().toString());
        // Moving dragBar sets the music stream volume straight to the bar's progress, 7 here.
        game.dragBar.getSeekBar().setProgress(7);
        assertEquals(7, game.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));

        // Turning the switch off pauses the current player and clears musicOn.
        game.soundToggle.getSwitch().performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(playing).getState());
        assertFalse(BianlcActivity.musicOn);
        // Turning it back on builds and starts a new player instead of resuming the paused one.
        game.soundToggle.getSwitch().performClick();
        ShadowLooper.idleMainLooper();
        assertNotSame(playing, AudioPlayer.player);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(AudioPlayer.player).getState());
        assertTrue(BianlcActivity.musicOn && BianlcActivity.musicStarted);
    }

    /** Every item the shop sells does something when used; clampStats keeps 0..100. */
    @Test
    public void foodEffectsAndClamp() {
        // The shop is built only to read its three item lists, so every item it sells is checked.
        ShangdjmActivity shop = Robolectric.buildActivity(ShangdjmActivity.class).setup().get();
        YouxjmActivity game = StartApp.gameScreen("1");
        for (List<?> list : List.of(shop.foodItems, shop.drinkItems, shop.medicineItems)) {
            for (Object item : list) {
                // Stats go back to 50 before each item, so an item with no effect leaves the list
                // unchanged and fails with its name as the message.
                setStats(50, 50, 50, 50);
                game.applyFoodEffect((String) item);
                assertFalse(item.toString(), List.of(50, 50, 50, 50).equals(stats()));
            }
        }
        // Without clamping, 90 + 20 = 110 and 8 - 10 = -2 stay out of range. clampStats then
        // brings them to 100 and 0 and leaves health and state alone.
        setStats(40, 90, 8, 50);
        game.applyFoodEffect("五谷压缩饼干");
        assertEquals(List.of(40, 110, -2, 50), stats());
        YouxjmActivity.clampStats();
        assertEquals(List.of(40, 100, 0, 50), stats());
        // Starting from 96, 3, 50 and 6, this item takes health to 91, a loss of 5, and adds 10 to
        // 15 water. Hunger and state end at 0 after clamping, so they fall by at least 3 and 6.
        setStats(96, 3, 50, 6);
        game.applyFoodEffect("心疼的感觉");
        YouxjmActivity.clampStats();
        assertEquals(0, BianlcActivity.hunger);
        assertEquals(0, BianlcActivity.state);
        assertEquals(91, BianlcActivity.health);
        assertTrue(BianlcActivity.water >= 60 && BianlcActivity.water <= 65);
        // Starting from 99, both health and state pass 100 and are clamped back; hunger and water
        // are not touched.
        setStats(99, 50, 50, 99);
        game.applyFoodEffect("养肾丸");
        YouxjmActivity.clampStats();
        assertEquals(List.of(100, 50, 50, 100), stats());
        // An unknown name is ignored rather than failing, and the stats keep their values.
        game.applyFoodEffect("不存在的东西");
        assertEquals(List.of(100, 50, 50, 100), stats());
    }

    /** A stat at or below 0 ends the game; health wins over hunger, hunger over water, water over state. */
    @Test
    public void firstDepletedStatInOrderIsTheCauseOfDeath() {
        // Row by row: all zero gives 健康, since health is checked first; hunger -5 beats water 0;
        // water 0 beats state -1; state 0 on its own still counts, because 0 is depleted.
        int[][] stats = {{0, 0, 0, 0}, {1, -5, 0, 0}, {1, 1, 0, -1}, {1, 1, 1, 0}};
        String[] causes = {"健康", "饥饿", "水分", "状态"};
        for (int i = 0; i < stats.length; i++) {
            setStats(stats[i][0], stats[i][1], stats[i][2], stats[i][3]);
            // The check runs as soon as the game screen opens: the screen finishes and starts
            // JicckActivity with the cause as param.
            YouxjmActivity game = StartApp.gameScreen("1");
            assertTrue(game.isFinishing());
            Intent next = shadowOf(game).getNextStartedActivity();
            assertEquals(JicckActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(causes[i], next.getStringExtra("param"));
        }
        // 1 in every stat is the lowest value that still lives: nothing is finished or started.
        setStats(1, 1, 1, 1);
        YouxjmActivity alive = StartApp.gameScreen("1");
        assertFalse(alive.isFinishing());
        assertNull(shadowOf(alive).getNextStartedActivity());
    }

    /**
     * The order is health, hunger, water, state, the same order stats() returns.
     */
    private static void setStats(int a, int b, int c, int d) {
        BianlcActivity.health = a;
        BianlcActivity.hunger = b;
        BianlcActivity.water = c;
        BianlcActivity.state = d;
    }

    private static List<Integer> stats() {
        return List.of(BianlcActivity.health, BianlcActivity.hunger, BianlcActivity.water, BianlcActivity.state);
    }
}
