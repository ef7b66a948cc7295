/*
 * Binds a list of placed bets into rows that show the baji, date, number, amount and a coloured
 * status. The adapter keeps the caller's list rather than a copy, so getItemCount reflects any
 * later change made to that list. onCreateViewHolder inflates yourbit_singlerow and fills the
 * holder's text fields. The base-class bind method casts to YourBitViewHolder and delegates to the
 * typed overload.
 */
package com.quavirio.kolkataff;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import unnamed.RecyclerAdapterBase;
import unnamed.ViewHolderBase;
import unnamed.YourBitViewHolder;

public class KolPattiYourBitsAdapter extends RecyclerAdapterBase {

    List<KolPattiYourBitModel> datalist2;

    public KolPattiYourBitsAdapter(List<KolPattiYourBitModel> datalist2) {
        this.datalist2 = datalist2;
    }

    @Override
    public int getItemCount() {
        return datalist2.size();
    }

    public void onBindViewHolder(final YourBitViewHolder holder, int i) {
        KolPattiYourBitModel ld = this.datalist2.get(i);
        int bazi = ld.getBazi();
        TextView tvSlot = holder.slotText;
        TextView tvStatus = holder.statusText;
        // For example, a baji of 3 is shown as "3 Bazi".
        tvSlot.setText(bazi + " Bazi");
        holder.dateText.setText(ld.getDate());
        holder.numberText.setText(String.valueOf(ld.getNumber()));
        holder.amountText.setText("\u20b9 " + ld.getRs());
        int status = ld.getStatus();
        // Status 2 is shown as Win in green and 3 as Lose in red. Every other value, including the
        // 1 set by GunturFFActivity, is shown as Pending in blue.
        if (status == 2) {
            tvStatus.setText("Win");
            tvStatus.setTextColor(Color.parseColor("#4CAF50"));
        } else if (status == 3) {
            tvStatus.setText("Lose");
            tvStatus.setTextColor(Color.parseColor("#F44336"));
        } else {
            tvStatus.setText("Pending");
            tvStatus.setTextColor(Color.parseColor("#1976D2"));
        }
    }

    public YourBitViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yourbit_singlerow, viewGroup, false);
        YourBitViewHolder viewHolder = new YourBitViewHolder(v);
        viewHolder.slotText = v.findViewById(R.id.slot_text);
        viewHolder.dateText = v.findViewById(R.id.date_text);
        viewHolder.numberText = v.findViewById(R.id.number_text);
        viewHolder.amountText = v.findViewById(R.id.amount_text);
        viewHolder.statusText = v.findViewById(R.id.status_text);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int i) {
        // The cast holds because every holder this adapter binds is created by its own
        // onCreateViewHolder.
        onBindViewHolder((YourBitViewHolder) holder, i);
    }
}
