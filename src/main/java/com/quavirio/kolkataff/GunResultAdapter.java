/*
 * Renders GunResultModel records into resultsingleraw rows. Each row holds a date and eight
 * single/patti pairs. The holder caches seventeen views at creation. The typed bind reorders the
 * date's year, month and day when the string is long enough, and copies the sixteen strings
 * unchanged. The base-typed bind casts the holder and forwards it, and the count is the list size.
 */
package com.quavirio.kolkataff;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.BaseItemViewHolder;
import unnamed.GunResultViewHolder;

public class GunResultAdapter extends BaseItemAdapter {

    List<GunResultModel> datalist;

    public GunResultAdapter(List<GunResultModel> datalist) {
        this.datalist = datalist;
    }

    @Override
    public GunResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.resultsingleraw, parent, false);

        // The holder holds the date view plus one single and one patti view for each of eight
        // positions, seventeen views in all.
        GunResultViewHolder holder = new GunResultViewHolder(view);

        // IDs initialize kiti hain XML ko according

        holder.dateView = view.findViewById(R.id.date_text);
        holder.firstSingleView = view.findViewById(R.id.first_s_text);
        holder.firstPattiView = view.findViewById(R.id.first_p_text);
        holder.secondSingleView = view.findViewById(R.id.second_s_text);
        holder.secondPattiView = view.findViewById(R.id.second_p_text);
        holder.thirdSingleView = view.findViewById(R.id.third_s_text);
        holder.thirdPattiView = view.findViewById(R.id.third_p_text);
        holder.fourthSingleView = view.findViewById(R.id.fourth_s_text);
        holder.fourthPattiView = view.findViewById(R.id.fourth_p_text);
        holder.fifthSingleView = view.findViewById(R.id.fifth_s_text);
        holder.fifthPattiView = view.findViewById(R.id.fifth_p_text);
        holder.sixthSingleView = view.findViewById(R.id.sixth_s_text);
        holder.sixthPattiView = view.findViewById(R.id.sixth_p_text);
        holder.seventhSingleView = view.findViewById(R.id.seventh_s_text);
        holder.seventhPattiView = view.findViewById(R.id.seventh_p_text);
        holder.eighthSingleView = view.findViewById(R.id.eighth_s_text);
        holder.eighthPattiView = view.findViewById(R.id.eighth_p_text);

        return holder;
    }

    public void onBindViewHolder(@NonNull GunResultViewHolder holder, final int position) {

        GunResultModel model = datalist.get(position);

        String rawDate = model.getDate();
        // Formating logic: String ko tod-mod kar format karna
        if (rawDate != null && rawDate.length() >= 10) {
            String year = rawDate.substring(0, 4);
            String month = rawDate.substring(5, 7);
            String day = rawDate.substring(8, 10);

            // Final String: DD-MM-YYYY
            String finalDate = day + "-" + month + "-" + year;
            // The result is "dd-MM-yyyy". For example, a value whose first ten characters are
            // "YYYY-MM-DD" becomes "DD-MM-YYYY".
            holder.dateView.setText(finalDate);
        } else {
            // A null date, or one shorter than ten characters, is passed to setText exactly as
            // stored.
            holder.dateView.setText(rawDate); // Safety agar date kharab ho
        }

        // Each getter's string goes straight to its view with no formatting. This relies on the
        // model's fields having been filled in the right order, because the sixteen fields are
        // indistinguishable by type.
        holder.firstPattiView.setText(model.getFirst_patti());
        holder.firstSingleView.setText(model.getFirst_single());
        holder.secondPattiView.setText(model.getSecond_patti());
        holder.secondSingleView.setText(model.getSecond_single());
        holder.thirdPattiView.setText(model.getThird_patti());
        holder.thirdSingleView.setText(model.getThird_single());
        holder.fourthPattiView.setText(model.getFourth_patti());
        holder.fourthSingleView.setText(model.getFourth_single());
        holder.fifthPattiView.setText(model.getFifth_patti());
        holder.fifthSingleView.setText(model.getFifth_single());
        holder.sixthPattiView.setText(model.getSixth_patti());
        holder.sixthSingleView.setText(model.getSixth_single());
        holder.seventhPattiView.setText(model.getSeventh_patti());
        holder.seventhSingleView.setText(model.getSeventh_single());
        holder.eighthPattiView.setText(model.getEighth_patti());
        holder.eighthSingleView.setText(model.getEighth_single());
    }

    @Override
    public void onBindViewHolder(BaseItemViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here always returns a GunResultViewHolder.
        onBindViewHolder((GunResultViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, which the adapter holds by reference rather than
        // copying.
        return datalist.size();
    }
}
