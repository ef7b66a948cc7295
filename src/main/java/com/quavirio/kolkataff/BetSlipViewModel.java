package com.quavirio.kolkataff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import unnamed.BetSlipRow;
import unnamed.f71;
import unnamed.rt0;

/**
 * Holds the bet slip rows and the single-selection flag in saved state.
 */
public class BetSlipViewModel extends f71 {

    /**
     * Saved values are stored under these keys. Renaming a key loses values already saved.
     */
    private static final String KEY_ROWS = "priority25_bet_slip_rows";
    private static final String KEY_IS_SINGLE = "priority25_bet_slip_is_single";

    private final rt0 handle;

    public BetSlipViewModel(@NonNull rt0 handle) {
        this.handle = handle;
    }

    @Nullable
    public ArrayList<BetSlipRow> getRows() {
        // Unchecked cast, so whatever is stored under KEY_ROWS must be an ArrayList of BetSlipRow.
        return (ArrayList<BetSlipRow>) handle.a(KEY_ROWS);
    }

    public boolean isSingleSelected() {
        Boolean saved = (Boolean) handle.a(KEY_IS_SINGLE);
        // A missing value counts as single selected, so a fresh slip defaults to single.
        return saved == null || saved;
    }

    public void setRows(@Nullable ArrayList<BetSlipRow> rows) {
        handle.b(KEY_ROWS, rows);
    }

    public void setSingleSelected(boolean singleSelected) {
        handle.b(KEY_IS_SINGLE, singleSelected);
    }

}
