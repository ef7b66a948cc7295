/*
 * Adds nothing to KolPattiYourBitsAdapter: the constructor passes the list straight up, so
 * single-bet rows bind exactly as patti rows do.
 */
package com.quavirio.kolkataff;

import java.util.List;

/**
 * Lists the user's kolkata single bets. A single bet has the same fields and row as a patti bet
 * (KolBitsListType reads both into KolPattiYourBitModel), so it is shown the same way.
 */
public class KolYourBitsAdapter extends KolPattiYourBitsAdapter {

    public KolYourBitsAdapter(List<KolPattiYourBitModel> datalist) {
        super(datalist);
    }
}
