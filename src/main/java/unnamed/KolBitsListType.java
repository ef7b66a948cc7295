package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quavirio.kolkataff.KolPattiYourBitModel;

import java.util.List;

/**
 * Gson type of a JSON array of Kolkata single bets (same fields as the patti bets).
 */
public final class KolBitsListType extends TypeToken<List<KolPattiYourBitModel>> {
}
