/*
 * Checks the start-up path from splash through the loading screen to the main menu, and each menu
 * action: naming and starting a new game, continuing from save files, the about and thanks
 * dialogs, and leaving the app. Time is moved by idling Robolectric's main looper, and started
 * screens are taken off the application's queue of started intents, one per call, then built with
 * StartApp.follow. Several tests plant odd values in BianlcActivity's static fields first, so the
 * asserts prove the menu overwrote them rather than that they were left over.
 */
package com.CalreVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Splash, loading, main menu (new game, continue, about, exit). */
@RunWith(RobolectricTestRunner.class)
public class StartAndMenuTest {

    /**
     * Set by openMenu so that asset can read the menu's assets.
     */
    private ZhuckActivity menu;

    @Before
    public void setUp() {
        // Mounts external storage and registers the music file with the media player shadow before
        // any screen is built.
        StartApp.phoneSetup();
    }

    private ZhuckActivity openMenu() {
        menu = Robolectric.buildActivity(ZhuckActivity.class).setup().get();
        return menu;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Idles the looper after the click so work posted by the button's listener, such as a
     * follow-up dialog, has run before the test looks.
     */
    private static void press(int which) {
        dialog().getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Intent nextStarted() {
        // Removes and returns the oldest started intent, or null when none is waiting, so each
        // intent is seen once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void startGoesFromSplashThroughLoadingToTheMenuOnce() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash starts nothing within 3.5 s but has started the loading screen by 3.7 s,
        // which pins its delay between those two times.
        idle(3500);
        assertNull(nextStarted());
        idle(200);
        Intent loadingIntent = nextStarted();
        assertEquals(JiazymActivity.class.getName(), loadingIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        JiazymActivity loading = (JiazymActivity) StartApp.follow(loadingIntent).get();
        idle(100);
        // After 100 ms the loading bar has taken its first step, and 1% falls in the first tip
        // band.
        assertEquals("游戏正在加载中1%", loading.percentText.getTextView().getText().toString());
        assertEquals("嘿，伙计，我们又见面了", loading.tipText.getTextView().getText().toString());
        // The back key is consumed (true) and only shows a toast; the loading screen stays open.
        assertTrue(loading.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("游戏正在加载中哦，请耐心等待！", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isFinishing());

        // Idles in 100 ms steps until the loading screen starts the menu.
        Intent menuIntent = StartApp.runUntilStarted();
        assertEquals(ZhuckActivity.class.getName(), menuIntent.getComponent().getClassName());
        assertEquals(100, loading.loadingBar.getProgress());
        assertEquals("游戏正在加载中100%", loading.percentText.getTextView().getText().toString());
        assertEquals("相信你可以的，加油吧！", loading.tipText.getTextView().getText().toString());
        assertTrue(loading.isFinishing());
        // Two more seconds pass with no second menu intent and the progress still at 100, so the
        // loading timer stops once it has opened the menu.
        idle(2000);
        assertNull("the menu opens once", nextStarted());
        assertEquals("the loading timer stopped", 100, loading.loadProgress);
    }

    @Test
    public void loadingTipsChangeAtTheBandBoundaries() {
        JiazymActivity loading = Robolectric.buildActivity(JiazymActivity.class).setup().get();
        // Calls the tick directly instead of advancing the clock, so each step is one known
        // increment.
        LoadingTickListener tick = new LoadingTickListener(loading);
        String[] tips = {"嘿，伙计，我们又见面了", "你最近工作顺利吗？有没有遇到难处？",
                "噢，不要灰心，赚钱总要有一个过程", "别因为工作弄坏了身子，这样很不划算！", "相信你可以的，加油吧！"};
        // Pairs of progress after the tick and expected tip index, taken at both ends of each
        // band: 1-25, 26-49, 50-74, 75-89 and 90-99.
        int[][] progressAndBand = {{1, 0}, {25, 0}, {26, 1}, {49, 1}, {50, 2}, {74, 2},
                {75, 3}, {89, 3}, {90, 4}, {99, 4}};
        for (int[] pb : progressAndBand) {
            // onTick adds one before choosing the tip, so for 26 the field is set to 25 and the
            // tick moves it to 26, where the second tip should show.
            loading.loadProgress = pb[0] - 1;
            tick.onTick();
            assertEquals("at " + pb[0], tips[pb[1]], loading.tipText.getTextView().getText().toString());
        }
        // No progress up to 99 starts the menu.
        assertNull(nextStarted());
    }

    @Test
    public void newGameNamesThePlayerAndOpensTheGameScreen() {
        openMenu();
        menu.startButton.getButton().performClick();
        assertTrue(dialog().isShowing());
        assertEquals("给打工人取一个名字", shadowOf(dialog()).getTitle().toString());
        // The name field is prefilled with a three-character generated name when the dialog opens.
        assertEquals(3, menu.nameEditText.getText().length());
        // The negative button only closes the dialog; nothing is set or started.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());

        menu.startButton.getButton().performClick();
        assertTrue(dialog().isShowing());
        menu.nameEditText.getEditText().setText("");
        // With the field cleared, a tap on the dice fills it with a new three-character name.
        menu.diceImage.getImageView().performClick();
        assertEquals("the dice rolls a name", 3, menu.nameEditText.getText().length());
        menu.nameEditText.getEditText().setText("小明");
        // Stale values are planted before 确定 so the asserts below prove the positive button resets
        // every field and replaces the bag, not just the name.
        BianlcActivity.health = 3;
        BianlcActivity.money = 7;
        BianlcActivity.days = 40;
        BianlcActivity.actionPoints = 0;
        BianlcActivity.bag = new String[] {"药"};
        press(AlertDialog.BUTTON_POSITIVE);

        assertEquals("小明", BianlcActivity.playerName);
        assertEquals(100, BianlcActivity.health);
        assertEquals(1000L, BianlcActivity.money);
        assertEquals(1L, BianlcActivity.days);
        assertEquals(10, BianlcActivity.actionPoints);
        assertEquals(100, BianlcActivity.reputation);
        assertEquals(Arrays.asList("五谷压缩饼干", "包装纯净水", "包装纯净水"), Arrays.asList(BianlcActivity.bag));
        assertTrue(menu.isFinishing());
        Intent game = nextStarted();
        assertEquals(YouxjmActivity.class.getName(), game.getComponent().getClassName());
        // A new game passes param "1"; continuing passes "2".
        assertEquals("1", game.getStringExtra("param"));
        StartApp.follow(game);
        // The game screen greets with this fixed toast when built with param "1", whatever the
        // chosen name.
        assertEquals("加油，打工人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void generatedNamesAreOneHeadAndTwoBodiesFromTheFiles() throws Exception {
        openMenu();
        Set<String> heads = new HashSet<>(Arrays.asList(asset("namehand.txt").split("/")));
        Set<String> bodies = new HashSet<>(Arrays.asList(asset("namebody.txt").split("/")));
        Set<String> headsSeen = new HashSet<>();
        Set<String> bodiesSeen = new HashSet<>();
        // 3000 draws make it near certain that every entry of each file is drawn at least once, so
        // a random index that never reaches the first or last entry fails the set comparison
        // below.
        for (int i = 0; i < 3000; i++) {
            String name = menu.generateName();
            // Each name is exactly three characters, so every head and body entry must itself be
            // one character.
            assertEquals(name, 3, name.length());
            String head = name.substring(0, 1);
            assertTrue(name, heads.contains(head));
            // The second and third characters are checked separately; both come from the body file
            // and may repeat.
            assertTrue(name, bodies.contains(name.substring(1, 2)) && bodies.contains(name.substring(2)));
            headsSeen.add(head);
            bodiesSeen.add(name.substring(1, 2));
            bodiesSeen.add(name.substring(2));
        }
        assertEquals("every head, first and last included", heads, headsSeen);
        assertEquals("every body, first and last included", bodies, bodiesSeen);
    }

    private String asset(String name) throws Exception {
        try (InputStream in = menu.getAssets().open(name)) {
            // trim drops a trailing newline or spaces, which would otherwise stick to the last
            // entry after splitting on "/".
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
    }

    @Test
    public void continueLoadsTheFourSaveFilesOrSaysThereAreNone() throws Exception {
        File saves = new File(Environment.getExternalStorageDirectory(), "Gamedata");
        for (int i = 1; i <= 4; i++) {
            // Clears saves left by earlier runs so the first tap finds none.
            new File(saves, "data" + i + ".txt").delete();
        }
        openMenu();
        menu.continueButton.getButton().performClick();
        assertEquals("你还没有存档游戏哦！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // With no save the menu shows a toast, starts nothing and stays open.
        assertFalse(menu.isFinishing());

        saves.mkdirs();
        // data1 gives health (first field), state (fourth) and money (fifth); data2 days, action
        // points, reputation and name; data3 the comma-separated bag; data4 the invested amount
        // (third) and project (fourth).
        write(new File(saves, "data1.txt"), "80/70/60/50/1234");
        write(new File(saves, "data2.txt"), "9/4/75/阿强");
        write(new File(saves, "data3.txt"), "五谷压缩饼干,包装纯净水");
        // 123456789012 is beyond the int range, so this checks that the invested amount is read as
        // a long.
        write(new File(saves, "data4.txt"), "1/2/123456789012/3");
        menu.continueButton.getButton().performClick();

        assertEquals(80, BianlcActivity.health);
        assertEquals(50, BianlcActivity.state);
        assertEquals(1234L, BianlcActivity.money);
        assertEquals(9L, BianlcActivity.days);
        assertEquals(4, BianlcActivity.actionPoints);
        assertEquals(75, BianlcActivity.reputation);
        assertEquals("阿强", BianlcActivity.playerName);
        assertEquals(Arrays.asList("五谷压缩饼干", "包装纯净水"), Arrays.asList(BianlcActivity.bag));
        assertEquals(123456789012L, BianlcActivity.investAmount);
        assertEquals(3, BianlcActivity.investProject);
        assertTrue(menu.isFinishing());
        Intent game = nextStarted();
        assertEquals(YouxjmActivity.class.getName(), game.getComponent().getClassName());
        // Continue passes param "2", and the game screen then toasts 读档成功 instead of the new-game
        // greeting.
        assertEquals("2", game.getStringExtra("param"));
        StartApp.follow(game);
        assertEquals("读档成功", ShadowToast.getTextOfLatestToast());
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void aboutShowsItsDialogAndExitAsksBeforeEndingTheApp() {
        openMenu();
        menu.aboutButton.getButton().performClick();
        AlertDialog about = dialog();
        assertEquals("关于本游戏", shadowOf(about).getTitle().toString());
        assertEquals("确定", about.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("v1.0.1", about.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("特别鸣谢", about.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(about.isShowing());
        menu.aboutButton.getButton().performClick();
        // The test still holds the first dialog and it shows again, so the menu reuses one about
        // dialog rather than building a new one on each tap.
        assertTrue(about.isShowing());
        // The neutral button closes the about dialog and opens the thanks dialog, which becomes
        // the latest dialog.
        press(AlertDialog.BUTTON_NEUTRAL);
        assertFalse(about.isShowing());
        assertTrue(dialog().isShowing());
        assertEquals("特别鸣谢", shadowOf(dialog()).getTitle().toString());
        press(AlertDialog.BUTTON_POSITIVE);

        menu.exitButton.getButton().performClick();
        assertEquals("你确定要退出吗？", shadowOf(dialog()).getTitle().toString());
        // Declining the exit question closes it and leaves the menu running.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        assertFalse(menu.isFinishing());
        menu.exitButton.getButton().performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue("确定 ends the app", menu.isFinishing());

        ZhuckActivity again = openMenu();
        // The back key on the menu is consumed and ends the app at once, with no question asked.
        assertTrue(again.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue("back ends the app", again.isFinishing());
    }
}
