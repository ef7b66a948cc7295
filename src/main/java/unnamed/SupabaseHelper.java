/*
 * Builds every backend call in one place. builder fixes the URL, apikey and bearer headers;
 * request adds the representation preference and an optional JSON body; send queues the call on
 * the shared client and forwards the outcome to a LogListener. The public fetch methods differ
 * only in the PostgREST path and query they hand to request, and several are plain aliases of
 * another. All state is static and shared by the whole process, so init must run before any call
 * that needs the user id. Only refreshAccessToken runs synchronously; every other call returns at
 * once and answers later.
 */
package unnamed;

import android.content.Context;

import com.quavirio.kolkataff.R;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's client of its Supabase backend (PostgREST under /rest/v1, auth under /auth/v1). Every
 * request carries the anon key and the signed-in user's access token (the anon key without one);
 * an expired token is refreshed once by TokenAuthenticator. Answers reach the callback on OkHttp's
 * thread through MultiTargetAdapter: onInfo with a 2xx body, otherwise onError. The user is the
 * one in the session store, so a first argument naming the user (a token or the user id, as the
 * callers have it) is not needed. Base URL and anon key come from the string resources
 * supabase_url and supabase_key; the system properties supabase.url and supabase.key override them.
 */
public class SupabaseHelper {
    public static final Object LOCK = new Object();
    /**
     * A single client serves every call, so connections are pooled and TokenAuthenticator sees
     * each 401; OkHttp consults an Authenticator only after a 401 reply.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder().authenticator(new TokenAuthenticator()).build();
    /**
     * After init both names point at the same store; while tokenStore is null, builder falls back
     * to the anon key as the bearer.
     */
    public static BetsAdapter tokenStore, adminContext;
    /** Sends the user to login; set by HomeActivity while it lives. */
    public static Runnable authListener;
    /** Posted when the session can't be refreshed: runs authListener, if any. */
    public static final Runnable repository = () -> {
        // Reading authListener into a local once means a listener cleared by another thread
        // between the check and the call can't cause a NullPointerException.
        Runnable listener = authListener;
        if (listener != null) {
            listener.run();
        }
    };
    /**
     * Null until init runs, so before then only the system properties can supply them.
     */
    static String baseUrl, apiKey;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** Makes store the session store, and reads the backend settings from context's resources. */
    static void init(BetsAdapter store, Context context) {
        tokenStore = adminContext = store;
        baseUrl = context.getString(R.string.supabase_url);
        apiKey = context.getString(R.string.supabase_key);
    }

    private static Request.Builder builder(String path) {
        // System properties are read on every request, so a value set at run time applies from the
        // next call on; with supabase.url unset, the URL is baseUrl followed by path.
        String key = System.getProperty("supabase.key", apiKey);
        String token = tokenStore == null ? null : tokenStore.getToken();
        // With no stored token the bearer is the anon key itself, so the call still goes out with
        // a valid Authorization header, as the anonymous role.
        return new Request.Builder().url(System.getProperty("supabase.url", baseUrl) + path)
                .header("apikey", key)
                .header("Authorization", "Bearer " + (token != null ? token : key));
    }

    private static void send(Request.Builder request, LogListener cb) {
        // The callback runs on OkHttp's dispatcher thread, so a LogListener that touches views
        // must move to the main thread itself, as WithdrawCallback does.
        client.newCall(request.build()).enqueue(new MultiTargetAdapter(new RequestResultListener() {
            @Override
            public void onResult(String body) {
                cb.onInfo(body);
            }

            @Override
            public void onError(String message) {
                cb.onError(message);
            }
        }));
    }

    /**
     * Throws NullPointerException when init has not run, because tokenStore is dereferenced
     * without a check.
     */
    private static String uid() {
        return tokenStore.getUserId();
    }

    /** Any call: method, path from the base URL (e.g. "/rest/v1/users?uid=eq.u1"), JSON body or null. */
    public static void request(String method, String path, String body, LogListener cb) {
        // Prefer return=representation makes PostgREST send back the inserted or changed rows, so
        // writes answer with data instead of an empty body. A null body suits GET. OkHttp rejects
        // a null body for POST, PUT and PATCH, and rejects any body for GET.
        send(builder(path).header("Prefer", "return=representation")
                .method(method, body == null ? null : RequestBody.create(body, JSON)), cb);
    }

    /**
     * Passes straight through to request, as query below does, so callers may use any of the three
     * with the same arguments.
     */
    public static void sendRequest(String method, String path, String body, LogListener cb) {
        request(method, path, body, cb);
    }

    public static void query(String method, String path, String body, LogListener cb) {
        request(method, path, body, cb);
    }

    /** The user's row: [{uid, name, email, phone_no, balance, bank fields...}]. */
    public static void fetchProfile(String user, LogListener cb) {
        // With stored user id u1 this requests /rest/v1/users?uid=eq.u1&select=*; the answer is an
        // array even when it holds a single row.
        request("GET", "/rest/v1/users?uid=eq." + uid() + "&select=*", null, cb);
    }

    public static void fetchUser(String user, LogListener cb) {
        fetchProfile(user, cb);
    }

    public static void fetchUserData(String user, LogListener cb) {
        fetchProfile(user, cb);
    }

    /** [{balance}] of the user. */
    public static void fetchBalance(LogListener cb) {
        // Uses the same filter as fetchProfile but selects only the balance column, and the reply
        // is still wrapped in an array.
        request("GET", "/rest/v1/users?uid=eq." + uid() + "&select=balance", null, cb);
    }

    /** The user's balance as one object: {walletAmount}. */
    public static void fetchBalance(String user, LogListener cb) {
        // No method is set, so the builder's default GET is used, and no Prefer header is added.
        // The pgrst.object Accept type makes PostgREST return a bare object and fail the call,
        // reaching onError, unless exactly one row matches. walletAmount:balance renames the
        // column in the reply.
        send(builder("/rest/v1/users?uid=eq." + uid() + "&select=walletAmount:balance")
                .header("Accept", "application/vnd.pgrst.object+json"), cb);
    }

    /** Which bazis of game ("guntur", "kolkata", "main_bazar") are open: [{first_bazi, ...}]. */
    public static void fetch(String game, LogListener cb) {
        // game is placed in the URL unencoded, so it must be a plain token without characters such
        // as & or spaces.
        request("GET", "/rest/v1/game_status?game=eq." + game + "&select=*", null, cb);
    }

    /** The latest result row of game: [{date, first_patti, first_single, ...}]. */
    public static void enqueue(String game, LogListener cb) {
        // The table name is built from game, e.g. kolkata gives
        // /rest/v1/kolkata_results?select=*&order=date.desc&limit=1; with no rows the answer is an
        // empty array.
        request("GET", "/rest/v1/" + game + "_results?select=*&order=date.desc&limit=1", null, cb);
    }

    /** The settings row: [{version, app_link, payment pictures, minimums, ...}]. */
    public static void fetchSettings(LogListener cb) {
        request("GET", "/rest/v1/settings?select=*", null, cb);
    }

    public static void fetchAppSettings(LogListener cb) {
        fetchSettings(cb);
    }

    /** The home screen's notice and banner pictures: [{notice, mq_text, img1, img2, img3}]. */
    public static void loadBanners(LogListener cb) {
        request("GET", "/rest/v1/banners?select=*", null, cb);
    }

    /** The rates of game: [{game, text, ...}]. */
    public static void loadPrices(String game, LogListener cb) {
        request("GET", "/rest/v1/prices?game=eq." + game + "&select=*", null, cb);
    }

    /** The user's bets on game for one day ("dd-MM-yyyy") and bazi, newest first. */
    public static void fetchBets(String user, String game, String date, int baji, LogListener cb) {
        // Every filter is an exact match joined with &; e.g. baji 2 adds &baji=eq.2, and date must
        // equal the stored text character for character.
        request("GET", "/rest/v1/bets?uid=eq." + uid() + "&game_type=eq." + game + "&date=eq." + date
                + "&baji=eq." + baji + "&select=*&order=created_at.desc", null, cb);
    }

    public static void requestBets(String user, String game, String date, int baji, LogListener cb) {
        fetchBets(user, game, date, baji, cb);
    }

    /** All the user's bets on game of betType ("single", "patti"), newest first. */
    public static void fetchBets(String user, String game, String betType, LogListener cb) {
        request("GET", "/rest/v1/bets?uid=eq." + uid() + "&game_type=eq." + game + "&bet_type=eq." + betType
                + "&select=*&order=created_at.desc", null, cb);
    }

    /**
     * Places bets (objects {game_type, bet_type, baji, number, amount, date, time}) once per key.
     * The server takes the user from the token and the total from the bets, so neither is sent.
     */
    public static void placeBets(String user, int total, JSONArray bets, String key, LogListener cb) {
        // The body is built as text: JSONArray's toString renders the bets as JSON and
        // JSONObject.quote escapes the key, so a key containing quotes still yields valid JSON.
        request("POST", "/rest/v1/rpc/place_bets",
                "{\"p_bets\":" + bets + ",\"p_idempotency_key\":" + JSONObject.quote(key) + "}", cb);
    }

    /**
     * Trades refreshToken for a new session, kept in the session store, and returns its access
     * token; null when the server refuses. When the server can't be reached the stored token is
     * returned, so being offline does not end the session.
     */
    public static String refreshAccessToken(String refreshToken) {
        // execute() blocks the calling thread until the reply arrives, so this must not run on the
        // main thread; try-with-resources closes the response on every path. The request still
        // carries the bearer that builder takes from the store.
        try (Response response = client.newCall(builder("/auth/v1/token?grant_type=refresh_token")
                .post(RequestBody.create("{\"refresh_token\":" + JSONObject.quote(refreshToken) + "}", JSON)).build()).execute()) {
            // Any non-2xx status ends here before the body is read.
            if (!response.isSuccessful()) {
                return null;
            }
            JSONObject session = new JSONObject(response.body().string());
            // The whole session object is stored before its access token is read.
            tokenStore.saveSession(session);
            return session.getString("access_token");
        } catch (JSONException e) {
            return null;
        } catch (IOException e) {
            // IOException covers both a failed connection and a body that can't be read; in either
            // case the caller gets the token already in the store.
            return tokenStore.getToken();
        }
    }
}
