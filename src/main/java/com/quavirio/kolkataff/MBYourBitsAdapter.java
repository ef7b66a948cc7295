/*
 * Shows MBYourBitModel bets in rows of the same yourbit_singlerow layout that
 * MBPattiYourBitsAdapter uses, through a YourBitViewHolder. The five views are looked up once for
 * each created holder, and each bind only reads the model at position i and writes text and status
 * colour.
 */
package com.quavirio.kolkataff;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.YourBitViewHolder;

public class MBYourBitsAdapter extends BaseRecyclerAdapter<YourBitViewHolder> {

    /**
     * Held by reference from the constructor; getItemCount and every bind read it directly, so a
     * null list fails at the first count.
     */
    List<MBYourBitModel> datalist;

    public MBYourBitsAdapter(List<MBYourBitModel> data) {
        this.datalist = data;
    }

    @Override
    public YourBitViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.yourbit_singlerow, viewGroup, false);
        YourBitViewHolder holder = new YourBitViewHolder(view);
        holder.slotText = view.findViewById(R.id.slot_text);
        holder.dateText = view.findViewById(R.id.date_text);
        holder.numberText = view.findViewById(R.id.number_text);
        holder.amountText = view.findViewById(R.id.amount_text);
        holder.statusText = view.findViewById(R.id.status_text);

        return holder;
    }

    @Override
    public void onBindViewHolder(YourBitViewHolder viewHolder, int i) {
        MBYourBitModel model = datalist.get(i);

        int bazi = model.getBazi();
        TextView slotText = viewHolder.slotText;
        TextView statusText = viewHolder.statusText;


        slotText.setText(bazi + " Bazi");
        viewHolder.dateText.setText(model.getDate());
        viewHolder.numberText.setText(String.valueOf(model.getNumber()));
        viewHolder.amountText.setText("₹ " + model.getRs());

        // Status 2 gives Win and 3 gives Lose. Every other value gives Pending, including the 1
        // that submitBets sends and the 0 of an empty model.
        int statusCode = model.getStatus();;

        // Text and colour are set in every branch, so a holder reused for another row keeps no
        // state from the last one.
        if (statusCode == 2) {
            statusText.setText("Win");
            statusText.setTextColor(Color.parseColor("#4CAF50"));
        } else if (statusCode == 3) {
            statusText.setText("Lose");
            statusText.setTextColor(Color.parseColor("#F44336"));
        } else {
            statusText.setText("Pending");
            statusText.setTextColor(Color.parseColor("#1976D2"));
        }


    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }


}
