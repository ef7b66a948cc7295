/*
 * Drives the three bet slip activities under Robolectric with the clock fixed at 13:00, entering
 * rows through the real row views and reading back what the screen and the backend tables show.
 * open builds a slip the way a game card does and can restore it from a saved Bundle; fill and
 * rows write and read the row container; submit taps the button and captures the slip and dialog
 * text; bets and balance query the backend directly. placeTwoBets chains these into one scenario
 * shared by the three slip tests. mainBazarSlip carries on with the slip placeTwoBets returns, so
 * its rows and balance carry over.
 */
package com.quavirio.kolkataff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;


/**
 * The three bet slips at 13:00 (the bazis used are open then): rows kept across a recreation, two
 * filled rows and a blank one placed, and the checked slips' refusals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed.BetWindowChecker")   // so its System.currentTimeMillis() is the clock set below
public class BetSlipTest extends SignedInTest {
    @Before
    public void setUp() throws Exception {
        // The instant is built in the system default zone, so the local wall time the app reads is
        // 13:00 whatever zone the test machine uses.
        SystemClock.setCurrentTimeMillis(LocalDateTime.of(2025, 1, 15, 13, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }


    /** The slip as a game screen's bazi card starts it. */
    private static <T extends Activity> ActivityController<T> open(Class<T> slip, int baji, Bundle saved) throws Exception {
        // The "baji" extra selects the bazi the slip bets on, the same extra GameScreensTest reads
        // from the intents the game screens start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), slip).putExtra("baji", baji);
        ActivityController<T> controller = Robolectric.buildActivity(slip, intent);
        // With a Bundle, setup(saved) hands it to the creation callbacks as a recreation would, so
        // restored rows and mode can be checked; without one the slip starts fresh.
        controller = saved == null ? controller.setup() : controller.setup(saved);
        // Settling lets the loads the slip starts at creation answer before the caller reads the
        // screen, such as today's-bets notice that placeTwoBets expects on a fresh slip.
        Phone.settle(1000);
        return controller;
    }

    /** Types number/amount pairs into the slip's rows, adding a row for each pair after the first. */
    private static void fill(Activity slip, String... cells) {
        LinearLayout rows = slip.findViewById(R.id.bet_rows_container);
        for (int i = 0; i < cells.length; i += 2) {
            if (i > 0) {
                slip.findViewById(R.id.btn_add_row).performClick();
            }
            // Always the last child, so after an add-row tap the new row is filled, and a single
            // pair on a slip that already has rows overwrites its last row; mainBazarSlip turns
            // 456 into 7x9 and then into 789 this way.
            View row = rows.getChildAt(rows.getChildCount() - 1);
            ((EditText) row.findViewById(R.id.et_number)).setText(cells[i]);
            ((EditText) row.findViewById(R.id.et_amount)).setText(cells[i + 1]);
        }
    }

    /** The rows as "number:amount", then the mode. */
    private static String rows(Activity slip) {
        LinearLayout rows = slip.findViewById(R.id.bet_rows_container);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Children without a number field are skipped, so only bet rows are listed; a blank
            // row still shows as " :".
            if (row.findViewById(R.id.et_number) != null) {
                out.append(' ').append(((EditText) row.findViewById(R.id.et_number)).getText()).append(':')
                        .append(((EditText) row.findViewById(R.id.et_amount)).getText());
            }
        }
        // Only the patti radio decides the suffix; any other state is reported as single.
        return out.append(((RadioButton) slip.findViewById(R.id.image_view_patti)).isChecked() ? " patti" : " single").toString();
    }

    /** Taps submit; returns what the slip and its latest dialog show (a snackbar is then let go). */
    private static String submit(Activity slip) throws Exception {
        slip.findViewById(R.id.btn_submit_bets).performClick();
        Phone.settle(1000);
        // When no dialog has been shown at all, nothing is appended after the slip's texts.
        String dialog = ShadowDialog.getLatestDialog() == null ? "" : Phone.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        String shown = Phone.texts(slip.getWindow().getDecorView()) + dialog;
        // Texts are captured before this longer settle, which lets a snackbar time out so the next
        // submit does not read it again.
        Phone.settle(3000);
        return shown;
    }

    /** game's bets on the stand-in as "type baji number amount". */
    private List<String> bets(String game) {
        List<String> out = new ArrayList<>();
        for (JsonObject b : backend.rows("bets", "game_type", game)) {
            // Rows whose idempotency key starts with "seed" come from the backend's seed data, so
            // only bets the test placed are listed, e.g. "patti 3 123 20".
            if (!b.get("idempotency_key").getAsString().startsWith("seed")) out.add(b.get("bet_type").getAsString() + " " + b.get("baji") + " " + b.get("number") + " " + b.get("amount"));
        }
        return out;
    }

    private int balance() {
        // Reads the signed-in user's balance from the users table, so it checks what the backend
        // charged rather than what the screen shows.
        return backend.rows("users", "uid", Phone.USER).get(0).get("balance").getAsInt();
    }

    /**
     * Fills a patti slip, recreates it from its saved state, submits, and checks the stand-in; the slip opened anew
     * then shows the notice of those bets and refuses the same rows (the check against today's bets, BetSubmitTask).
     */
    private Activity placeTwoBets(Class<? extends Activity> type, String game, int baji) throws Exception {
        ActivityController<? extends Activity> first = open(type, baji, null);
        // Three rows: 123:20, 456:30 and a blank third one; patti is then chosen before the slip
        // is saved.
        fill(first.get(), "123", "20", "456", "30", "", "");
        first.get().findViewById(R.id.image_view_patti).performClick();
        Bundle saved = new Bundle();
        // Pause, save, stop and destroy in this order mirror a configuration change, so the Bundle
        // holds what the slip saved for its rows.
        first.pause().saveInstanceState(saved).stop().destroy();
        Activity slip = open(type, baji, saved).get();
        // The blank third row survives the recreation as " :", and patti stays checked.
        assertEquals(" 123:20 456:30 : patti", rows(slip));
        String shown = submit(slip);
        // The blank row is left out rather than refused: 20 + 30 = 50 is taken from 1000, leaving
        // ₹ 950.00, and only two bets reach the table.
        assertTrue(shown, shown.contains("₹ 950.00") && shown.contains("Bets Placed | Bets placed successfully"));
        assertEquals(List.of("patti " + baji + " 123 20", "patti " + baji + " 456 30"), bets(game));
        slip = open(type, baji, null).get();
        // A fresh slip counts today's bets on this bazi and their total: 2 bets, 20 + 30 = ₹50.
        assertTrue(Phone.texts(slip.getWindow().getDecorView()).contains("You have 2 bets of ₹50 on this bazi today."));
        slip.findViewById(R.id.image_view_patti).performClick();
        fill(slip, "123", "20", "456", "30");
        // The same numbers, type and bazi are refused as a whole; the balance still at 950 shows
        // nothing was charged.
        assertTrue(submit(slip).contains("Bets Not Placed | These bets are already placed for this bazi."));
        assertEquals(950, balance());
        return slip;
    }

    @Test
    public void gunturSlip() throws Exception {
        // Guntur bazi 3 is still open at 13:00, as GameScreensTest shows.
        placeTwoBets(GunturFFActivity.class, "guntur", 3);
    }

    @Test
    public void kolkataSlip() throws Exception {
        placeTwoBets(KolkataFFActivity.class, "kolkata", 4);
    }

    @Test
    public void mainBazarSlip() throws Exception {
        Activity slip = placeTwoBets(MainBazarActivity.class, "main_bazar", 1);
        fill(slip, "7x9", "10");   // a row that is no number: the slip is neither "already placed" nor sent in part
        String shown = submit(slip);
        // A row that is no number fails the whole slip, and submit is enabled again so the rows
        // can be corrected; the balance stays at 950.
        assertTrue(shown, shown.contains("Bet Failed") && slip.findViewById(R.id.btn_submit_bets).isEnabled());
        assertEquals(950, balance());
        fill(slip, "789", "10");   // the second row becomes 789: with it, 123:20 goes again too
        assertTrue(submit(slip).contains("Bets Placed"));
        // Rows 123:20 and 789:10 are placed: 20 + 10 = 30 taken from 950 leaves 920.
        assertEquals(920, balance());
    }

    /** A failed balance load still shows the Main Bazar slip's form. */
    @Test
    public void mainBazarSlipShowsItsFormWhenTheBalanceFails() throws Exception {
        // Stopping the backend makes every request fail, the balance load included.
        backend.stop();
        Activity slip = open(MainBazarActivity.class, 1, null).get();
        // The form stays visible instead of staying hidden behind the failed load.
        assertEquals(View.VISIBLE, slip.findViewById(R.id.constant_layout).getVisibility());
    }

    /**
     * The checked slips (guntur: GunturBetClickListener's rules, kolkata: its own) refuse a 1-digit patti, an amount
     * under ₹10, a total over the balance and a closed bazi with their messages, and send nothing.
     */
    @Test
    public void checkedSlipsRefuse() throws Exception {
        // A balance of 40 is below the 50 of the two-row total used further down, so that check
        // fails on balance alone.
        backend.update("users", "uid", Phone.USER, Phone.json("balance", 40));
        // Each entry holds the slip class, its game_type in the bets table, a bazi open at 13:00
        // and a bazi already closed by then.
        Object[][] slips = {{GunturFFActivity.class, "guntur", 3, 2}, {KolkataFFActivity.class, "kolkata", 4, 3}};
        for (Object[] game : slips) {
            Class<? extends Activity> type = ((Class<?>) game[0]).asSubclass(Activity.class);
            Activity slip = open(type, (int) game[2], null).get();
            slip.findViewById(R.id.image_view_patti).performClick();
            // A one-digit patti on a fresh slip fills its only row; the next fill overwrites that
            // same row.
            fill(slip, "5", "20");
            assertTrue(submit(slip).contains("Row 1: Patti must be 3 digits"));
            fill(slip, "123", "5");
            assertTrue(submit(slip).contains("Row 1: Min amount ₹10"));
            // A second row is added: 123:20 and 456:30 make 50, more than the 40 held.
            fill(slip, "123", "20", "456", "30");
            assertTrue(submit(slip).contains("Insufficient Balance | Total amount: ₹50"));
            // After a refusal, submit stays enabled.
            assertTrue(slip.findViewById(R.id.btn_submit_bets).isEnabled());
            Activity closed = open(type, (int) game[3], null).get();
            fill(closed, "123", "20");
            closed.findViewById(R.id.image_view_patti).performClick();
            assertTrue(submit(closed).contains("Bazi Closed"));
            // Nothing reached the bets table for this game: neither the refused rows nor the
            // closed bazi's row.
            assertEquals(List.of(), bets((String) game[1]));
        }
        // Both games together left the balance untouched.
        assertEquals(40, balance());
    }
}
