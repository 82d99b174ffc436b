/*
 * Binds a list of Movies to rows of the list_of_movies layout, showing each movie's name, and
 * reports row taps by adapter position to a single OnMnameClickListener. Both movie fragments pass
 * themselves as that listener and use the position to index their own copies of the data.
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

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MovieViewholder> {

    private ArrayList<Movies> userArrayList;
    private OnMnameClickListener monMnameClickListener;
    private static final String TAG = "MyActivity";
    /**
     * Implementers get only a position, so they must look the item up in a list ordered the same
     * way as the adapter's.
     */
    public interface OnMnameClickListener {
        void onMovieclick(int position);
    }

    public MoviesAdapter(ArrayList<Movies> userArrayList,OnMnameClickListener onMnameClickListener){
        Log.d(TAG, " constructor :- " + userArrayList);
        // The list is held by reference, not copied, so changes to it show only after a notify
        // call.
        this.userArrayList = userArrayList;
        this.monMnameClickListener=onMnameClickListener;
    }

    @NonNull
    @Override
    public MovieViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_of_movies,parent,false);
        // Every holder shares the listener given to the constructor.
        return new MovieViewholder(view,monMnameClickListener);

    }

    @Override
    public void onBindViewHolder(@NonNull MoviesAdapter.MovieViewholder holder, int position) {
        Movies post=userArrayList.get(position);
        // Only the name is bound, and each bind also logs it.
        holder.name.setText(post.getName());
        Log.d(TAG, " Movies list :- " + post.getName());
    }

    @Override
    public int getItemCount() {

        // The count is the list size, so an empty list shows no rows.
        return userArrayList.size();
    }


    public class MovieViewholder  extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        TextView age;
        OnMnameClickListener onMnameClickListener;

        public MovieViewholder( View itemView,OnMnameClickListener onMnameClickListener) {
            super(itemView);
            name=itemView.findViewById(R.id.movie_name);
            this.onMnameClickListener = onMnameClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

                        // The position is NO_POSITION (-1) while the list is changing, and such
                        // a tap is dropped, since listeners index their own lists with it.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION)
                            return;
                        onMnameClickListener.onMovieclick(getAdapterPosition());
        }
    }
}
