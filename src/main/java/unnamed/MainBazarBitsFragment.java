/*
 * Reuses KolkataBitsFragment unchanged for main bazar and only replaces the game and the two
 * kinds.
 */
package unnamed;

/**
 * The user's main bazar bets, shown as KolkataBitsFragment shows the kolkata ones: DispatchRunnable
 * 3 lists the singles, and ResponseHandler's default kind leads to DispatchRunnable 4 for the pattis.
 */
public class MainBazarBitsFragment extends KolkataBitsFragment {

    public MainBazarBitsFragment() {
        // Set in the constructor, so these values hold before onCreateView calls loadData.
        game = "main_bazar";
        singleKind = 3;
        pattiKind = 27;
    }
}
