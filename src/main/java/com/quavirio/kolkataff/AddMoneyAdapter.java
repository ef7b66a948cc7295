/*
 * Feeds a list of AddMoneyModel records into rows inflated from addmonetsinglerow.
 * onCreateViewHolder looks up the five row views once per holder. The base-typed onBindViewHolder
 * casts the holder and forwards it to the typed overload, which fills id, amount, method and date
 * and then styles the status label. The item count is simply the size of the list given to the
 * constructor.
 */
package com.quavirio.kolkataff;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.AddMoneyViewHolder;
import unnamed.BaseItemAdapter;
import unnamed.BaseItemViewHolder;

public class AddMoneyAdapter extends BaseItemAdapter {

    /**
     * This is the caller's list itself, not a copy. Its size and elements are read again on every
     * count and bind.
     */
    List<AddMoneyModel> datalist;

    public AddMoneyAdapter(List<AddMoneyModel> datalist) {
        this.datalist = datalist;
    }

    @Override
    public AddMoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.addmonetsinglerow, parent, false);

        // The findViewById lookups happen once per created holder, so binding a recycled row only
        // sets text and colours.
        AddMoneyViewHolder holder = new AddMoneyViewHolder(view);

        // IDs initialize kiti hain XML ko according
        holder.idView = view.findViewById(R.id.id_text);
        holder.amountView = view.findViewById(R.id.amount_text);
        holder.methodView = view.findViewById(R.id.meth_txt);
        holder.dateView = view.findViewById(R.id.date_txt);
        holder.statusView = view.findViewById(R.id.status_text);

        return holder;
    }

    public void onBindViewHolder(@NonNull AddMoneyViewHolder holder, final int position) {

        holder.idView.setText(datalist.get(position).getR_id());
        // The int amount is concatenated after the rupee sign, so an amount of 500 shows as "₹
        // 500".
        holder.amountView.setText("₹ " + datalist.get(position).getAmount());
        holder.methodView.setText(datalist.get(position).getMethed());
        holder.dateView.setText(datalist.get(position).getDate());

        // Status handling with beautiful colors
        int s = datalist.get(position).getStatus();

        // Any other status shows no label and no tint. Each branch tints the background, so the
        // status view in the layout needs one.
        if (s == 1) {
            holder.statusView.setText("Pending");
            holder.statusView.setTextColor(Color.parseColor("#E65100")); // Orange
            // Chota sa background tint bhi laga diya
            holder.statusView.getBackground().setTint(Color.parseColor("#FFF3E0"));
        } else if (s == 2) {
            holder.statusView.setText("Approved");
            holder.statusView.setTextColor(Color.parseColor("#2E7D32")); // Green
            holder.statusView.getBackground().setTint(Color.parseColor("#E8F5E9"));
        } else if (s == 3) {
            holder.statusView.setText("Rejected");
            holder.statusView.setTextColor(Color.parseColor("#C62828")); // Red
            holder.statusView.getBackground().setTint(Color.parseColor("#FFEBEE"));
        } else {
            holder.statusView.setText("");
            // Clearing the tint list removes any colour left on a recycled row that was last bound
            // to a tinted status. The text is emptied, so any leftover text colour is not visible.
            holder.statusView.getBackground().setTintList(null);
        }
    }

    @Override
    public void onBindViewHolder(BaseItemViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this adapter always returns an
        // AddMoneyViewHolder.
        onBindViewHolder((AddMoneyViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }
}
