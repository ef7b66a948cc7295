/*
 * Shows a QR code image and three payment-app images, each with its own spinner, and runs a
 * countdown started in onCreate. onStart hides the scroll view behind a full-screen spinner and
 * requests the settings through SupabaseHelper, handing the result to a ResultCallback. loadImage
 * is the shared routine for each image: it shows that image's spinner and has Glide load the URL,
 * with an ImageLoadListener holding the spinner. The timer reference is kept in a field so that
 * onDestroy can cancel it.
 */
package com.quavirio.kolkataff;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import unnamed.ClickActionListener;
import unnamed.CountdownTimerTask;
import unnamed.BaseActivity;
import unnamed.ImageLoadListener;
import unnamed.ResultCallback;
import unnamed.SupabaseHelper;

public class HowToFindActivity extends BaseActivity {

    public static final int CODE = 0;

    public MaterialToolbar toolbar;

    public ImageView qrCodeImage;
    public ImageView phonePeImage;
    public ImageView gpayImage;
    public ImageView paytmImage;

    public ScrollView scrollView;

    public CircularProgressIndicator qrProgress;
    public CircularProgressIndicator phonePeProgress;
    public CircularProgressIndicator backgroundProgress;
    public CircularProgressIndicator gpayProgress;
    public CircularProgressIndicator paytmProgress;

    public TextView countdownText;
    public CountDownTimer countdownTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_find);

        toolbar = findViewById(R.id.toolbar);

        qrCodeImage = findViewById(R.id.qr_code_img);
        phonePeImage = findViewById(R.id.phonepe_img);
        gpayImage = findViewById(R.id.gpay_img);
        paytmImage = findViewById(R.id.paytm_img);

        scrollView = findViewById(R.id.scroll_view);

        qrProgress = findViewById(R.id.progress_qr);
        phonePeProgress = findViewById(R.id.progress_phonepe);
        backgroundProgress = findViewById(R.id.progress_bg);
        gpayProgress = findViewById(R.id.progress_gpay);
        paytmProgress = findViewById(R.id.progress_paytm);

        countdownText = findViewById(R.id.countdown_timer);

        toolbar.setNavigationOnClickListener(new ClickActionListener(this, CODE + 4));

        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        // CountDownTimer.start returns the same timer, so the field holds the running instance.
        countdownTimer = new CountdownTimerTask(this).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Cancelling stops the timer from ticking into a destroyed activity.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public final void onStart() {

        super.onStart();

        // The spinner and scroll view are switched on every onStart, because the settings are
        // requested again each time the screen becomes visible.
        backgroundProgress.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);

        SupabaseHelper.fetchSettings(new ResultCallback(this, CODE + 1));
    }

    /**
     * A null or empty URL hides the spinner and leaves the image view unchanged. Otherwise the
     * spinner is shown and Glide loads the URL into imageView, with an ImageLoadListener that
     * holds the spinner.
     */
    public final void loadImage(String url, ImageView imageView, CircularProgressIndicator progress) {

        if (url == null || url.isEmpty()) {

            progress.setVisibility(View.GONE);
            return;
        }

        progress.setVisibility(View.VISIBLE);

        Glide.with(this)
                .load(url)
                .listener(new ImageLoadListener(progress))
                .into(imageView);
    }
}
