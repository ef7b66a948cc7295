/*
 * Image button that opens the presenter's overflow menu when clicked.
 */
package unnamed;

import android.content.Context;
import android.view.SoundEffectConstants;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavirio.kolkataff.R;

/**
 * The action bar's overflow button; a click opens the overflow menu.
 */
public final class OverflowMenuButton extends AppCompatImageView {
    public final ActionMenuPresenter presenter;

    public OverflowMenuButton(ActionMenuPresenter presenter, Context context) {
        // Styled through the actionOverflowButtonStyle theme attribute.
        super(context, null, R.attr.actionOverflowButtonStyle);
        this.presenter = presenter;
    }

    @Override
    public boolean performClick() {
        // super.performClick is true when a click listener ran, so the menu opens only when none
        // took the click. The click is always reported as handled.
        if (!super.performClick()) {
            playSoundEffect(SoundEffectConstants.CLICK);
            presenter.showOverflowMenu();
        }
        return true;
    }
}
