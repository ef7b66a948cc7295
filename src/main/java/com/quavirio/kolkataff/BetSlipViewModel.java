package com.quavirio.kolkataff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import unnamed.BetRow;

/**
 * Holds the bet slip rows and the single-selection flag in saved state.
 */
public class BetSlipViewModel extends ViewModel {

    /**
     * Saved values are stored under these keys. Renaming a key loses values already saved.
     */
    private static final String KEY_ROWS = "priority25_bet_slip_rows";
    private static final String KEY_IS_SINGLE = "priority25_bet_slip_is_single";

    private final SavedStateHandle handle;

    public BetSlipViewModel(@NonNull SavedStateHandle handle) {
        this.handle = handle;
    }

    @Nullable
    public ArrayList<BetRow> getRows() {
        // Unchecked cast, so whatever is stored under KEY_ROWS must be an ArrayList of BetRow.
        return (ArrayList<BetRow>) handle.get(KEY_ROWS);
    }

    public boolean isSingleSelected() {
        Boolean saved = (Boolean) handle.get(KEY_IS_SINGLE);
        // A missing value counts as single selected, so a fresh slip defaults to single.
        return saved == null || saved;
    }

    public void setRows(@Nullable ArrayList<BetRow> rows) {
        handle.set(KEY_ROWS, rows);
    }

    public void setSingleSelected(boolean singleSelected) {
        handle.set(KEY_IS_SINGLE, singleSelected);
    }

}
