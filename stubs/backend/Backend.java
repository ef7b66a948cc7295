/*
 * STAND-IN for the app's Supabase backend (PostgREST REST API under /rest/v1 and GoTrue auth under /auth/v1),
 * which can't be reached here. A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) holding the tables
 * and functions the app calls, started from the editable seed file stubs/backend/seed.json;
 * every answer is computed from that state. Nothing is written back to the seed.
 *
 * Requests: header `apikey: <anon key>` always; `Authorization: Bearer <access token>` for a signed-in user
 * (no Authorization, or the anon key as bearer, = anonymous: may read the public tables and get_app_config only).
 *   GET/PATCH /rest/v1/<table>?col=eq.v&select=*|a,b,alias:c&order=col.desc|asc&limit=n
 *     (Accept: application/vnd.pgrst.object+json gives one object). users/bets/transactions/withdrawals show only
 *     the caller's rows; PATCH (users only, own row, profile/bank columns) answers with the rows written.
 *   POST /rest/v1/rpc/get_app_config {} -> config object;  place_bets {p_bets:[{game_type,bet_type,baji,number,amount,date,time}],
 *     p_idempotency_key} (p_total_amount is ignored: the total is computed);  create_withdrawal {p_uid,p_amount,p_date,p_time,p_r_id};
 *     submit_deposit {p_amount,p_method,p_trans_id}.
 *     Success: {success:true,message,new_balance,...}; a refused call: 400 P0001 with the reason as message.
 *   POST /auth/v1/token?grant_type=id_token {"id_token"} | grant_type=refresh_token {"refresh_token"}
 *   GET /img/<name>.png  a solid-colour placeholder picture (seed image URLs use http://backend.stub, rewritten to this server)
 * Errors: PostgREST JSON {"code","message","details","hint"}; auth errors {"error","error_description"}; 401 for a
 * missing apikey or a bad/expired bearer token.
 *
 * Id token format (what the Google sign-in stand-in hands the app): base64url (padding optional) of the JSON
 * {"sub":"<google id>","email":"<email>","name":"<display name>"}, see idToken(..). A JWT "h.<that>.s" is read the same
 * way (payload only, signature not checked). The user row is found by email, or created with balance 0.
 *
 * Settings: system properties backend.port (main only, default 54321), backend.seed (seed path, default
 * stubs/backend/seed.json); the access token lifetime is the seed's access_token_ttl_seconds.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.*;

public final class Backend {
    static final String PLACEHOLDER = "http://backend.stub";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Set<String> PUBLIC = Set.of("settings", "banners", "prices", "game_status", "app_config",
            "guntur_results", "kolkata_results", "main_bazar_results");
    static final Set<String> OWN = Set.of("users", "bets", "transactions", "withdrawals");
    static final Set<String> USER_EDITABLE = Set.of("name", "phone_no", "bank_name", "bank_account_holder_name",
            "bank_account_number", "ifsc_code", "phonepe_gpay", "bank_details");
    static final List<String> BANNER_COLS = List.of("id", "notice", "mq_text", "img1", "img2", "img3");
    static final String[] ORD = {"first", "second", "third", "forth", "fifth", "sixth", "seventh", "eighth"};
    static final SecureRandom RND = new SecureRandom();

    /** A refused request, answered as PostgREST error JSON (or GoTrue's, when auth is set). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status; final String code; final boolean auth;
        Fail(int status, String code, String message) { this(status, code, message, false); }
        Fail(int status, String code, String message, boolean auth) { super(message); this.status = status; this.code = code; this.auth = auth; }
    }
    record Tok(String uid, long expMillis) {}
    record Reply(int status, JsonElement body) {}

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Tok> access = new HashMap<>();
    private final Map<String, String> refresh = new HashMap<>();   // live refresh token -> uid
    private final Set<String> usedRefresh = new HashSet<>();
    private final String anonKey;
    private final long ttlSeconds;

    private Backend(int port, JsonObject seed) throws IOException {
        anonKey = seed.get("anon_key").getAsString();
        ttlSeconds = seed.get("access_token_ttl_seconds").getAsLong();
        for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : t.getValue().getAsJsonArray()) rows.add(r.getAsJsonObject());
            tables.put(t.getKey(), rows);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a fresh server (state loaded anew from the seed) on 127.0.0.1:port; 0 picks a free port. */
    public static Backend start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            return new Backend(port, JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 54321));
        System.out.println("Backend stand-in on " + b.url() + "  (apikey " + b.anonKey() + ")");
        Thread.currentThread().join();
    }

    public int port() { return http.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port(); }
    public String anonKey() { return anonKey; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The id token the sign-in stand-in gives the app (format in the header comment). */
    public static String idToken(String sub, String email, String name) {
        JsonObject o = new JsonObject(); o.addProperty("sub", sub); o.addProperty("email", email); o.addProperty("name", name);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    // ---- for tests: look at / change the state ----
    /** Copies of the rows of table whose col equals value (all rows when col is null). */
    public synchronized List<JsonObject> rows(String table, String col, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) if (col == null || eq(r.get(col), value)) out.add(r.deepCopy());
        return out;
    }
    /** Merges changes into the rows of table whose col equals value; returns how many rows changed. */
    public synchronized int update(String table, String col, String value, JsonObject changes) {
        int n = 0;
        for (JsonObject r : table(table)) if (eq(r.get(col), value)) { changes.entrySet().forEach(e -> r.add(e.getKey(), e.getValue().deepCopy())); n++; }
        return n;
    }
    /** Every access token issued so far is expired from now on (requests get 401; refresh tokens still work). */
    public synchronized void expireAccessTokens() { access.replaceAll((k, t) -> new Tok(t.uid(), 0)); }
    /** Every refresh token is refused from now on (a refresh fails, as after a sign-out elsewhere). */
    public synchronized void revokeRefreshTokens() { usedRefresh.addAll(refresh.keySet()); refresh.clear(); }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out; int status; String type = "application/json; charset=utf-8";
        try {
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/img/")) {
                out = png(path); status = 200; type = "image/png";
            } else {
                Reply r;
                String in = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                synchronized (this) { r = route(ex, path, in); }
                status = r.status();
                out = GSON.toJson(r.body()).replace(PLACEHOLDER, url()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException x) {   // a malformed body is the caller's fault (400); anything else is a stand-in bug (500)
            boolean bad = x instanceof JsonParseException || x instanceof IllegalStateException || x instanceof UnsupportedOperationException || x instanceof NumberFormatException;
            Fail f = x instanceof Fail ? (Fail) x : new Fail(bad ? 400 : 500, bad ? "PGRST102" : "XX000", (bad ? "Invalid request: " : "Internal error: ") + x);
            status = f.status;
            JsonObject e = new JsonObject();
            if (f.auth) { e.addProperty("error", f.code); e.addProperty("error_description", f.getMessage()); }
            else { e.addProperty("code", f.code); e.addProperty("message", f.getMessage()); e.add("details", JsonNull.INSTANCE); e.add("hint", JsonNull.INSTANCE); }
            if (status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            out = GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Reply route(HttpExchange ex, String path, String in) {
        String method = ex.getRequestMethod();
        if (!anonKey.equals(ex.getRequestHeaders().getFirst("apikey")))
            throw new Fail(401, "401", "No API key found in request, or it is not this project's anon key");
        List<String[]> q = query(ex.getRequestURI().getRawQuery());
        JsonObject body = in.isBlank() ? new JsonObject() : null;
        if (path.startsWith("/auth/v1/")) {
            if (path.equals("/auth/v1/token") && method.equals("POST")) return new Reply(200, token(param(q, "grant_type"), JsonParser.parseString(in.isBlank() ? "{}" : in).getAsJsonObject()));
            throw new Fail(404, "not_found", "No such auth endpoint", true);
        }
        String uid = uid(ex);
        if (path.startsWith("/rest/v1/rpc/") && method.equals("POST"))
            return new Reply(200, rpc(path.substring(13), uid, body != null ? body : JsonParser.parseString(in).getAsJsonObject()));
        if (!path.startsWith("/rest/v1/")) throw new Fail(404, "PGRST125", "Invalid path " + path);
        Reply r = rest(method, path.substring(9), q, uid, in.isBlank() ? null : JsonParser.parseString(in));
        String accept = ex.getRequestHeaders().getFirst("Accept");
        if (accept != null && accept.contains("vnd.pgrst.object")) {
            JsonArray a = r.body().getAsJsonArray();
            if (a.size() != 1) throw new Fail(406, "PGRST116", "JSON object requested, multiple (or no) rows returned (" + a.size() + " rows)");
            return new Reply(r.status(), a.get(0));
        }
        return r;
    }

    /** The signed-in user's uid, or null for an anonymous caller; 401 for a bad or expired token. */
    private String uid(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return null;
        if (!h.startsWith("Bearer ")) throw new Fail(401, "PGRST301", "Expected Authorization: Bearer <token>");
        String t = h.substring(7).trim();
        if (t.equals(anonKey)) return null;
        Tok k = access.get(t);
        if (k == null) throw new Fail(401, "PGRST301", "JWT is invalid");
        if (System.currentTimeMillis() >= k.expMillis()) throw new Fail(401, "PGRST303", "JWT expired");
        return k.uid();
    }

    // ---- PostgREST tables ----
    private Reply rest(String method, String table, List<String[]> q, String uid, JsonElement body) {
        boolean banners = table.equals("banners");
        List<JsonObject> all = table(banners ? "settings" : table);
        if (OWN.contains(table) && uid == null) throw new Fail(401, "42501", "Sign in required to use " + table);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : all) if (!OWN.contains(table) || uid.equals(str(r, "uid"))) rows.add(r);
        String select = banners ? String.join(",", BANNER_COLS) : "*";
        Set<String> cols = new HashSet<>();
        all.forEach(r -> cols.addAll(r.keySet()));
        for (String[] p : q) {
            switch (p[0]) {
                case "select": if (!banners) select = p[1]; break;
                case "order": rows.sort(order(p[1], cols, table)); break;
                case "limit": case "offset": break;
                default:
                    // When the table has no rows, cols is empty and any column name passes here
                    // and in order. PostgREST checks names against the schema, so it rejects an
                    // unknown column even on an empty table.
                    if (!cols.isEmpty() && !cols.contains(p[0])) throw new Fail(400, "42703", "column " + table + "." + p[0] + " does not exist");
                    if (!p[1].startsWith("eq.")) throw new Fail(400, "PGRST100", "failed to parse filter (" + p[1] + "); this stand-in knows eq only");
                    rows.removeIf(r -> !eq(r.get(p[0]), p[1].substring(3)));
            }
        }
        String limit = param(q, "limit");
        // Only limit is applied; offset is accepted but ignored, so every page starts at the first
        // row. PostgREST skips the first offset rows.
        if (limit != null) rows = rows.subList(0, Math.min(rows.size(), Integer.parseInt(limit)));
        // A PATCH here always answers 200 with the written rows. PostgREST answers 204 with no
        // body unless the request carries Prefer: return=representation.
        if (method.equals("PATCH")) {
            if (!table.equals("users")) throw new Fail(403, "42501", "permission denied for table " + table);
            if (body == null || !body.isJsonObject()) throw new Fail(400, "PGRST102", "PATCH needs a JSON object");
            for (String k : body.getAsJsonObject().keySet())
                if (!USER_EDITABLE.contains(k)) throw new Fail(403, "42501", "permission denied for column " + k + " of users");
            for (JsonObject r : rows) body.getAsJsonObject().entrySet().forEach(e -> r.add(e.getKey(), e.getValue().deepCopy()));
        } else if (!method.equals("GET")) throw new Fail(405, "PGRST117", "Unsupported HTTP method " + method);
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) out.add(project(r, select));
        return new Reply(200, out);
    }

    private static Comparator<JsonObject> order(String spec, Set<String> cols, String table) {
        Comparator<JsonObject> c = null;
        for (String part : spec.split(",")) {
            String[] p = part.split("\\.");
            if (!cols.isEmpty() && !cols.contains(p[0])) throw new Fail(400, "42703", "column " + table + "." + p[0] + " does not exist");
            Comparator<JsonObject> one = (a, b) -> cmp(a.get(p[0]), b.get(p[0]));
            if (p.length > 1 && p[1].equals("desc")) one = one.reversed();
            c = c == null ? one : c.thenComparing(one);
        }
        return c;
    }

    private static int cmp(JsonElement a, JsonElement b) {   // nulls sort last (asc), as in Postgres
        boolean na = a == null || a.isJsonNull(), nb = b == null || b.isJsonNull();
        if (na || nb) return na == nb ? 0 : na ? 1 : -1;
        if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) return a.getAsBigDecimal().compareTo(b.getAsBigDecimal());
        // Non-numeric values are compared with String.compareTo, which uses UTF-16 code unit
        // order. Postgres sorts text by the column's collation, so mixed-case or non-ASCII values
        // can come out in a different order.
        return a.getAsString().compareTo(b.getAsString());
    }

    private static boolean eq(JsonElement v, String s) {
        if (v == null || v.isJsonNull()) return false;
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
            try { return new BigDecimal(s).compareTo(v.getAsBigDecimal()) == 0; }
            catch (NumberFormatException e) { throw new Fail(400, "22P02", "invalid input syntax for type numeric: \"" + s + "\""); }
        }
        return v.getAsString().equals(s);
    }

    private static JsonObject project(JsonObject r, String select) {
        if (select.trim().equals("*")) return r.deepCopy();
        JsonObject o = new JsonObject();
        for (String item : select.split(",")) {
            String[] p = item.trim().split(":", 2);
            String col = p[p.length - 1];
            o.add(p[0], r.has(col) ? r.get(col).deepCopy() : JsonNull.INSTANCE);
        }
        return o;
    }

    // ---- functions (rpc) ----
    private JsonElement rpc(String fn, String uid, JsonObject a) {
        if (fn.equals("get_app_config")) return table("app_config").get(0).deepCopy();
        if (!Set.of("place_bets", "create_withdrawal", "submit_deposit").contains(fn))
            throw new Fail(404, "PGRST202", "Could not find the function public." + fn + " in the schema cache");
        if (uid == null) throw new Fail(401, "42501", "Sign in required to call " + fn);
        return fn.equals("place_bets") ? placeBets(uid, a) : fn.equals("create_withdrawal") ? withdraw(uid, a) : deposit(uid, a);
    }

    private JsonObject placeBets(String uid, JsonObject a) {
        JsonObject user = user(uid), cfg = table("app_config").get(0), st = settings();
        if (!a.has("p_bets") || !a.get("p_bets").isJsonArray()) throw raise("p_bets must be a list of bets");
        String key = str(a, "p_idempotency_key");
        if (key != null && !key.isEmpty()) {   // the same request again (e.g. resent after a 401): no second charge
            long total = 0, n = 0;
            for (JsonObject b : table("bets")) if (uid.equals(str(b, "uid")) && key.equals(str(b, "idempotency_key"))) { n++; total += b.get("amount").getAsLong(); }
            if (n > 0) return betResult("Bets already placed", n, total, user);
        }
        JsonArray bets = a.getAsJsonArray("p_bets");
        if (bets.size() == 0) throw raise("No bets to place");
        if (bool(cfg, "maintenance_mode", false)) throw raise(nonEmpty(str(cfg, "message"), "The app is under maintenance"));
        if (bool(cfg, "betting_disabled", false)) throw raise(nonEmpty(str(cfg, "message"), "Betting is disabled right now"));
        long min = st.get("min_bet").getAsLong(), total = 0;
        String now = now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : bets) {
            JsonObject b = e.getAsJsonObject();
            String game = String.valueOf(str(b, "game_type")), type = String.valueOf(str(b, "bet_type"));
            JsonObject gs = table("game_status").stream().filter(r -> game.equals(str(r, "game"))).findFirst().orElseThrow(() -> raise("Unknown game: " + game));
            if (!bool(cfg, game + "_enabled", true)) throw raise("This game is not available right now");
            long baji = whole(b.get("baji"), "Bazi");
            String flag = baji >= 1 && baji <= 8 ? ORD[(int) baji - 1] + "_bazi" : "";
            if (!gs.has(flag)) throw raise("Invalid bazi " + baji);
            if (gs.get(flag).getAsInt() != 1) throw raise("Bazi " + baji + " is closed");
            long number = whole(b.get("number"), "Number"), max = type.equals("single") ? 9 : type.equals("jodi") ? 99 : type.equals("patti") ? 999 : -1;
            if (max < 0) throw raise("Unknown bet type: " + type);
            if (number < 0 || number > max) throw raise(type.equals("single") ? "Single must be one digit (0-9)" : type.equals("jodi") ? "Jodi must be two digits" : "Patti must be three digits");
            long amount = whole(b.get("amount"), "Amount");
            if (amount < min) throw raise("Minimum bet amount is ₹" + min);
            total += amount;
            JsonObject r = new JsonObject();
            r.addProperty("uid", uid); r.addProperty("game_type", game); r.addProperty("bet_type", type); r.addProperty("baji", baji);
            r.addProperty("number", number); r.addProperty("amount", amount);
            r.addProperty("date", nonEmpty(str(b, "date"), clock("dd-MM-yyyy"))); r.addProperty("time", nonEmpty(str(b, "time"), clock("HH:mm:ss")));
            r.addProperty("status", 1); r.addProperty("created_at", now); r.addProperty("idempotency_key", key);
            rows.add(r);
        }
        charge(user, total);
        for (JsonObject r : rows) insert("bets", r);
        return betResult("Bets placed successfully", rows.size(), total, user);
    }

    private static JsonObject betResult(String message, long count, long total, JsonObject user) {
        JsonObject o = ok(message, user);
        o.addProperty("count", count); o.addProperty("total", total);
        return o;
    }

    private JsonObject withdraw(String uid, JsonObject a) {
        JsonObject user = user(uid), st = settings();
        if (!uid.equals(str(a, "p_uid"))) throw new Fail(403, "42501", "You can only withdraw from your own account");
        long amount = whole(a.get("p_amount"), "Amount"), min = st.get("min_withdrawal").getAsLong();
        if (!bool(st, "withdraw_open", true)) throw raise(nonEmpty(str(st, "withdraw_closed_msg"), "Withdrawals are closed now"));
        if (amount < min) throw raise("Minimum withdrawal is ₹" + min);
        if (!bool(user, "bank_details", false)) throw raise("Please add your bank details first");
        charge(user, amount);
        String now = now();
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid); r.addProperty("amount", amount);
        r.addProperty("date", nonEmpty(str(a, "p_date"), clock("dd-MM-yyyy"))); r.addProperty("time", nonEmpty(str(a, "p_time"), clock("HH:mm:ss")));
        r.addProperty("r_id", nonEmpty(str(a, "p_r_id"), rid())); r.addProperty("status", 1); r.addProperty("created_at", now);
        JsonObject o = ok("Withdrawal request submitted", user);
        o.add("id", insert("withdrawals", r).get("id"));
        return o;
    }

    /** A deposit request (rpc submit_deposit with p_amount/p_method/p_trans_id). */
    private JsonObject deposit(String uid, JsonObject a) {
        JsonObject user = user(uid);
        long amount = whole(a.get("p_amount"), "Amount"), min = settings().get("min_add_money").getAsLong();
        String tid = nonEmpty(str(a, "p_trans_id"), "").trim();
        if (tid.isEmpty()) throw raise("Transaction ID is required");
        if (amount < min) throw raise("Minimum deposit is ₹" + min);
        for (JsonObject t : table("transactions"))
            if (tid.equalsIgnoreCase(str(t, "trans_id"))) throw new Fail(409, "23505", "This Transaction ID is already used or wrong!");
        String now = now();
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid); r.addProperty("amount", amount); r.addProperty("method", nonEmpty(str(a, "p_method"), "UPI"));
        r.addProperty("trans_id", tid); r.addProperty("r_id", rid()); r.addProperty("status", 1);
        r.addProperty("date", clock("dd-MM-yyyy")); r.addProperty("time", clock("HH:mm:ss"));
        r.addProperty("phone_number", str(user, "phone_no")); r.addProperty("created_at", now);
        r = insert("transactions", r);
        JsonObject o = ok("Deposit request submitted", user);
        o.add("id", r.get("id"));
        return o;
    }

    // ---- auth ----
    private JsonObject token(String grant, JsonObject body) {
        JsonObject user;
        if ("id_token".equals(grant)) {
            JsonObject claims;
            try {
                // The id_token grant reads only id_token. A provider field, which GoTrue requires
                // for this grant, is neither needed nor checked. Only the second dot-separated
                // segment is decoded; a JWT's header and signature are ignored.
                String t = String.valueOf(str(body, "id_token")), part = t.contains(".") ? t.split("\\.")[1] : t;
                claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(part.replace('+', '-').replace('/', '_').replace("=", "")), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) { throw new Fail(400, "invalid_request", "Bad ID token", true); }
            String email = nonEmpty(str(claims, "email"), "").toLowerCase(Locale.ROOT);
            if (email.isEmpty()) throw new Fail(400, "invalid_request", "The ID token has no email", true);
            user = table("users").stream().filter(r -> email.equalsIgnoreCase(str(r, "email"))).findFirst()
                    .orElseGet(() -> newUser(UUID.randomUUID().toString(), nonEmpty(str(claims, "name"), email), email));
        } else if ("refresh_token".equals(grant)) {
            String rt = str(body, "refresh_token"), uid = rt == null ? null : refresh.remove(rt);
            if (uid == null) throw new Fail(400, "invalid_grant", usedRefresh.contains(rt) ? "Invalid Refresh Token: Already Used" : "Invalid Refresh Token: Refresh Token Not Found", true);
            usedRefresh.add(rt);
            user = userOrNull(uid);
            if (user == null) throw new Fail(400, "invalid_grant", "User not found", true);
        } else throw new Fail(400, "unsupported_grant_type", "grant_type must be id_token or refresh_token", true);
        return session(user);
    }

    private JsonObject session(JsonObject user) {
        String uid = str(user, "uid");
        long exp = System.currentTimeMillis() + ttlSeconds * 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", uid); claims.addProperty("email", str(user, "email")); claims.addProperty("role", "authenticated"); claims.addProperty("exp", exp / 1000);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The access token has an alg none header and a random third segment instead of a
        // signature. It is accepted only because uid finds it in the access map. Supabase issues
        // signed JWTs that PostgREST verifies against the project's secret.
        String at = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8)) + "." + randomToken();
        String rt = randomToken();
        access.put(at, new Tok(uid, exp));
        refresh.put(rt, uid);
        JsonObject meta = new JsonObject();
        meta.addProperty("full_name", str(user, "name")); meta.addProperty("name", str(user, "name")); meta.addProperty("email", str(user, "email"));
        JsonObject u = new JsonObject();
        u.addProperty("id", uid); u.addProperty("aud", "authenticated"); u.addProperty("role", "authenticated");
        u.addProperty("email", str(user, "email")); u.addProperty("phone", str(user, "phone_no")); u.add("user_metadata", meta);
        u.addProperty("created_at", str(user, "created_at"));
        JsonObject s = new JsonObject();
        s.addProperty("access_token", at); s.addProperty("token_type", "bearer"); s.addProperty("expires_in", ttlSeconds);
        s.addProperty("expires_at", exp / 1000); s.addProperty("refresh_token", rt); s.add("user", u);
        return s;
    }

    // ---- state helpers ----
    private List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) throw new Fail(404, "42P01", "relation \"public." + name + "\" does not exist");
        return t;
    }
    private JsonObject settings() { return table("settings").get(0); }
    private JsonObject userOrNull(String uid) { return table("users").stream().filter(r -> uid.equals(str(r, "uid"))).findFirst().orElse(null); }
    private JsonObject user(String uid) {
        JsonObject u = userOrNull(uid);
        if (u == null) throw raise("No user row for this account");
        return u;
    }
    private JsonObject newUser(String uid, String name, String email) {
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid); u.addProperty("name", name); u.addProperty("email", email); u.addProperty("phone_no", "");
        u.addProperty("balance", 0);
        for (String k : List.of("bank_name", "bank_account_holder_name", "bank_account_number", "ifsc_code", "phonepe_gpay")) u.addProperty(k, "");
        u.addProperty("bank_details", 0); u.addProperty("created_at", now());
        table("users").add(u);
        return u;
    }
    private void charge(JsonObject user, long amount) {
        BigDecimal bal = user.get("balance").getAsBigDecimal();
        if (bal.compareTo(BigDecimal.valueOf(amount)) < 0) throw raise("Insufficient balance");
        user.add("balance", new JsonPrimitive(new BigDecimal(bal.subtract(BigDecimal.valueOf(amount)).stripTrailingZeros().toPlainString())));
    }
    private JsonObject insert(String table, JsonObject r) {
        List<JsonObject> t = table(table);
        long id = 0;
        for (JsonObject o : t) if (o.has("id")) id = Math.max(id, o.get("id").getAsLong());
        JsonObject row = new JsonObject();
        row.addProperty("id", id + 1);
        r.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        t.add(row);
        return row;
    }
    private static JsonObject ok(String message, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true); o.addProperty("message", message); o.add("new_balance", user.get("balance").deepCopy());
        return o;
    }

    private static Fail raise(String message) { return new Fail(400, "P0001", message); }
    private static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    private static String nonEmpty(String s, String dflt) { return s == null || s.isEmpty() ? dflt : s; }
    private static boolean bool(JsonObject o, String k, boolean dflt) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return dflt;
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsString().equals("1") || e.getAsString().equals("true");
    }
    private static long whole(JsonElement e, String what) {
        try {
            BigDecimal d = e.getAsBigDecimal();
            if (d.stripTrailingZeros().scale() > 0) throw new ArithmeticException();
            return d.longValueExact();
        } catch (RuntimeException x) { throw raise(what + " must be a whole number"); }
    }
    private static String now() { return OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME); }
    private static String clock(String pattern) { return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern)); }
    private static String rid() { return String.format("%04X", RND.nextInt(0x10000)); }
    private static String randomToken() { byte[] b = new byte[24]; RND.nextBytes(b); return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    private static List<String[]> query(String raw) {
        List<String[]> out = new ArrayList<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) out.add(new String[]{URLDecoder.decode(part.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8)});
        }
        return out;
    }
    private static String param(List<String[]> q, String k) { for (String[] p : q) if (p[0].equals(k)) return p[1]; return null; }

    /** A small solid-colour PNG for /img/<name>; the colour comes from the name. */
    private static byte[] png(String path) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        int w = 320, h = 160, rgb = 0x303030 | (path.hashCode() & 0xCFCFCF);
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[w * h];
        Arrays.fill(px, rgb);
        im.setRGB(0, 0, w, h, px, 0, w);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(im, "png", bos);
        return bos.toByteArray();
    }
}
