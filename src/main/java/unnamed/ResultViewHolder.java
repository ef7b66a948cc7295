/*
 * Row holder with one date view and eight pairs of single and patti text views, one pair for each
 * position from first to eighth. The constructor only passes the row view up, so every field
 * starts null and must be bound before an adapter writes to it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the text views of one result row: the date and single and patti values.
 */
public final class ResultViewHolder extends ViewHolderBase {
    public TextView dateText;
    public TextView firstSingleText;
    public TextView firstPattiText;
    public TextView secondSingleText;
    public TextView secondPattiText;
    public TextView thirdSingleText;
    public TextView thirdPattiText;
    public TextView fourthSingleText;
    public TextView fourthPattiText;
    public TextView fifthSingleText;
    public TextView fifthPattiText;
    public TextView sixthSingleText;
    public TextView sixthPattiText;
    public TextView seventhSingleText;
    public TextView seventhPattiText;
    public TextView eighthSingleText;
    public TextView eighthPattiText;

    public ResultViewHolder(View view) {
        super(view);
    }
}
