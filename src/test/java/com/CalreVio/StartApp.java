/*
 * Holds the helpers the screen tests share for setting up the device, seeding a new game, building
 * started screens, tapping list rows and reading the texts on screen, plus a start method that
 * walks the launch path and prints each screen. Screens are followed one at a time:
 * runUntilStarted advances the clock until an intent is queued and takes it, then follow builds
 * that activity, so the two are called in that order after any action that starts a screen.
 */
package com.CalreVio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app as a phone would: launches MainActivity, lets the clock run, follows each
 * started activity and prints each screen it reaches with its visible texts, up to the main
 * menu. Not part of the test run; README tells how to start it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        phoneSetup();
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(screen);
        // Loops until the main menu; each pass waits for the next started screen and moves on to
        // it.
        while (!(screen instanceof ZhuckActivity)) {
            List<String> before = visibleTexts(screen);
            Intent next = runUntilStarted();
            // Texts are compared before and after waiting so a screen that changed while the clock
            // ran, such as a progress text, is printed again in its final state.
            if (!visibleTexts(screen).equals(before)) {
                print(screen);
            }
            screen = follow(next).get();
            print(screen);
        }
    }

    /** The host's part of the phone: storage mounted and the music file known to the player. */
    static void phoneSetup() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String music = RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath()
                + "/assets/backgroundmusic.mp3";
        // The media player shadow needs info registered for each data source, matched by value, so
        // the path must be exactly the one the app passes; MediaInfo gives a 1000 ms duration and
        // no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** A new game's values, as 确定 of the naming dialog (ZhuckStartGameListener) sets them. */
    static void newGame(String name) {
        phoneSetup();
        // These values must match what the naming dialog's 确定 sets: the shop and work tests count
        // from money 1000, 10 action points and a three-item bag.
        BianlcActivity.playerName = name;
        BianlcActivity.health = 100;
        BianlcActivity.hunger = 100;
        BianlcActivity.water = 100;
        BianlcActivity.state = 100;
        BianlcActivity.money = 1000L;
        BianlcActivity.days = 1L;
        BianlcActivity.actionPoints = 10;
        BianlcActivity.reputation = 100;
        BianlcActivity.bag = new String[] {"五谷压缩饼干", "包装纯净水", "包装纯净水"};
        BianlcActivity.investFlag = 0;
        BianlcActivity.investDaysLeft = 3;
        BianlcActivity.investProject = 0;
        BianlcActivity.investAmount = 0L;
    }

    /** The game screen as the main menu opens it with param. */
    static YouxjmActivity gameScreen(String param) {
        // The param extra is "1" for a new game and "2" for a continued one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouxjmActivity.class).putExtra("param", param);
        return Robolectric.buildActivity(YouxjmActivity.class, intent).setup().get();
    }

    /** Taps a row of a list as a finger would. */
    static void tapRow(ListComponent list, int row) {
        ListView view = list.getListView();
        // The row is passed as both position and id; getChildAt counts visible children, so the
        // row must be on screen with the list not scrolled, else the view is wrong or null.
        view.performItemClick(view.getChildAt(row), row, row);
    }

    /** Lets the clock run in 100 ms steps until an activity is started, for at most a minute. */
    static Intent runUntilStarted() {
        // 600 steps of 100 ms give the one-minute limit; the queue is checked before each idle, so
        // an intent already waiting is returned without moving the clock.
        for (int step = 0; step < 600; step++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("no activity was started");
    }

    /** Builds the started activity from its Intent, as the system would. */
    @SuppressWarnings("unchecked")
    static org.robolectric.android.controller.ActivityController<? extends Activity> follow(Intent next) {
        try {
            // The class is loaded from the intent's component name, so only explicit intents can
            // be followed; setup runs the activity through create, start and resume.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static List<String> visibleTexts(Activity screen) {
        List<String> texts = new ArrayList<>();
        // Walks the window's whole view tree depth-first, so texts come in layout order.
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false if the view or any ancestor is hidden, so a hidden subtree is skipped
        // entirely.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof TextView && view.isClickable()) {
            texts.add("[button with its word in its image]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : visibleTexts(screen)) {
            // Line breaks become " / " so each view prints on one line.
            System.out.println("   " + text.replace("\n", " / "));
        }
    }
}
