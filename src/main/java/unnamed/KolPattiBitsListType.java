package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quavirio.kolkataff.KolPattiYourBitModel;

import java.util.List;

/**
 * Gson type of a JSON array of Kolkata patti bets.
 */
public final class KolPattiBitsListType extends TypeToken<List<KolPattiYourBitModel>> {
}
