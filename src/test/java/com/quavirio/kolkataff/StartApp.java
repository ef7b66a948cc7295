/*
 * Runs the app as a walkthrough rather than a checked test: it starts the backend on a fixed port
 * and then follows each activity the app starts until a screen starts none. Every screen reached
 * is printed with its visible texts, and on the login screen the Google sign-in is answered with a
 * fixed account so the walk can reach Home.
 */
package com.quavirio.kolkataff;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The start (README): the backend stand-in on 127.0.0.1 (port: -Dbackend.port, default 54321), then the app from
 * its launcher as a phone runs it. Each activity the app starts is started in turn, the Google sign-in is answered
 * by the sign-in stand-in, and each screen reached is printed. Left out of the test run (pom).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port comes from -Dbackend.port, or 54321 when the property is unset.
        Backend backend = Phone.boot(Integer.getInteger("backend.port", 54321));
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Ends once follow returns null, that is, when a screen started no activity within its
            // settle.
            while (screen != null) {
                // 3000 ms covers the splash's wait before each screen is printed.
                Phone.settle(3000);
                System.out.println(screen.getClass().getSimpleName() + Phone.texts(screen.getWindow().getDecorView()));
                if (screen instanceof LoginActivity) {
                    screen.findViewById(R.id.btn_google_sign_in).performClick();
                    Phone.answerSignIn(screen, true);
                    Phone.settle(1000);
                }
                screen = Phone.follow(screen);
            }
        } finally {
            backend.stop();
        }
    }
}
