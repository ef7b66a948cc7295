/*
 * Turns a raw server body into text to show. parse yields any JSON value, or null, and
 * extractMessage then picks a message out of that value or builds a bet summary from it.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads the "message" a server answer carries (as its error JSON does), or the notice of bets
 * already placed. As a protobuf parser type
 * it is the base of DefaultMessageParser.
 */
public abstract class MessageParser {
    /** The JSON value of body, or null when it is not JSON. */
    public static Object parse(String body) {
        try {
            // nextValue reads only the first JSON value, so any text after it is ignored; any
            // thrown failure, including an empty or null body, is caught below and gives null.
            return new JSONTokener(body).nextValue();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The message of a parsed JSON object; for a list of the user's bets already placed on a bazi
     * today, a notice of how many and their total; else null (nothing to show).
     */
    public static String extractMessage(Object json) {
        // An empty array fails this test, falls through to the object check below and so gives
        // null.
        if (json instanceof JSONArray && ((JSONArray) json).length() > 0) {
            JSONArray bets = (JSONArray) json;
            int total = 0;
            for (int i = 0; i < bets.length(); i++) {
                // A missing amount counts as 0, e.g. amounts 50 and 20 give "You have 2 bets of
                // ₹70 on this bazi today."
                total += bets.optJSONObject(i).optInt("amount");
            }
            return "You have " + bets.length() + " bets of ₹" + total + " on this bazi today.";
        }
        // An object without a message key gives null, and so does any value that is neither an
        // array nor an object.
        return json instanceof JSONObject ? ((JSONObject) json).optString("message", null) : null;
    }
}
