/*
 * Binds result records into rows that show a date followed by eight pairs of patti and single
 * values. The adapter keeps the caller's list by reference, so getItemCount follows any change
 * made to that list. onCreateViewHolder inflates resultsingleraw and looks up the date field and
 * the sixteen value fields once for each holder, and the typed bind overload fills them for each
 * position. The base-class bind method casts the holder to ResultViewHolder and forwards to that
 * overload. Only the date is reshaped; every patti and single value is shown exactly as the model
 * returns it.
 */
package com.quavirio.kolkataff;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import unnamed.RecyclerAdapterBase;
import unnamed.ResultViewHolder;
import unnamed.ViewHolderBase;

public class KolResultAdapter extends RecyclerAdapterBase {

    List<KolResultModel> datalist;

    public KolResultAdapter(List<KolResultModel> datalist) {
        this.datalist = datalist;
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public void onBindViewHolder(final ResultViewHolder holder, int i) {
        KolResultModel ld = datalist.get(i);
        String dbDate = ld.getDate();
        // Reorders a yyyy-MM-dd date into dd-MM-yyyy
        if (dbDate != null && dbDate.length() >= 10) {
            // Takes the day from characters 8–9, the month from 5–6 and the year from 0–3, so
            // anything after the tenth character, such as a time part, is dropped. Strings shorter
            // than 10 characters, and null, are shown unchanged.
            String formattedDate = dbDate.substring(8, 10) + "-" + dbDate.substring(5, 7) + "-" + dbDate.substring(0, 4);
            holder.dateText.setText(formattedDate);
        } else {
            holder.dateText.setText(dbDate);
        }
        holder.firstPattiText.setText(ld.getFirst_patti());
        holder.firstSingleText.setText(ld.getFirst_single());
        holder.secondPattiText.setText(ld.getSecond_patti());
        holder.secondSingleText.setText(ld.getSecond_single());
        holder.thirdPattiText.setText(ld.getThird_patti());
        holder.thirdSingleText.setText(ld.getThird_single());
        holder.fourthPattiText.setText(ld.getFourth_patti());
        holder.fourthSingleText.setText(ld.getFourth_single());
        holder.fifthPattiText.setText(ld.getFifth_patti());
        holder.fifthSingleText.setText(ld.getFifth_single());
        holder.sixthPattiText.setText(ld.getSixth_patti());
        holder.sixthSingleText.setText(ld.getSixth_single());
        holder.seventhPattiText.setText(ld.getSeventh_patti());
        holder.seventhSingleText.setText(ld.getSeventh_single());
        holder.eighthPattiText.setText(ld.getEighth_patti());
        holder.eighthSingleText.setText(ld.getEighth_single());
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot set to false because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.resultsingleraw, viewGroup, false);
        ResultViewHolder viewHolder = new ResultViewHolder(view);
        // In the view IDs, _s_ marks a single value and _p_ marks a patti value for each of the
        // eight positions.
        viewHolder.dateText = view.findViewById(R.id.date_text);
        viewHolder.firstSingleText = view.findViewById(R.id.first_s_text);
        viewHolder.firstPattiText = view.findViewById(R.id.first_p_text);
        viewHolder.secondSingleText = view.findViewById(R.id.second_s_text);
        viewHolder.secondPattiText = view.findViewById(R.id.second_p_text);
        viewHolder.thirdSingleText = view.findViewById(R.id.third_s_text);
        viewHolder.thirdPattiText = view.findViewById(R.id.third_p_text);
        viewHolder.fourthSingleText = view.findViewById(R.id.fourth_s_text);
        viewHolder.fourthPattiText = view.findViewById(R.id.fourth_p_text);
        viewHolder.fifthSingleText = view.findViewById(R.id.fifth_s_text);
        viewHolder.fifthPattiText = view.findViewById(R.id.fifth_p_text);
        viewHolder.sixthSingleText = view.findViewById(R.id.sixth_s_text);
        viewHolder.sixthPattiText = view.findViewById(R.id.sixth_p_text);
        viewHolder.seventhSingleText = view.findViewById(R.id.seventh_s_text);
        viewHolder.seventhPattiText = view.findViewById(R.id.seventh_p_text);
        viewHolder.eighthSingleText = view.findViewById(R.id.eighth_s_text);
        viewHolder.eighthPattiText = view.findViewById(R.id.eighth_p_text);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int i) {
        // The cast holds because every holder this adapter binds comes from its own
        // onCreateViewHolder.
        onBindViewHolder((ResultViewHolder) holder, i);
    }
}
