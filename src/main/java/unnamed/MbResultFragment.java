/*
 * Sets game in the constructor, so loadData queries main_bazar_results.
 */
package unnamed;

// Main bazar results by date, shown as KolResultFragment shows kolkata's.
public class MbResultFragment extends KolResultFragment {

    public MbResultFragment() {
        game = "main_bazar";
    }
}
