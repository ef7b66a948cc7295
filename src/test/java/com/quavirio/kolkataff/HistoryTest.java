/*
 * Checks the drawer's history pages: per-game bet lists with single and patti tabs, and per-game
 * result lists. placeBets posts bets straight to the backend's place_bets procedure with the app's
 * own token, then marks the pattis lost. The pages are thus read against known rows. open reaches
 * a page through the drawer on one shared Home, and patti switches the page on show to its patti
 * list, so it must follow open.
 */
package com.quavirio.kolkataff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BetsAdapter;

/** Each game's bets (single/patti, status labels) and past results, reached from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends SignedInTest {
    private HomeActivity home;


    /**
     * Opens the app's home (once) and there a drawer item; returns the page's visible texts.
     */
    private String open(int item) throws Exception {
        // Home is built once per test and reused, so each drawer action replaces the page in the
        // same container.
        if (home == null) {
            home = Phone.home();
        }
        // performIdentifierAction runs the same handler a tap on the drawer item would.
        home.navigationView.getMenu().performIdentifierAction(item, 0);
        Phone.settle(1000);
        return Phone.texts(home.findViewById(R.id.fragment_container));
    }

    /** The patti list of the page on show. */
    private String patti() throws Exception {
        home.findViewById(R.id.image_view_patti).performClick();
        Phone.settle(100);
        return Phone.texts(home.findViewById(R.id.fragment_container));
    }

    private static final String[] GAMES = {"guntur", "kolkata", "main_bazar"};

    /**
     * Places a single 7+i (₹10) and a patti 456+i (₹30) on game i of GAMES through the stand-in, the pattis then lost.
     */
    private void placeBets() throws Exception {
        StringBuilder bets = new StringBuilder();
        for (int i = 0; i < GAMES.length; i++) {
            // Each game adds two comma-joined objects on bazi 2: guntur gets single 7 and patti
            // 456, kolkata 8 and 457, main_bazar 9 and 458.
            bets.append(bets.length() == 0 ? "" : ",").append(String.format(
                    "{\"game_type\":\"%1$s\",\"bet_type\":\"single\",\"baji\":2,\"number\":%2$d,\"amount\":10},"
                            + "{\"game_type\":\"%1$s\",\"bet_type\":\"patti\",\"baji\":2,\"number\":%3$d,\"amount\":30}", GAMES[i], 7 + i, 456 + i));
        }
        // The second_bazi flag is set to 1 on game_status rows 1 and 2 before the bets on bazi 2
        // are sent.
        backend.update("game_status", "id", "1", Phone.json("second_bazi", 1));
        backend.update("game_status", "id", "2", Phone.json("second_bazi", 1));
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.url() + "/rest/v1/rpc/place_bets")
                .header("apikey", backend.anonKey())
                .header("Authorization", "Bearer " + new BetsAdapter(RuntimeEnvironment.getApplication(), 26).getToken())
                .post(okhttp3.RequestBody.create("{\"p_bets\":[" + bets + "]}", okhttp3.MediaType.get("application/json")))
                .build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // Any status other than 200 fails the test before the pages are read.
            assertEquals(200, response.code());
        }
        for (int i = 0; i < GAMES.length; i++) {
            // Matching by number gives each patti 456 to 458 status 3, which the patti lists then
            // show as Lose.
            backend.update("bets", "number", String.valueOf(456 + i), Phone.json("status", 3));
        }
    }

    @Test
    public void eachGameListsTheUsersBetsWithTheirStatus() throws Exception {
        placeBets();
        int[] items = {R.id.nav_guntur_bets, R.id.nav_kolkata_bets, R.id.nav_main_bazar_bets};
        for (int i = 0; i < items.length; i++) {
            String single = open(items[i]);
            // For guntur the single tab shows a row like "| 7 | ₹ 10 | Pending" under its bazi; no
            // lost row appears there.
            assertTrue(single, single.contains("2 Bazi") && single.contains("| " + (7 + i) + " | ₹ 10 | Pending"));
            assertFalse(single, single.contains("Lose"));
            String patti = patti();
            assertTrue(patti, patti.contains("| " + (456 + i) + " | ₹ 30 | Lose"));
            assertFalse(patti, patti.contains("Pending"));
            for (int other = 0; other < items.length; other++) {   // no other game's numbers
                String page = single + patti;
                // Passes trivially for the page's own game; for every other game neither its
                // single nor its patti number may appear.
                assertTrue(page, other == i || !page.contains("| " + (7 + other) + " |") && !page.contains("| " + (456 + other) + " |"));
            }
        }
        // The seed's won guntur single (guntur rows show the day of created_at).
        assertTrue(open(R.id.nav_guntur_bets).contains("1 Bazi | 2025-01-14 | 3 | ₹ 20 | Win"));
    }

    @Test
    public void noBetsShowAnEmptyScreen() throws Exception {
        String page = open(R.id.nav_kolkata_bets);
        // The loading overlay is gone even when there is nothing to list.
        assertEquals(android.view.View.GONE, home.findViewById(R.id.progress_bg).getVisibility());
        // With no bets, only the two tab labels render, on either tab.
        assertEquals(" | Single | Patti", page);
        assertEquals(" | Single | Patti", patti());
    }

    @Test
    public void eachGameListsItsResultsByDate() throws Exception {
        String guntur = open(R.id.nav_guntur_results);
        // On the guntur list, later days come before earlier ones.
        assertTrue(guntur, guntur.indexOf("15-01-2025") < guntur.indexOf("14-01-2025"));
        assertTrue(guntur, guntur.contains("157") && guntur.contains("118") && guntur.contains("389"));
        String kolkata = open(R.id.nav_kolkata_results);
        assertTrue(kolkata, kolkata.contains("15-01-2025") && kolkata.contains("14-01-2025") && kolkata.contains("239"));
        String mainBazar = open(R.id.nav_main_bazar_results);
        assertTrue(mainBazar, mainBazar.contains("15-01-2025") && mainBazar.contains("678"));
        // Main Bazar dates show day first; the year-first form never appears.
        assertFalse(mainBazar, mainBazar.contains("2025-01"));
    }
}
