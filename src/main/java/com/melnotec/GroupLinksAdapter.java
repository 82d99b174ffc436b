/*
 * Lists SubjectData items by subject name and reports taps to a caller-supplied
 * OnCatClickListener. The listener passes from the constructor into every MyHolder. Each holder
 * makes its whole row clickable and forwards the tapped row's current adapter position to the
 * listener. The receiver then maps that position back to its own copy of the data.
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

public class GroupLinksAdapter extends RecyclerView.Adapter<GroupLinksAdapter.MyHolder> {
    /**
     * Held by reference. The size and the rows come from this list at bind time.
     */
    ArrayList<SubjectData> mylist;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The one callback shared by every holder, given at construction.
     */
    OnCatClickListener mOnCatClickListener;



    public GroupLinksAdapter(ArrayList<SubjectData> mylist, OnCatClickListener onCatClickListener) {

        this.mylist = mylist;
        this.mOnCatClickListener=onCatClickListener;

        // Logs the list through its toString when the adapter is built.
        Log.d("TAG", " name is :- " + mylist);

    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.list_of_cat, parent, false);


        // Each holder gets the same listener, so a tap in any row ends up at one callback.
        return new MyHolder(view,mOnCatClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // Each row shows its subject's name.
        holder.textData.setText(mylist.get(position).getSubjectName());


    }

    @Override
    public int getItemCount() {
        // Row count equals the list size. An empty list shows no rows and so produces no taps.
        return mylist.size();
    }



    /**
     * Receives only a position. The implementer looks up the item in its own list, which must be
     * in the same order as mylist.
     */
    public interface OnCatClickListener {
        void oncatclick(int position);
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView textData;
        OnCatClickListener onCatClickListener;

        public MyHolder(@NonNull View itemView,OnCatClickListener onCatClickListener) {
            super(itemView);
            textData = itemView.findViewById(R.id.cat_text);
this.onCatClickListener=onCatClickListener;
            // The whole row reacts to taps, not just the text view.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it follows inserts and removals made since the
            // bind. While the list is changing it is NO_POSITION, and the tap is dropped.
            if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            onCatClickListener.oncatclick(getAbsoluteAdapterPosition());
        }
    }

}
