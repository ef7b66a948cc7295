package unnamed;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads the "message" a server answer carries (as its error JSON does). As a protobuf parser type
 * it is the base of DefaultMessageParser.
 */
public abstract class MessageParser {
    /** The JSON value of body, or null when it is not JSON. */
    public static Object parse(String body) {
        try {
            return new JSONTokener(body).nextValue();
        } catch (Exception e) {
            return null;
        }
    }

    /** The message of a parsed JSON object, or null when there is none. */
    public static String extractMessage(Object json) {
        return json instanceof JSONObject ? ((JSONObject) json).optString("message", null) : null;
    }
}
