/*
 * Passes the row view to BaseItemViewHolder and exposes one date view plus sixteen result views, a
 * single and a patti for each of eight positions. All of them stay null until the binding code
 * assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the text views of one result row: the date and eight single and patti values.
 */
public final class GunResultViewHolder extends BaseItemViewHolder {
    public TextView dateView;
    public TextView firstSingleView;
    public TextView firstPattiView;
    public TextView secondSingleView;
    public TextView secondPattiView;
    public TextView thirdSingleView;
    public TextView thirdPattiView;
    public TextView fourthSingleView;
    public TextView fourthPattiView;
    public TextView fifthSingleView;
    public TextView fifthPattiView;
    public TextView sixthSingleView;
    public TextView sixthPattiView;
    public TextView seventhSingleView;
    public TextView seventhPattiView;
    public TextView eighthSingleView;
    public TextView eighthPattiView;

    public GunResultViewHolder(View view) {
        super(view);
    }
}
