package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quavirio.kolkataff.MBPattiYourBitModel;

import java.util.List;

/**
 * Gson type of a JSON array of Main Bazar patti bets.
 */
public final class MBPattiBitsListType extends TypeToken<List<MBPattiYourBitModel>> {
}
