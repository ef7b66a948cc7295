/*
 * Lists MbResultModel results in mbsinglerow rows through a ResultViewHolder, storing the date
 * view and four result TextViews when a holder is created. Binding rewrites a leading yyyy-MM-dd
 * date as dd-MM-yyyy and copies the four result strings unchanged.
 */
package com.quavirio.kolkataff;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.ResultViewHolder;

public class MbResultAdapter extends BaseRecyclerAdapter<ResultViewHolder> {
    List<MbResultModel> datalist;
    public MbResultAdapter(List<MbResultModel> data){
        this.datalist = data;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.mbsinglerow, viewGroup, false);
        ResultViewHolder viewHolder = new ResultViewHolder(view);
        viewHolder.dateText = view.findViewById(R.id.date_text);
        viewHolder.firstSingleText = view.findViewById(R.id.first_s_text);
        viewHolder.firstPattiText = view.findViewById(R.id.first_p_text);
        viewHolder.secondSingleText = view.findViewById(R.id.second_s_text);
        viewHolder.secondPattiText = view.findViewById(R.id.second_p_text);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ResultViewHolder viewHolder, int i) {
        MbResultModel model = datalist.get(i);
        String fullDate = model.getDate(); // yyyy-MM-dd or longer

        // Only strings of 10 or more characters are sliced, so substring can't throw; shorter or
        // null dates are passed through as they are.
        if (fullDate != null && fullDate.length() >= 10) {

            // Slicing is by position, not by parsing: characters 8-9 give the day, 5-6 the month
            // and 0-3 the year, and anything after the tenth character, such as a time part, is
            // dropped.
            String dd = fullDate.substring(8, 10);
            String mm = fullDate.substring(5, 7);
            String yyyy = fullDate.substring(0, 4);

            String formattedDate = dd + "-" + mm + "-" + yyyy;

            viewHolder.dateText.setText(formattedDate);
        } else {
            viewHolder.dateText.setText(fullDate);
        }
        viewHolder.firstSingleText.setText(model.getFirst_single());
        viewHolder.firstPattiText.setText(model.getFirst_patti());
        viewHolder.secondSingleText.setText(model.getSecond_single());
        viewHolder.secondPattiText.setText(model.getSecond_patti());




    }

    @Override
    public int getItemCount() {
        return datalist.size();

    }
}
