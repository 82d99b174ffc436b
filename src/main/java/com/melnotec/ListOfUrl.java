/*
 * Lists the strings passed in the "name" extra, one per row, and acts on them. A tap on a row
 * hands the string to any app that handles ACTION_VIEW for it, and a tap on a row's copy icon puts
 * the string on the clipboard. UrlAdapter is an inner class, so it calls the activity's
 * startActivity, getSystemService and getApplicationContext directly. The adapter reads its list
 * by position both when binding and when handling clicks, so rows and list entries match as long
 * as the list is not changed.
 */
package com.melnotec;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ListOfUrl extends AppCompatActivity {
    String[] getarray;
private  UrlAdapter uadapter;
private RecyclerView rview;
    private static final String TAG = "MyActivity";
    TextView texturl;
    ImageView imageopenlink;
    TextView displaytext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.url_list);

        rview = findViewById(R.id.link_recycle);
        rview.setLayoutManager(new LinearLayoutManager(this));
        texturl = findViewById(R.id.urls);
        imageopenlink = findViewById(R.id.open_link);
        Intent intent = getIntent();
       Log.d(TAG, " name is :- " + intent.getSerializableExtra("name"));
        // The extra is cast to ArrayList<String>. Both fragments put an entry's "url" value under
        // "name", so that value must be a string array.
        uadapter = new UrlAdapter((ArrayList<String>) intent.getSerializableExtra("name"));

        rview.setAdapter(uadapter);
    }

    public  class UrlAdapter extends RecyclerView.Adapter<UrlAdapter.MyHolder>{

        private Context context;
        ArrayList<String> mylist;
       private LayoutInflater inflater;
        public UrlAdapter(ArrayList<String> mylist) {
            this.mylist = mylist;
            Log.d("TAG", " name is :- " + mylist);
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_of_urls, parent, false);
            return new MyHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            // Each row shows its string unchanged.
            holder.textData.setText(mylist.get(position));
        }

        @Override
        public int getItemCount() {

            return mylist.size();
        }


        class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView textData;
            ImageView copyImage;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                textData = itemView.findViewById(R.id.urls);
                copyImage = itemView.findViewById(R.id.copy_url);
                copyImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time, not bind time, so the string copied
                        // is the one currently shown in the row. A tap while the list is changing,
                        // at NO_POSITION, is dropped.
                        if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION)
                            return;
                        copyToClipboard(mylist.get(getAbsoluteAdapterPosition()));

                    }
                });
                // The copy icon has its own listener, so taps on it copy the string instead of
                // opening it. Taps anywhere else in the row come to onClick below.
                itemView.setOnClickListener(this);

            }

            @Override
            public void onClick(View view) {
                if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                Log.d("TAG", " name is :- " +  mylist.get(getAbsoluteAdapterPosition()));
                try{
                    // Uri.parse does not check the string. When no installed app accepts the
                    // intent, startActivity throws ActivityNotFoundException, and the catch shows
                    // a toast instead of letting the exception escape.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mylist.get(getAbsoluteAdapterPosition())));
                    startActivity(intent);
                }
                catch(ActivityNotFoundException e){
                    Toast.makeText(getApplicationContext(), "it's not url", Toast.LENGTH_LONG).show();

                }


            }


        }



        public void copyToClipboard(String text) {
            // Below API 11 the older android.text.ClipboardManager takes the text directly. From
            // API 11 on, the text is wrapped in a plain-text ClipData whose first argument is only
            // a label shown to the user.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);

                clipboard.setText(text);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);

                android.content.ClipData clip = android.content.ClipData.newPlainText("Your OTP", text);

                clipboard.setPrimaryClip(clip);
            }

            Toast toast = Toast.makeText(getApplicationContext(), "copied", Toast.LENGTH_SHORT);
            // Offsets of 50 and 50 pixels move the toast in from the bottom-right corner.
            toast.setGravity(Gravity.BOTTOM | Gravity.RIGHT, 50, 50);
            toast.show();
        }




    }

}
