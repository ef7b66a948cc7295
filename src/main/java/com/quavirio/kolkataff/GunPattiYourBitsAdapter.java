/*
 * Turns a list of GunPattiYourBitModel records into rows inflated from yourbit_singlerow. Each
 * holder caches its five views once. The base-typed bind casts and forwards the holder to the
 * typed bind, which writes the bazi label, date, number, amount and a coloured status word. The
 * row count follows the size of the constructor's list.
 */
package com.quavirio.kolkataff;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.BaseItemViewHolder;
import unnamed.GunPattiYourBitViewHolder;

public class GunPattiYourBitsAdapter extends BaseItemAdapter {

    /**
     * This is the caller's list itself. Its contents are read again on every bind and count.
     */
    List<GunPattiYourBitModel> datalist;

    public GunPattiYourBitsAdapter(List<GunPattiYourBitModel> datalist) {
        this.datalist = datalist;
    }

    @Override
    public GunPattiYourBitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yourbit_singlerow, parent, false);

        GunPattiYourBitViewHolder holder = new GunPattiYourBitViewHolder(view);

        // IDs initialize kiti hain XML ko according
        holder.slotView = view.findViewById(R.id.slot_text);
        holder.dateView = view.findViewById(R.id.date_text);
        holder.numberView = view.findViewById(R.id.number_text);
        holder.amountView = view.findViewById(R.id.amount_text);
        holder.statusView = view.findViewById(R.id.status_text);

        return holder;
    }

    public void onBindViewHolder(@NonNull GunPattiYourBitViewHolder holder, final int position) {

        GunPattiYourBitModel data = datalist.get(position);

        int bt = datalist.get(position).getBazi();
        // The bazi value gets a suffix, so 3 shows as "3 Bazi".
        holder.slotView.setText(bt + " Bazi");

        holder.dateView.setText(data.getDate());

        // Number ko string mein convert kiya safety ke liye
        holder.numberView.setText(String.valueOf(data.getNumber()));

        // The Rs value is prefixed with the rupee sign, so 100 shows as "₹ 100".
        holder.amountView.setText("₹ " + data.getRs());

        // Status handling with beautiful colors
        int s = datalist.get(position).getStatus();

        // Only 2 (Win) and 3 (Lose) are matched, and 0, 1 and any other value show blue "Pending".
        // Every branch sets both text and colour, so a recycled row never keeps the previous
        // record's styling.
        if (s == 2) {
            holder.statusView.setText("Win");
            holder.statusView.setTextColor(Color.parseColor("#4CAF50")); // Green
        } else if (s == 3) {
            holder.statusView.setText("Lose");
            holder.statusView.setTextColor(Color.parseColor("#F44336")); // Red
        } else {
            holder.statusView.setText("Pending");
            holder.statusView.setTextColor(Color.parseColor("#1976D2")); // Blue
        }
    }

    @Override
    public void onBindViewHolder(BaseItemViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here always creates a
        // GunPattiYourBitViewHolder.
        onBindViewHolder((GunPattiYourBitViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }
}
