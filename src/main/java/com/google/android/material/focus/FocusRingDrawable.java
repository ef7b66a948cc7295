/*
 * Wraps a fresh drawable built with the given resources from the state's delegate state, or wraps
 * nothing when that delegate state is null.
 */
package com.google.android.material.focus;

import android.content.res.Resources;
import android.graphics.drawable.DrawableWrapper;

import unnamed.FocusRingState;

/**
 * Draws a focus ring around the drawable of its state's delegate.
 */
public class FocusRingDrawable extends DrawableWrapper {
    /** The state set a new state starts with. */
    public static final int[] EMPTY_STATE_SET = new int[0];

    public FocusRingDrawable(FocusRingState state, Resources resources) {
        super(state.delegateState == null ? null : state.delegateState.newDrawable(resources));
    }
}
