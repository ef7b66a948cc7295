/*
 * Feeds a list of MBPattiYourBitModel bets into rows of the yourbit_singlerow layout.
 * onCreateViewHolder inflates a row and stores its five TextViews in a PattiBitViewHolder once, so
 * onBindViewHolder only fetches the model at the position and writes text and colour.
 */
package com.quavirio.kolkataff;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.PattiBitViewHolder;

public class MBPattiYourBitsAdapter extends BaseRecyclerAdapter<PattiBitViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so later changes to it change what
     * getItemCount and onBindViewHolder see; it must not be null.
     */
    List<MBPattiYourBitModel> datalist2;

    public MBPattiYourBitsAdapter(List<MBPattiYourBitModel> models) {
        this.datalist2 = models;
    }

    @Override
    public PattiBitViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.yourbit_singlerow, viewGroup, false);

        PattiBitViewHolder viewHolder = new PattiBitViewHolder(view);
        viewHolder.slotText = view.findViewById(R.id.slot_text);
        viewHolder.dateText = view.findViewById(R.id.date_text);
        viewHolder.numberText =  view.findViewById(R.id.number_text);
        viewHolder.amountText = view.findViewById(R.id.amount_text);
        viewHolder.statusText = view.findViewById(R.id.status_text);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PattiBitViewHolder viewHolder, int i) {

        MBPattiYourBitModel model = datalist2.get(i);




        int bazi = model.getBazi();
        TextView slotText = viewHolder.slotText;
        TextView statusText = viewHolder.statusText;


        // A bazi of 4 shows as "4 Bazi", and an amount of 50 shows as "₹ 50".
        slotText.setText(bazi + " Bazi");
        viewHolder.dateText.setText(model.getDate());
        viewHolder.numberText.setText(String.valueOf(model.getNumber()));
        viewHolder.amountText.setText("₹ " + model.getRs());

        int statusCode = model.getStatus();;

        // Each branch sets both text and colour, so a holder bound again for another bet keeps
        // neither from its earlier row; a status of 1, as submitBets sends, lands in Pending.
        if (statusCode == 2) {
            statusText.setText("Win") ;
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
        return datalist2.size();
    }


}
