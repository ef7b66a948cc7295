/*
 * Opens each game screen from Home's cards with the clock at 13:00. It checks the screen's text
 * against the backend's status flags and closing times. open goes through Home and clears already
 * started activities, so tapBazi sees only the slip a bazi card starts. touch synthesizes finger
 * events for taps and drags, and pull changes a status flag, then ends the swipe refresh by hand
 * so the screen reloads. open sets the home field that tapBazi reads, so each test must call open
 * first.
 */
package com.quavirio.kolkataff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.LocalDateTime;
import java.time.ZoneId;


/**
 * The game screens, opened from Home's cards at 13:00 (settings: kolkata bazi 3 closed
 * at 12:50, guntur bazi 3 closes at 13:20): PLAY/CLOSE from the stand-in's flags and the closing
 * times, the latest results, the slip an open card opens, a status change shown on a pull.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed.BetWindowChecker")   // so its System.currentTimeMillis() is the clock set below
public class GameScreensTest extends SignedInTest {
    /**
     * Bazi n's card is CARDS[n - 1], in the order the screens list their bazis.
     */
    private static final int[] CARDS = {R.id.card_bazi1_bt, R.id.card_bazi2_bt, R.id.card_bazi3_bt, R.id.card_bazi4_bt,
            R.id.card_bazi5_bt, R.id.card_bazi6_bt, R.id.card_bazi7_bt, R.id.card_bazi8_bt};
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // The closing times named in the class comment are compared with this local 13:00.
        SystemClock.setCurrentTimeMillis(LocalDateTime.of(2025, 1, 15, 13, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }


    /** Home, then the game card tapped; returns the game screen. */
    private View open(int card) throws Exception {
        home = Phone.home();
        tap(home.findViewById(card));
        Phone.settle(1000);
        shadowOf(home).clearNextStartedActivities();   // only what a bazi card starts is looked at
        return home.findViewById(R.id.fragment_container);
    }

    /** A finger on the view: down and up (dy 0), or dragged down by dy. */
    private static void touch(View view, int dy) {
        // All events share one time stamp; only their order drives the gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        // Moves go every 20 pixels from 20 up to dy, so dy 400 sends 20 moves and dy 0 sends none.
        for (int y = 20; y <= dy; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        // For a tap the finger lifts at y 10, where it went down, so the view sees a click rather
        // than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, Math.max(dy, 10), 0));
    }

    private static void tap(View view) {
        touch(view, 0);
    }

    /** Taps bazi n's card; returns the class and "baji" of the slip it opened, or null. */
    private String tapBazi(View screen, int n) throws Exception {
        tap(screen.findViewById(CARDS[n - 1]));
        Phone.settle(100);
        // Null when the tap started nothing, which is how a closed card behaves.
        Intent slip = shadowOf(home).getNextStartedActivity();
        // getShortClassName gives the leading-dot form for classes in the app's package, e.g.
        // ".KolkataFFActivity 4"; a missing extra reads as -1.
        return slip == null ? null : slip.getComponent().getShortClassName() + " " + slip.getIntExtra("baji", -1);
    }

    /**
     * Sets game's status flag on the stand-in, then pulls the screen down. The spinner's slide into place ends the
     * pull; Robolectric draws no frames, so that end is signalled here as the last frame would.
     */
    private void pull(View screen, String game, String flag, int value) throws Exception {
        // The flag changes before the pull, so the reload the pull triggers reads the new value.
        backend.update("game_status", "game", game, Phone.json(flag, value));
        ViewGroup layout = screen.findViewById(R.id.swipeRefreshLayout);
        touch(layout, 400);
        // The spinner is the ImageView child; its index depends on the layout's child order, so
        // both positions are checked.
        View spinner = layout.getChildAt(layout.getChildAt(0) instanceof ImageView ? 0 : 1);
        Method end = spinner.getClass().getMethod("onAnimationEnd");
        end.setAccessible(true);
        // Invoking it starts the refresh the layout would start when the spinner's slide finishes.
        end.invoke(spinner);
        Phone.settle(1000);
    }

    @Test
    public void kolkataScreen() throws Exception {
        View screen = open(R.id.card_kolkata_bt);
        // Bazis 1 and 2 have results and are closed; bazi 3 passed its 12:50 closing, so it shows
        // CLOSE with no result yet.
        assertEquals(" | Bazi 1 | 146-1 | CLOSE | Bazi 2 | 258-5 | CLOSE | Bazi 3 | XXX- | CLOSE | Bazi 4 | XXX- | PLAY"
                + " | Bazi 5 | XXX- | PLAY | Bazi 6 | XXX- | PLAY | Bazi 7 | XXX- | PLAY | Bazi 8 | XXX- | PLAY", Phone.texts(screen));
        // A closed card starts no slip.
        assertNull(tapBazi(screen, 3));
        assertEquals(".KolkataFFActivity 4", tapBazi(screen, 4));
        // Flag 0 closes bazi 5 although its time is still ahead; its neighbours stay PLAY.
        pull(screen, "kolkata", "fifth_bazi", 0);
        assertTrue(Phone.texts(screen).contains("| Bazi 4 | XXX- | PLAY | Bazi 5 | XXX- | CLOSE | Bazi 6 | XXX- | PLAY"));
        assertNull(tapBazi(screen, 5));
    }

    @Test
    public void mainBazarScreen() throws Exception {
        View screen = open(R.id.card_mainBazr_bt);
        // Both Main Bazar bazis are PLAY at 13:00, though bazi 1 already shows a result.
        assertEquals(" | Bazi 1 | 149-4 | PLAY | Bazi 2 | XXX-X | PLAY", Phone.texts(screen));
        assertEquals(".MainBazarActivity 2", tapBazi(screen, 2));
        pull(screen, "main_bazar", "first_bazi", 0);
        assertEquals(" | Bazi 1 | 149-4 | CLOSE | Bazi 2 | XXX-X | PLAY", Phone.texts(screen));
        assertNull(tapBazi(screen, 1));
        // Without a pull: the screen looks again every 30 seconds while it is shown.
        backend.update("game_status", "game", "main_bazar", Phone.json("second_bazi", 0));
        // Settling 30 seconds reaches the screen's next reload without any touch.
        Phone.settle(30000);
        assertEquals(" | Bazi 1 | 149-4 | CLOSE | Bazi 2 | XXX-X | CLOSE", Phone.texts(screen));
    }

    @Test
    public void gunturScreen() throws Exception {
        View screen = open(R.id.card_guntur_bt);
        // Guntur bazi 3 closes at 13:20, so at 13:00 it is still PLAY and its card opens a slip.
        assertEquals(" | Bazi 1 | 389-0 | CLOSE | Bazi 2 | 147-2 | CLOSE | Bazi 3 | XXX- | PLAY | Bazi 4 | XXX- | PLAY"
                + " | Bazi 5 | XXX- | PLAY | Bazi 6 | XXX- | PLAY | Bazi 7 | XXX- | PLAY | Bazi 8 | XXX- | PLAY", Phone.texts(screen));
        assertNull(tapBazi(screen, 2));
        assertEquals(".GunturFFActivity 3", tapBazi(screen, 3));
        // The flag closes bazi 3 ahead of its closing time.
        pull(screen, "guntur", "third_bazi", 0);
        assertTrue(Phone.texts(screen).contains("| Bazi 3 | XXX- | CLOSE | Bazi 4 | XXX- | PLAY"));
        assertNull(tapBazi(screen, 3));
    }
}
