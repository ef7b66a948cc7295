/*
 * Shows the splash layout with an animated logo, then runs splashRunnable on the main thread after
 * 2500 ms. proceedToNextScreen checks the network, picks HomeActivity or LoginActivity from the
 * stored isLoggedIn flag, starts it with a fade and finishes the splash. onDestroy removes the
 * pending runnable.
 */
package com.quavirio.kolkataff;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowInsetsControllerCompat;

import unnamed.ActivityUtils;
import unnamed.BetsAdapter;
import unnamed.BaseActivity;
import unnamed.SplashRunnable;

public class SplashActivity extends BaseActivity {

public static final int DEFAULT_VALUE = 0b00000000;
/**
 * Bound to the main Looper so the delayed runnable runs on the UI thread, and kept as a field so
 * onDestroy can cancel it.
 */
public final Handler handler = new Handler(Looper.getMainLooper());
public SplashRunnable splashRunnable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash);

        Window window = getWindow();
        window.getDecorView();

        // Dark status bar icons unless night mode is on
        new WindowInsetsControllerCompat(window, window.getDecorView())
                .setAppearanceLightStatusBars(!( (getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES ));


        LinearLayout logoContainer = findViewById(R.id.logo_container);

        Animation animation =
                AnimationUtils.loadAnimation(this, R.anim.splash_anim);

        // The animation only starts if the layout has a logo_container view.
        if (logoContainer != null) {
            logoContainer.startAnimation(animation);
        }

        splashRunnable = new SplashRunnable(this, 0);

        handler.postDelayed(splashRunnable, 2500);
    }

    public final void proceedToNextScreen() {
        // When offline, showNoNetwork gets a new SplashRunnable and this method returns without
        // starting any screen or finishing.
        if (!ActivityUtils.isOnline(SplashActivity.this)) {
            ActivityUtils.showNoNetwork(this, new SplashRunnable(this, 1));
            return;
        }
        BetsAdapter session = new BetsAdapter(this, 26);
        // isLoggedIn defaults to false, so a missing flag leads to LoginActivity.
        Intent nextIntent = ((SharedPreferences) session.prefs).getBoolean("isLoggedIn", false)
                ? new Intent(SplashActivity.this, HomeActivity.class)
                : new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(nextIntent);
        // overrideActivityTransition exists from Android 14, where 0 is the open-transition type;
        // older versions use overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(0, android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        };
        // Finishing keeps the splash off the back stack, so Back from the next screen doesn't
        // return here.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null && splashRunnable != null) {
            handler.removeCallbacks(splashRunnable);
        }
    }
}
