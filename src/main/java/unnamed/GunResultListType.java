package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quavirio.kolkataff.GunResultModel;

import java.util.List;

/**
 * Gson type of a JSON array of Guntur results.
 */
public final class GunResultListType extends TypeToken<List<GunResultModel>> {
}
