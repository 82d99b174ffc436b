/*
 * Shows a list of strings in a RecyclerView, one list_of_urls row per entry, and reports taps by
 * list position. The adapter keeps the caller's list and listener. Each holder it creates gets
 * that listener and calls it from its own click handler, so the caller looks up the tapped string
 * by index in the same list.
 */
package com.melnotec;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class UrlAdapter extends RecyclerView.Adapter<UrlAdapter.MyHolder> {
    private LayoutInflater inflater;
    private Context context;

    ArrayList<String> mylist;

    OnUrlClickListener mUrlClickListener;



    /**
     * Stores the given list itself, not a copy, so later changes to it show only after the caller
     * notifies the adapter.
     */
    public UrlAdapter(ArrayList<String> mylist, OnUrlClickListener clickListener) {
        this.mylist=mylist;
        this.mUrlClickListener=clickListener;
        Log.d("TAG", " name is :- " + mylist);

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_of_urls,parent,false);

        return new MyHolder(view,mUrlClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // Row text is the string at this position, replaced each time a recycled row is rebound.
        holder.textData.setText(mylist.get(position));



    }

    @Override
    public int getItemCount() {
        return mylist.size();
    }

    /**
     * Each row's click lands in this holder, which passes on only an index; the listener must read
     * the list itself.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textData;
        OnUrlClickListener onUrlClickListener;




        public MyHolder(@NonNull View itemView,OnUrlClickListener onUrlClickListener) {
            super(itemView);

            textData=itemView.findViewById(R.id.urls);
            itemView.setOnClickListener(this);
            this.onUrlClickListener=onUrlClickListener;


        }

        @Override
        public void onClick(View v) {
            // Absolute position counts within the whole RecyclerView, which differs from the
            // adapter position only when adapters are combined. While the list is changing it is
            // NO_POSITION, and the tap is dropped.
            if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            onUrlClickListener.onurlclick(getAbsoluteAdapterPosition());
        }
    }

    public interface OnUrlClickListener{
        void onurlclick(int position);
    }
}
