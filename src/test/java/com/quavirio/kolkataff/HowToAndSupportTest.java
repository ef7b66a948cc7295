/*
 * Checks the payment how-to activity and the support page. howTo opens the activity from Home's
 * toolbar menu and waits until all five spinners are hidden, so the pictures and the countdown are
 * read only after their loads end. home clears earlier started activities, so Phone.follow and
 * getNextStartedActivity see only the starts the test causes. The support test taps each contact
 * button and reads the intent it started.
 */
package com.quavirio.kolkataff;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;


/** The payment how-to page (pictures from the settings, spinners, countdown) and the support screen. */
@RunWith(RobolectricTestRunner.class)
public class HowToAndSupportTest extends SignedInTest {
    private static HomeActivity home() throws Exception {
        HomeActivity activity = Phone.home();
        // Clearing drops anything started while Home opened, so the next started activity is the
        // one under test.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** Opens the how-to page from Home's toolbar menu and waits until its spinners have stopped. */
    private static HowToFindActivity howTo() throws Exception {
        HomeActivity home = home();
        home.toolbar.getMenu().performIdentifierAction(R.id.nav_how_to, 0);
        HowToFindActivity page = (HowToFindActivity) Phone.follow(home);
        View[] spinners = {page.backgroundProgress, page.qrProgress, page.phonePeProgress, page.gpayProgress, page.paytmProgress};
        // Up to 300 rounds of a 10 ms settle and a 10 ms sleep, since the pictures load in real
        // time; the loop ends as soon as every spinner is hidden.
        for (int i = 0; i < 300 && Arrays.stream(spinners).anyMatch(s -> s.isShown()); i++) {
            Phone.settle(10);
            Thread.sleep(10);
        }
        for (View spinner : spinners) {
            // A spinner still shown after the wait fails the test here rather than later on
            // half-loaded views.
            assertFalse(spinner.isShown());
        }
        return page;
    }

    @Test
    public void howToShowsThePicturesAndCountsDown() throws Exception {
        HowToFindActivity page = howTo();
        assertTrue(page.scrollView.isShown());
        for (ImageView image : new ImageView[]{page.qrCodeImage, page.phonePeImage, page.gpayImage, page.paytmImage}) {
            assertNotNull(image.getDrawable());
        }
        String before = page.countdownText.getText().toString();
        // The countdown starts at 10:00 and may already read 09:5x by the time it is checked.
        assertTrue(before, before.matches("(10:00|09:5\\d)"));
        Phone.settle(3000);
        // Three seconds later the text has changed, so the countdown ticks on the looper.
        assertNotEquals(before, page.countdownText.getText().toString());
    }

    @Test
    public void missingOrBrokenPictureOrSettingsOnlyStopTheirSpinners() throws Exception {
        JsonObject noGpay = new JsonObject();
        noGpay.addProperty("gpay_trns", "");
        noGpay.addProperty("paytm_trns", "http://backend.stub/none.png");
        // One picture setting is blanked and another points at an address that serves no picture.
        backend.update("settings", "id", "1", noGpay);
        HowToFindActivity page = howTo();
        // Each leaves only its own image empty; the QR code still loads.
        assertNull(page.gpayImage.getDrawable());
        assertNull(page.paytmImage.getDrawable());
        assertNotNull(page.qrCodeImage.getDrawable());

        // With the backend down, the settings cannot load at all.
        backend.stop();
        page = howTo();
        assertEquals(View.GONE, page.backgroundProgress.getVisibility());
        // The background spinner stops and the scroll view stays hidden, so no empty page is
        // shown.
        assertEquals(View.GONE, page.scrollView.getVisibility());
    }

    @Test
    public void supportCallsMailsAndWhatsApps() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.btn_support).performClick();
        Phone.settle(1000);
        home.findViewById(R.id.btn_call).performClick();
        Intent call = shadowOf(home).getNextStartedActivity();
        // The call button opens the dialer with the support number instead of calling directly.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+910000000000", call.getDataString());

        home.findViewById(R.id.btn_email).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // The address travels in EXTRA_EMAIL, while the mailto data stays bare.
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        home.findViewById(R.id.btn_whatsapp).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat link starts with the send scheme and the support number; further parameters
        // follow the ampersand.
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("whatsapp://send?phone=+910000000000&"));
    }
}
