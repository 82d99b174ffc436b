/*
 * Runs a group chat backed by the Realtime Database node "dcool", showing the newest messages at
 * the bottom. A value listener on the last 80 keys rebuilds the message list and adapter on every
 * change. The send button pushes a new Userchat built from the "username" extra, an HH:mm time,
 * initials and the device's FCM token, which is fetched asynchronously in onCreate. The inner
 * adapter has two row types: admin rows open their message as a link when tapped and copy it from
 * an icon, and user rows copy their message when tapped. onDestroy detaches the listener added in
 * onCreate.
 */
package com.melnotec;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class GroupchatPage extends AppCompatActivity {
    Context context;
    RelativeLayout progressbar;
    EditText textInputLayout;
    ImageView sendMsgbutton;
    /**
     * Stays null until the token task succeeds. Messages sent before that, or after a failed
     * fetch, carry a null token.
     */
    String token;
    /**
     * Replaced with a new list on each data change, never updated in place.
     */
    ArrayList<Userchat> list;
    RecyclerView chat_recycler;
    UserchatAdapter userchatAdapter;
    private DatabaseReference mDatabase;
    private Query chatQuery;
    private ValueEventListener chatListener;
    private static final String TAG = "MyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_chat);

        chat_recycler = findViewById(R.id.chat_recycle);
        textInputLayout = findViewById(R.id.enter_Mname);
        progressbar = findViewById(R.id.progress_bar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Works with the reverse in onDataChange. The list holds the newest message at index 0,
        // and reverse layout draws index 0 at the bottom, so the oldest of the 80 appears at the
        // top.
        layoutManager.setReverseLayout(true);

        chat_recycler.setLayoutManager(layoutManager);


        // Runs asynchronously. A failed task leaves token unchanged and shows no error.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful())
                    return;
                token = task.getResult();

            }
        });


        // Both the query and the send button use this reference, so messages are read from and
        // written to the same node.
        mDatabase = FirebaseDatabase.getInstance().getReference().child("dcool");
        // Push keys sort by creation time, so ordering by key with limitToLast(80) keeps the 80
        // most recent messages. The listener fires again on every change to that window, until
        // onDestroy removes it.
        chatQuery = mDatabase.orderByKey().limitToLast(80);
        chatListener = chatQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // A fresh list per snapshot means rows deleted in the database also disappear
                // here.
                list = new ArrayList<>();

                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    Userchat value = dataSnapshot.getValue(Userchat.class);
                    // Each child is copied field by field into a new Userchat, using the same
                    // argument order as the send path.
                    list.add(new Userchat(value.getName(), value.getMsg(), value.getSname(), value.getRUAdmin(),
                            value.getCurTime(), value.getFcmToken(), value.getColor()));


                }
                // Children arrive in key order, oldest first. For messages A, B, C, the reverse
                // gives C, B, A, and reverse layout then shows A at the top and C at the bottom.
                Collections.reverse(list);
                // A new adapter is built and set on every update instead of changing the old one.
                userchatAdapter = new UserchatAdapter(context, list);
                chat_recycler.setAdapter(userchatAdapter);
                // Hidden after the first result, and again on later updates with no effect.
                progressbar.setVisibility(View.GONE);
                userchatAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Also hides the spinner on failure, so the screen does not stay in a loading
                // state.
                progressbar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Can't load the chat", Toast.LENGTH_LONG).show();
            }
        });



        sendMsgbutton = findViewById(R.id.send_msg);
        sendMsgbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the 24-hour clock in the default locale, for example "14:05". No date is
                // stored.
                String currentTime = new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime());

                String msg = textInputLayout.getText().toString();
                // Read on every tap. The activity must be started with extras holding "username",
                // or getExtras() is null.
                String Name = getIntent().getExtras().getString("username");


                // An empty message is not sent; it only shows a toast.
                if (!msg.isEmpty()) {

                    String fname, lname;
                    String space = " ";
                    // Splitting on \w+ leaves the separators between words, so a length over 1
                    // means Name has more than one word. For example, "Ana Lee" gives ["", " "],
                    // which has length 2. Name is split at its last space only when a word stands
                    // before it, so "Jean-Luc" stays one word.
                    String[] words = Name.split("\\w+");
                    if (words.length > 1 && Name.lastIndexOf(space) > 0) {
                        // fname is everything before the last space and lname everything after it.
                        // For example, "Ana Maria Lee" gives "Ana Maria" and "Lee".
                        fname = Name.substring(0, Name.lastIndexOf(space));
                        lname = Name.substring(Name.lastIndexOf(" ") + 1);
                    } else {
                        fname=Name;
                        lname = "";
                    }
                    // lname is also empty when Name ends with a space. For example, "Ana " gives
                    // fname "Ana " and lname "", so the one-letter branch runs.
                    if (lname.isEmpty()) {
                        // Requires a non-empty Name, since charAt(0) on "" throws
                        // StringIndexOutOfBoundsException.
                        String sname = Character.toString(fname.charAt(0));

                        Log.d(TAG, " sname :- " + sname);
                        // push makes a new child with a generated, time-ordered key, which the
                        // listener above then receives. false marks a non-admin message, and
                        // "#fff" is its color.
                        mDatabase.push().setValue(new Userchat(Name, msg, sname.toUpperCase(), false, currentTime, token, "#fff"));
                    } else {
                        Log.d(TAG, " time :-" + fname + "lname- " + lname);
                        Log.d(TAG, " time :-" + fname.charAt(0) + "lname- " + lname.charAt(0));

                        // For "ana lee" this gives "al", which is stored as "AL".
                        String s1 = "" + fname.charAt(0) + lname.charAt(0);
                        Log.d(TAG, " shortname :- " + s1);
                        mDatabase.push().setValue(new Userchat(Name, msg, s1.toUpperCase(), false, currentTime, token, "#fff"));
                    }
                    // Cleared right after the write is started, not after it completes.
                    textInputLayout.setText("");
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(),
                            "Please enter movie name", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Must match the query and listener from onCreate. Without it, updates keep arriving for a
        // destroyed activity.
        chatQuery.removeEventListener(chatListener);
        super.onDestroy();
    }

    /**
     * Copies text to the clipboard and shows a short toast. Versions below HONEYCOMB use the old
     * text-only clipboard; later ones set a plain-text ClipData.
     */
    public void copyToClipboard(String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Your OTP", text);
            clipboard.setPrimaryClip(clip);
        }
        Toast toast = Toast.makeText(getApplicationContext(),
                "copied",
                Toast.LENGTH_SHORT);
        // Places the toast at the bottom right, 50 px in from each edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.RIGHT, 50, 50);
        toast.show();
    }

    /**
     * An inner class, so its holders can call the activity's copyToClipboard and startActivity.
     */
    public class UserchatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final String TAG = "MyActivity";

        private Context context;
        private ArrayList<Userchat> usermodel;

        //Constructor of the class
        public UserchatAdapter(Context context, ArrayList<Userchat> usermodel) {
            this.context = context;
            this.usermodel = usermodel;
        }


        /**
         * Type 1 is an admin message and type 0 a user message. onCreateViewHolder and
         * onBindViewHolder rely on the same test.
         */
        @Override
        public int getItemViewType(int position) {
            if (usermodel.get(position).getRUAdmin() == true) {
                return 1;
            }
            return 0;
        }

        /**
         * Inflates the matching layout per type. Only 0 and 1 are ever produced, so the null
         * return is not reached.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 0:
                    return new UserChatViewholder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.chat_list, parent, false));
                case 1:
                    return new AdminChatViewholder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.admin_msg_list, parent, false));


            }
            return null;
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Repeats the getItemViewType test, so each cast matches the holder created for that
            // type.
            if (usermodel.get(position).getRUAdmin() == true) {
                AdminChatViewholder adminChatViewholder = (AdminChatViewholder) holder;
                adminChatViewholder.adminname.setText(usermodel.get(position).getName());
                adminChatViewholder.adminmsg.setText(usermodel.get(position).getMsg());
                adminChatViewholder.admintime.setText(usermodel.get(position).getCurTime());
            } else {
                UserChatViewholder userChatViewholder=(UserChatViewholder) holder;
                userChatViewholder.username.setText(usermodel.get(position).getName());
                userChatViewholder.usermsg.setText(usermodel.get(position).getMsg());
                userChatViewholder.Sname.setText(usermodel.get(position).getSname());
                userChatViewholder.usermsgtime.setText(usermodel.get(position).getCurTime());


            }

        }

        @Override
        public int getItemCount() {
            return usermodel.size();

        }

        /**
         * A user row: tapping it copies that message.
         */
        class UserChatViewholder extends RecyclerView.ViewHolder {
            TextView usermsg, username, Sname, usermsgtime;

            public UserChatViewholder(@NonNull View itemView) {
                super(itemView);
                usermsg = itemView.findViewById(R.id.user_msg);
                username = itemView.findViewById(R.id.user_sname);
                Sname = itemView.findViewById(R.id.Sname);

                usermsgtime = itemView.findViewById(R.id.user_msg_time);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION)
                            return;
                        // Looks up the message at tap time, using the holder's current position.
                        copyToClipboard(usermodel.get(getAbsoluteAdapterPosition()).getMsg());                    }
                });


            }

        }


        /**
         * An admin row: the copy icon copies the message, and tapping the row treats the message
         * as a link.
         */
        class AdminChatViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView adminname, adminmsg, admintime;
            ImageView copyimage;

            public AdminChatViewholder(@NonNull View itemView) {
                super(itemView);

                adminname = itemView.findViewById(R.id.admin_name);
                adminmsg = itemView.findViewById(R.id.admin_msg);
                admintime = itemView.findViewById(R.id.admin_msg_time);
                copyimage = itemView.findViewById(R.id.copy_msg);
                copyimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                          if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION)
                              return;
                          copyToClipboard(usermodel.get(getAbsoluteAdapterPosition()).getMsg());


                    }
                });

                itemView.setOnClickListener(this);


            }

            @Override
            public void onClick(View v) {
                // A tap while the list is changing, at NO_POSITION, is dropped.
                if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                try {
                    // Uri.parse accepts any text. If no browsable activity can handle it,
                    // startActivity throws ActivityNotFoundException and a toast appears instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(usermodel.get(getAbsoluteAdapterPosition()).getMsg()));
                    // CATEGORY_BROWSABLE limits the match to activities that may be opened from a
                    // link. Clearing component and selector leaves the choice to the system's
                    // normal resolution.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast toast = Toast.makeText(getApplicationContext(),
                            "it's not url", Toast.LENGTH_LONG);
                    toast.show();
                }

            }
        }


    }
}
