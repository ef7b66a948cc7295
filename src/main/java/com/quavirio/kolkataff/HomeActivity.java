/*
 * Hosts the main shell, made of a toolbar, a navigation drawer, bottom navigation and a fragment
 * container that holds HomeFragment. onCreate wires the navigation listeners, subscribes to the
 * "all" messaging topic, requests the notification permission where the platform requires it, and
 * installs a TaskRunner as SupabaseHelper.authListener until onDestroy clears it. onResume starts
 * a token refresh on a background thread when the stored session is about to expire, then fetches
 * the profile through fetchAppConfig and the settings. The fetchingConfig flag stops a second
 * profile request from starting while it is true.
 */
package com.quavirio.kolkataff;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;

import unnamed.ActivityUtils;
import unnamed.BetResultCallback;
import unnamed.BetsAdapter;
import unnamed.ClickActionListener;
import unnamed.ColorStateListLoader;
import unnamed.HomeClickListener;
import unnamed.HomeFragment;
import unnamed.BaseActivity;
import unnamed.LifecycleCallback;
import unnamed.ProgressDialog;
import unnamed.RefreshTask;
import unnamed.ResponseHandler;
import unnamed.SuccessCallback;
import unnamed.SupabaseHelper;
import unnamed.TaskRunner;

public class HomeActivity extends BaseActivity {

    public MaterialToolbar toolbar;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public BottomNavigationView bottomNavigation;
    public TextView phoneText;
    public TextView nameText;
    public TextView subtitleText;
    public BetsAdapter session;

    public static final int CODE = 0;

    /**
     * registerForActivityResult must run before the activity is started, and a field initializer
     * meets that requirement.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new HomeClickListener(this)
    );

    public boolean fetchingConfig = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        session = new BetsAdapter(this, 26);

        toolbar = findViewById(R.id.toolbar);
        subtitleText = findViewById(R.id.subtitle);

        new ProgressDialog(this).setCancelable(false);

        drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.setStatusBarBackgroundColor(getColor(R.color.surface_color));

        navigationView = findViewById(R.id.nav_view);

        View headerView = navigationView.getHeaderView(0);
        phoneText = headerView.findViewById(R.id.text_phone);
        nameText = headerView.findViewById(R.id.text_name);

        bottomNavigation = findViewById(R.id.bottomNavigationView);

        toolbar.setNavigationOnClickListener(new ClickActionListener(this, CODE + 3));

        toolbar.setOnMenuItemClickListener(new HomeClickListener(this));

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing HomeFragment and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new HomeFragment()).commit();
            navigationView.setCheckedItem(R.id.nav_home);
        }

        getOnBackPressedDispatcher().addCallback(this, new LifecycleCallback(this));

        // Subscribe to the "all" topic; the listener is delivered on the main thread
        Task<Void> subscribeTask = FirebaseMessaging.getInstance().subscribeToTopic("all");
        SuccessCallback subscribeCallback = new SuccessCallback(19);
        subscribeTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, subscribeCallback);

        bottomNavigation.setOnItemSelectedListener(new HomeClickListener(this));

        navigationView.setNavigationItemSelectedListener(new HomeClickListener(this));

        // POST_NOTIFICATIONS became a runtime permission only in API 33. Below that level no
        // request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ColorStateListLoader.checkSelfPermission(this,
                    android.Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        // The listener is static, so onDestroy sets it back to null so that the helper does not
        // keep a reference to a destroyed activity.
        SupabaseHelper.authListener = new TaskRunner(this, CODE + 0x12);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SupabaseHelper.authListener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Refresh the session when it expires within the next minute
        if (SupabaseHelper.tokenStore != null
                && ((SharedPreferences) SupabaseHelper.tokenStore.preferences)
                .getString("refresh_token", null) != null) {
            // expires_at is compared with currentTimeMillis, so it is read as epoch milliseconds,
            // and a missing value defaults to 0, which always triggers a refresh. For example, if
            // expiresAt is 1,000,000, a refresh starts once the time reaches 940,000.
            long expiresAt =
                    ((SharedPreferences) SupabaseHelper.tokenStore.preferences)
                            .getLong("expires_at", 0);
            if (System.currentTimeMillis() >= expiresAt - 60000) {
                // The refresh runs on a new thread so that it stays off the main thread.
                new Thread(new RefreshTask(1)).start();
            }
        }

        fetchAppConfig();

        SupabaseHelper.fetchSettings(new ResponseHandler(this, CODE + 0x13));
    }

    // True when the given dotted version is newer than 28.5.18
    public static boolean isNewerVersion(String latest) {
        try {
            String[] l = latest.trim().split("\\.");
            String[] c = "28.5.18".split("\\.");
            int length = Math.max(l.length, c.length);
            for (int i = 0; i < length; i++) {
                int ln = i < l.length ? Integer.parseInt(l[i]) : 0;
                int cn = i < c.length ? Integer.parseInt(c[i]) : 0;
                if (ln != cn) {
                    return ln > cn;
                }
            }
        } catch (NumberFormatException ignored) {
        }
        return false;
    }

    /**
     * Returns early if a fetch is already flagged, if there is no network (showing a short
     * Snackbar), or if there is no token. Only after these checks does it set the flag and request
     * the profile.
     */
    public final void fetchAppConfig() {
        if (fetchingConfig) {
            return;
        }
        if (!ActivityUtils.isNetworkAvailable(this)) {
            Snackbar.make(toolbar, "No internet connection", Snackbar.LENGTH_SHORT)
                    .show();
            return;
        }
        String token = session.getToken();
        if (token == null) {
            return;
        }

        fetchingConfig = true;

        SupabaseHelper.fetchProfile(token, new BetResultCallback(this, CODE + 0x1d));
    }
}
