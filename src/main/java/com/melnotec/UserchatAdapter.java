/*
 * Shows chat messages in a RecyclerView with two row kinds: messages whose admin flag is true use
 * the admin_msg_list layout, and the rest use chat_list. getItemViewType maps each message to 1 or
 * 0. onCreateViewHolder inflates the matching holder for that number, and onBindViewHolder casts
 * the holder back by the same number and fills its text views from the message at that position.
 * Both holder kinds forward taps to one shared listener as a position, then log the tapped
 * message.
 */
package com.melnotec;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class UserchatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private ArrayList<Userchat> usermodel;



    private OnChatUrlClickListener mChatUrlClickListener;
    private static final String TAG = "MyActivity";


    /**
     * Type 1 means admin and 0 means user; these numbers must match the cases in
     * onCreateViewHolder and onBindViewHolder, or a holder would be cast to the wrong class.
     */
    @Override
    public int getItemViewType(int position) {
        if(usermodel.get(position).getRUAdmin())
            return 1;
        else
            return 0;

    }

    /**
     * Keeps the given list itself, not a copy; the log line prints every message through toString
     * whenever an adapter is built.
     */
    public UserchatAdapter(Context context, ArrayList<Userchat> usermodel, OnChatUrlClickListener clickListener) {
        this.context = context;
        this.usermodel = usermodel;
        this.mChatUrlClickListener=clickListener;

        Log.d(TAG, "Adapter called or not :- " + usermodel.toString());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Log.d(TAG, "oncreate :- oncreate called");

        switch (viewType){
            case 0:
                return new UserChatViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list,parent,false),mChatUrlClickListener);
            case 1:
                return new AdminChatViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_msg_list,parent,false),mChatUrlClickListener);
        }

        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Log.d(TAG, "onbind :- " + usermodel.get(position).getName());

        // Switches on the holder's own view type rather than recomputing it from the message, so
        // the cast matches the class created in onCreateViewHolder.
        switch(holder.getItemViewType())
        {
            case 0:
                UserChatViewholder userChatViewholder = (UserChatViewholder) holder;

                userChatViewholder.username.setText(usermodel.get(position).getName());
                userChatViewholder.usermsg.setText(usermodel.get(position).getMsg());
                userChatViewholder.Sname.setText(usermodel.get(position).getSname());
                // Every user row draws the second name in the same fixed color, parsed from the
                // hex string on each bind.
                userChatViewholder.Sname.setTextColor(Color.parseColor("#DAF7A6"));
                userChatViewholder.usermsgtime.setText(usermodel.get(position).getCurTime());
                break;

            case 1:
                AdminChatViewholder adminChatViewholder= (AdminChatViewholder)holder;

                // Admin rows show no second name; only name, text and time are filled.
                adminChatViewholder.adminname.setText(usermodel.get(position).getName());
                adminChatViewholder.adminmsg.setText(usermodel.get(position).getMsg());
                adminChatViewholder.admintime.setText(usermodel.get(position).getCurTime());
                break;


        }



    }

    @Override
    public int getItemCount() {
        return usermodel.size();
    }

    /**
     * Holder for non-admin rows; it finds its four text views once at creation, so binding only
     * sets text.
     */
    class UserChatViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView username,usermsg,Sname,usermsgtime;
        OnChatUrlClickListener onUserChatUrlClickListener;

        public UserChatViewholder(@NonNull View itemView, OnChatUrlClickListener onUserChatUrlClickListener) {
            super(itemView);

            usermsg = itemView.findViewById(R.id.user_msg);
            username = itemView.findViewById(R.id.user_sname);
            this.onUserChatUrlClickListener=onUserChatUrlClickListener;
            Sname = itemView.findViewById(R.id.Sname);
            usermsgtime = itemView.findViewById(R.id.user_msg_time);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener gets the holder's current position, which can differ from the bound
            // position after inserts or removals. While the list is changing it is NO_POSITION,
            // and the tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            onUserChatUrlClickListener.OnChatUrllick(getAdapterPosition());
            // The log reads the message at the position taken after the listener has run, so it
            // reflects any list change the listener made.
            Log.d(TAG, "user :- " + usermodel.get(getAdapterPosition()).getName());

        }
    }

    /**
     * Holder for admin rows, built from admin_msg_list; it follows the same click flow as the user
     * holder but logs the message text instead of the name.
     */
    class AdminChatViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView adminname,adminmsg,admintime;
        OnChatUrlClickListener onAdminChatUrlClickListener;

        public AdminChatViewholder(@NonNull View itemView, OnChatUrlClickListener onAdminChatUrlClickListener) {
            super(itemView);

            adminname=itemView.findViewById(R.id.admin_name);
            adminmsg=itemView.findViewById(R.id.admin_msg);
            this.onAdminChatUrlClickListener=onAdminChatUrlClickListener;
            admintime = itemView.findViewById(R.id.admin_msg_time);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            onAdminChatUrlClickListener.OnChatUrllick(getAdapterPosition());
            Log.d(TAG, "admin :- " + usermodel.get(getAdapterPosition()).getMsg());

        }

    }

    /**
     * The caller supplies this; it receives an index into the list passed to the constructor, as
     * that list stands at tap time.
     */
    public interface OnChatUrlClickListener{
        void OnChatUrllick(int position);
    }


}
