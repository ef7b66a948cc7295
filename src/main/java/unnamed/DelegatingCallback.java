/*
 * Routes callbacks from many unrelated sources through one class. Each interface method casts the
 * stored target to the type it needs, and onRefresh and onClick also switch on mode to choose
 * among several target types; the other methods ignore mode. The paths cover pull-to-refresh
 * reloads, the Google sign-in result, alert dialog button clicks, posting a gzip-compressed JSON
 * log batch over HTTP, committing keyboard rich content, naming a network cache directory, and
 * clearing dropped-event records. A mode and target that don't match fail with ClassCastException
 * when the callback fires.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.bumptech.glide.util.GlideSuppliers;
import com.quavirio.kolkataff.AddBankActivity;
import com.quavirio.kolkataff.HomeActivity;
import com.quavirio.kolkataff.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.material.internal.CheckableImageButton;
import com.google.firebase.encoders.EncodingException;
import com.google.gson.internal.ObjectConstructor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DelegatingCallback implements SweetAlertDialog.OnSweetClickListener, RefreshListener, ObjectConstructor, GlideSuppliers.GlideSupplier, LottieNetworkCacheProvider, ActivityResultHandler, CancelListener, IconStateListener, DatabaseTask {
    /**
     * Chooses the target type in onRefresh and onClick; any value not named in a case falls to the
     * default branch.
     */
    public final int mode;
    /**
     * The object each callback acts on; its runtime type must match what the invoked method and
     * mode expect.
     */
    public final Object target;

    public DelegatingCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Reloads the data of the fragment chosen by mode. For example, mode 6 casts to
     * GameListFragment and calls loadData, and any unlisted mode is treated as a
     * WithdrawMoneyFragment.
     */
    @Override
    public final void onRefresh() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 2:
                ((AddMoneyFragment) obj).loadTransactions();
                return;
            case 6:
                ((GameListFragment) obj).loadData();
                return;
            case 9:
                ((GunturFragment) obj).loadData();
                return;
            case 10:
                ((HomeFragment) obj).refreshData();
                return;
            case 12:
                ((MarketFragment) obj).loadData();
                return;
            case 14:
                ((MyBidsFragment) obj).loadData();
                return;
            case 17:
                ((PassbookFragment) obj).loadData();
                return;
            case 19:
                ((MainBazarFragment) obj).loadData();
                return;
            case 21:
                ((GunResultFragment) obj).loadData();
                return;
            default:
                ((WithdrawMoneyFragment) obj).loadData();
                return;
        }
    }

    /**
     * Handles the Google sign-in result for the LoginActivity target. A usable account continues
     * into the app's sign-in call with its token, id, email and name, and every failure path
     * clears the loading state and shows an error.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        LoginActivity loginActivity = (LoginActivity) this.target;
        try {
            // getResult throws ApiException when the sign-in task failed, which sends control to
            // the catch block with its status code.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(result.getData()).getResult(ApiException.class);
            if (account != null) {
                String idToken = account.getIdToken();
                String displayName = account.getDisplayName();
                String id = account.getId();
                String email = account.getEmail();
                // The user id is checked before the ID token, so an account lacking both reports
                // the missing id.
                if (id == null) {
                    loginActivity.setLoading(false);
                    loginActivity.showLoginError("Failed to get user ID");
                    return;
                } else if (idToken == null) {
                    loginActivity.setLoading(false);
                    loginActivity.showLoginError("Configuration Error: Please contact support.");
                    return;
                } else {
                    loginActivity.signInWithSupabase(idToken, id, email, displayName);
                    return;
                }
            }
            // Reached only when the task succeeded but returned no account.
            loginActivity.setLoading(false);
            loginActivity.showLoginError("Sign-in failed: Account is null");
        } catch (ApiException e) {
            loginActivity.setLoading(false);
            int statusCode = e.getStatusCode();
            Log.e("LoginActivity", "Google Sign-in failed: " + statusCode);
            // Network, developer-configuration and cancelled codes get fixed messages; any other
            // code is shown with its number in the message.
            loginActivity.showLoginError(statusCode != CommonStatusCodes.NETWORK_ERROR ? statusCode != CommonStatusCodes.DEVELOPER_ERROR ? statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED ? StringUtil.concat("Login Failed (Code: ", statusCode, ")") : "Sign-in cancelled." : "Configuration Error: Please contact support." : "Network Error: Please check your internet connection.");
        }
    }

    /**
     * Forwards cancellation to the target, which must be a CancellableOperation.
     */
    @Override
    public final void onCancel() {
        ((CancellableOperation) this.target).cancel();
    }

    @Override
    public final void updateDescription() {
        IconLayout iconLayout = (IconLayout) this.target;
        CheckableImageButton checkableImageButton = iconLayout.iconButton;
        IconUtils.applyIconState(checkableImageButton, iconLayout.iconTint, checkableImageButton.getContentDescription());
    }

    /**
     * Both get and construct return null regardless of mode or target.
     */
    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final Object construct() {
        return null;
    }

    /**
     * Every branch first dismisses the dialog with its animation, then acts on the target chosen
     * by mode.
     */
    @Override
    public final void onClick(SweetAlertDialog sweetAlertDialog) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The session is cleared before the login screen starts, and the new-task plus
                // clear-task flags drop the existing activity stack so Back cannot return to
                // signed-in screens.
                AddBankActivity addBankActivity = (AddBankActivity) obj;
                sweetAlertDialog.dismissWithAnimation();
                addBankActivity.userSession.clearSession();
                Intent intent = new Intent(addBankActivity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                addBankActivity.startActivity(intent);
                addBankActivity.finish();
                return;
            // Modes 1, 8, 13, 18 and 26 only close the owning activity; modes 8, 13, 18 and 26 all
            // expect an UploadCallbackListener.
            case 1:
                BankSaveTask bankSaveTask = (BankSaveTask) obj;
                sweetAlertDialog.dismissWithAnimation();
                bankSaveTask.activity.finish();
                return;
            case 8:
                UploadCallbackListener depositCallback = (UploadCallbackListener) obj;
                sweetAlertDialog.dismissWithAnimation();
                depositCallback.activity.finish();
                return;
            case 13:
                UploadCallbackListener requestCallback = (UploadCallbackListener) obj;
                sweetAlertDialog.dismissWithAnimation();
                requestCallback.activity.finish();
                return;
            case 18:
                UploadCallbackListener paymentCallback = (UploadCallbackListener) obj;
                sweetAlertDialog.dismissWithAnimation();
                paymentCallback.activity.finish();
                return;
            case 26:
                UploadCallbackListener uploadCallbackListener = (UploadCallbackListener) obj;
                sweetAlertDialog.dismissWithAnimation();
                uploadCallbackListener.activity.finish();
                return;
            // Any other mode expects a WithdrawCallback: its fragment reloads data, and the app
            // config is fetched again only when the hosting activity is a HomeActivity.
            default:
                WithdrawCallback withdrawCallback = (WithdrawCallback) obj;
                sweetAlertDialog.dismissWithAnimation();
                WithdrawMoneyFragment withdrawMoneyFragment = withdrawCallback.fragment;
                withdrawMoneyFragment.loadData();
                if (withdrawMoneyFragment.getActivity() instanceof HomeActivity) {
                    ((HomeActivity) withdrawMoneyFragment.getActivity()).fetchAppConfig();
                    return;
                }
                return;
        }
    }

    /**
     * Posts one log batch and reports the outcome as a DownloadRecord of status code, optional
     * redirect URL and wait time. The attributes carry the URL in first, the LogRequestBatch in
     * second and an optional API key in third. Connection and encoding failures become 500 and 400
     * records instead of exceptions, while an IOException raised when reading the response
     * propagates.
     */
    public final DownloadRecord send(StyledAttributes styledAttributes) throws IOException {
        CctBackend backend = (CctBackend) this.target;
        URL url2 = (URL) styledAttributes.first;
        String tag = LogUtil.tagFor("CctTransportBackend");
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url2));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url2.openConnection();
        // Sets a 30-second connect timeout and a 130-second read timeout, both in milliseconds.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(130000);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically; 301, 302 and 307 are returned below together
        // with their Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // The request body is gzip-compressed JSON, and a gzip response is accepted.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) styledAttributes.third;
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // The nested blocks close the gzip stream and then the connection's stream even when
        // encoding throws, and any failure on close is attached as suppressed to the original
        // exception.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                OutputStream outputStream2 = new GZIPOutputStream(outputStream);
                try {
                    backend.dataEncoder.encode((LogRequestBatch) styledAttributes.second, new BufferedWriter(new OutputStreamWriter(outputStream2)));
                } catch (Throwable th4) {
                    try {
                        outputStream2.close();
                    } catch (Throwable th5) {
                        th4.addSuppressed(th5);
                    }
                    throw th4;
                }
                outputStream2.close();
            } catch (Throwable th6) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th7) {
                        th6.addSuppressed(th7);
                    }
                }
                throw th6;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            LogUtil.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new DownloadRecord(500, null, 0L);
        } catch (EncodingException | IOException e) {
            LogUtil.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new DownloadRecord(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = LogUtil.tagFor("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        LogUtil.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        LogUtil.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // For 301, 302 and 307, control skips to the Location handling at the end; any other code
        // that is not 200 is returned with no URL and zero wait.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new DownloadRecord(responseCode, null, 0L);
            }
            DownloadRecord downloadRecord;
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                InputStream responseStream;
                // The body is decompressed only when the server labels it gzip.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    responseStream = new GZIPInputStream(inputStream);
                } else {
                    responseStream = inputStream;
                }
                try {
                    // The server's nextRequestWaitMillis becomes the record's wait time.
                    downloadRecord = new DownloadRecord(responseCode, null, ServerResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis);
                } catch (Throwable th) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (responseStream != null) {
                    responseStream.close();
                }
            }
            return downloadRecord;
        }
        // The redirect target comes from the Location header and is returned with zero wait.
        String headerField = httpURLConnection.getHeaderField("Location");
        return new DownloadRecord(responseCode, new URL(headerField), 0L);
    }

    /**
     * Passes content committed by a keyboard to the target edit text through the receive-content
     * path. When bit 1 of the flags is set on API 25 and above, read permission on the content is
     * requested first. Returns true only when the helper returns no leftover content.
     */
    public final boolean onCommitContent(ResponseHandler responseHandler, int i, Bundle bundle) {
        CompatEditText editText = (CompatEditText) this.target;
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((InputContentInfo) ((RichContentSource) responseHandler.target).getContent()).requestPermission();
            } catch (Exception e) {
                // A failed permission request rejects the content without passing it on.
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((RichContentSource) responseHandler.target).getContent();
            // The caller's extras bundle is copied rather than modified, and the copy then carries
            // the InputContentInfo under the extra key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        RichContentSource richContentSource = (RichContentSource) responseHandler.target;
        // The clip holds a single item, the content URI, under the source's description.
        ClipData clipData = new ClipData(richContentSource.getDescription(), new ClipData.Item(richContentSource.getContentUri()));
        ContentBuilder contentBuilder;
        // API 31 and above use the platform builder, while older versions fill a legacy builder's
        // fields directly; both get the same source value.
        if (Build.VERSION.SDK_INT >= 31) {
            contentBuilder = new PlatformContentBuilder(clipData, 2);
        } else {
            LegacyContentBuilder legacyContentBuilder = new LegacyContentBuilder();
            contentBuilder = legacyContentBuilder;
            legacyContentBuilder.clip = clipData;
            legacyContentBuilder.source = 2;
        }
        RichContentSource richContentSource2 = (RichContentSource) responseHandler.target;
        contentBuilder.setLinkUri(richContentSource2.getLinkUri());
        contentBuilder.setExtras(bundle);
        return ViewCompatHelper.performReceiveContent(editText, contentBuilder.build()) == null;
    }

    /**
     * Names a lottie_network_cache subdirectory inside the target context's cache directory;
     * nothing is created on disk here.
     */
    @Override
    public final File getCacheDir() {
        return new File(((Context) this.target).getCacheDir(), "lottie_network_cache");
    }

    /**
     * Runs inside one transaction: all rows of log_event_dropped are deleted, and
     * last_metrics_upload_ms is set to the helper clock's current time. If either statement
     * throws, setTransactionSuccessful is skipped, and endTransaction in the finally block rolls
     * both back.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.target;
        DatabaseHelper helper = uploader.openHelper;
        SQLiteDatabase database = helper.getDatabase();
        database.beginTransaction();
        try {
            database.compileStatement("DELETE FROM log_event_dropped").execute();
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + helper.clock.getTime()).execute();
            database.setTransactionSuccessful();
            return null;
        } finally {
            database.endTransaction();
        }
    }
}
