package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quavirio.kolkataff.MBYourBitModel;

import java.util.List;

/**
 * Gson type of a JSON array of Main Bazar single bets.
 */
public final class MBBitsListType extends TypeToken<List<MBYourBitModel>> {
}
