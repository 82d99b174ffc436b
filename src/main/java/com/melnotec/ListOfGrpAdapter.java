/*
 * Binds a list of GroupsModal items to rows of the list_of_groups layout and writes each group's
 * name into the movie_name text view. Every view holder gets the listener handed to the
 * constructor and reports taps as adapter positions, which the listener maps back to its own data.
 */
package com.melnotec;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ListOfGrpAdapter extends RecyclerView.Adapter<ListOfGrpAdapter.MovieViewholder> {
    private ArrayList<GroupsModal> userArrayList;
    private ListOfGrpAdapter.OnMnameClickListener monMnameClickListener;
    private static final String TAG = "MyActivity";
    public interface OnMnameClickListener {
        void onMovieclick(int position);
    }

    public ListOfGrpAdapter(ArrayList<GroupsModal> userArrayList, ListOfGrpAdapter.OnMnameClickListener onMnameClickListener){
        Log.d(TAG, " constructor :- " + userArrayList);
        // The list is kept by reference, not copied, so items added to it later appear only after
        // the owner calls a notify method.
        this.userArrayList = userArrayList;
        this.monMnameClickListener=onMnameClickListener;
    }

    @NonNull
    @Override
    public ListOfGrpAdapter.MovieViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_of_groups,parent,false);
        // Each holder receives the same listener, so all rows report to one place.
        return new ListOfGrpAdapter.MovieViewholder(view,monMnameClickListener);






    }

    @Override
    public void onBindViewHolder(@NonNull ListOfGrpAdapter.MovieViewholder holder, int position) {
        // position runs from 0 to getItemCount() - 1, which is the size of the list.
        GroupsModal post=userArrayList.get(position);
        holder.name.setText(post.getGname());
        Log.d(TAG, " Movies list :- " + post.getGname());
    }

    @Override
    public int getItemCount() {

        // The count comes straight from the list, so an empty list gives an empty view, and the
        // list must be non-null.
        return userArrayList.size();
    }


    public class MovieViewholder  extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        TextView age;
        ListOfGrpAdapter.OnMnameClickListener onMnameClickListener;

        public MovieViewholder( View itemView, ListOfGrpAdapter.OnMnameClickListener onMnameClickListener) {
            super(itemView);
            // Only the name view is looked up, so the row shows the group name alone.
            name=itemView.findViewById(R.id.movie_name);
            this.onMnameClickListener = onMnameClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition() can be NO_POSITION (-1) during layout changes. Such a tap is
            // dropped, since the listener indexes its list with the position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            onMnameClickListener.onMovieclick(getAdapterPosition());
        }
    }
}
