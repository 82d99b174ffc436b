/*
 * Asks for a user name and moves on to GroupchatPage with it. A text watcher shows an error line
 * whenever the field becomes empty and hides it once text is typed. The Next button runs the same
 * check before it starts the next screen with the name under "username".
 */
package com.melnotec;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Profile extends AppCompatActivity {
private static final String TAG = "MyActivity";
    LinearLayout next_button;
    EditText textInputLayout;
    TextView tvvallidusername;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        next_button=findViewById(R.id.profile_next);
        textInputLayout=findViewById(R.id.username);
        tvvallidusername=findViewById(R.id.tvVallidUserName);

        next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotopgroupchat();
            }
        });
        textInputLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, and s holds the whole current text.
                Log.d(TAG, " profile pagw :- " + s.toString().length());
                // Only an empty field counts as missing. A name of one space, " ", has length 1
                // and passes both here and in gotopgroupchat.
                if(s.toString().isEmpty()){
                    textInputLayout.requestFocus();
                    tvvallidusername.setVisibility(View.VISIBLE);
                    tvvallidusername.setText(" *Please enter your name. ");
                }
                else{
                    tvvallidusername.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }



        });
    }
    public void gotopgroupchat() {

        // The check is repeated here because the watcher fires only on edits, so a field never
        // touched is still empty when Next is pressed.
        String getusername = textInputLayout.getText().toString();
        if (getusername.isEmpty()) {
            textInputLayout.requestFocus();
            tvvallidusername.setVisibility(View.VISIBLE);
            tvvallidusername.setText(" *Please enter your name. ");
        } else {
            tvvallidusername.setVisibility(View.GONE);
            Intent intent = new Intent(this, GroupchatPage.class);
            // The text is passed exactly as typed, without trimming.
            intent.putExtra("username", getusername);
            startActivity(intent);
        }

    }
}
