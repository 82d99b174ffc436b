/*
 * Loads the chat groups from the Firestore document MoviesList/ListOfFMRGrpForUser and lists them.
 * Opening a group starts GroupchatPage. The "groups" array is read twice: once as raw maps into
 * users2, and once as typed GroupsModal objects for ListOfGrpAdapter. Both come from the same
 * array, so a tapped position indexes either one. onMovieclick forwards that group's chatId as
 * "docid" and passes on the "username" extra this activity received.
 */
package com.melnotec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GroupsListActivity extends AppCompatActivity implements ListOfGrpAdapter.OnMnameClickListener {
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle toggle;
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    private Context context;
    ArrayList<GroupsModal> user;
    RecyclerView recyclerView;
    private static final String TAG = "MyActivity";
    ListOfGrpAdapter listOfGroupAdapter;
    List<Map<String, GroupsModal>> users2;
    LinearLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups_list);
        recyclerView = findViewById(R.id.list_of_group_recycle);
        FirebaseFirestore.getInstance().collection("MoviesList").document("ListOfFMRGrpForUser").get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                if (document.exists()) {
                    // Firestore returns the array as maps of field name to raw value. The
                    // GroupsModal value type is not checked at runtime, so get("chatId") returns
                    // the stored value.
                    users2 = (List<Map<String, GroupsModal>>) document.get("groups");
                    // toObject fills GroupsPageDocument through its no-argument constructor and
                    // public fields. It also builds each GroupsModal the same way.
                    GroupsPageDocument mList = document.toObject(GroupsPageDocument.class);
                    Objects.requireNonNull(mList);
                    user = (ArrayList<GroupsModal>) mList.groups;
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    // The activity passes itself as the click listener, so row taps reach
                    // onMovieclick.
                    listOfGroupAdapter=new ListOfGrpAdapter(user,this);
                    recyclerView.setAdapter(listOfGroupAdapter);

                    listOfGroupAdapter.notifyDataSetChanged();


                }
            }
        });

    }

    @Override
    public void onMovieclick(int position) {
        Intent i = new Intent(this, GroupchatPage.class);
        i.putExtra("docid",users2.get(position).get("chatId"));
        // This activity must itself be started with a "username" extra, or getExtras() is null.
        i.putExtra("username",getIntent().getExtras().getString("username"));
        startActivity(i);


    }
}
