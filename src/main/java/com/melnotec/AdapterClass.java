/*
 * Displays a list of User objects in a RecyclerView, one row per user showing first name, last
 * name and age. onCreateViewHolder inflates list_item and caches its three text views in a
 * ProgrammingViewHolder, and onBindViewHolder fills those views from the user at the row's
 * position.
 */
package com.melnotec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AdapterClass extends RecyclerView.Adapter<AdapterClass.ProgrammingViewHolder> {

    /**
     * Held by reference, so getItemCount and onBindViewHolder always read the caller's current
     * list.
     */
    private ArrayList<User> userArrayList;


    public AdapterClass(ArrayList<User> userArrayList) {
        this.userArrayList = userArrayList;
    }

    @NonNull
    @Override
    public ProgrammingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params of the row resolve against it.
        View view = layoutInflater.inflate(R.layout.list_item, parent, false);
        return new ProgrammingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgrammingViewHolder holder, int position) {
        // Position indexes straight into the list, so it must lie in 0 to size-1, which
        // getItemCount guarantees.
        User user = userArrayList.get(position);
        holder.fname.setText(user.getFirstname());
        holder.lname.setText(user.getLastname());
        holder.age.setText(String.valueOf(user.getAge()));

    }

    @Override
    public int getItemCount() {
        return userArrayList.size();
    }

    /**
     * The three views are looked up once per holder, and binding only sets their text.
     */
    public class ProgrammingViewHolder extends RecyclerView.ViewHolder {

        TextView fname, lname, age;

        public ProgrammingViewHolder(@NonNull View itemView) {
            super(itemView);
            fname = itemView.findViewById(R.id.firstname_text);
            lname = itemView.findViewById(R.id.lastname_text);
            age = itemView.findViewById(R.id.age_text);

        }
    }
}
