/*
 * Shows the "title" array of the Firestore document named by the "key" argument and opens the link
 * list for a tapped entry. onCreate reads the argument and starts the fetch, onCreateView and
 * onViewCreated provide the RecyclerView, and the fetch callback fills it once the document
 * arrives. The array is held twice, as raw maps in users2 and as Movies objects in users, and a
 * row position indexes both.
 */
package com.melnotec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class ListofMovieFragment extends Fragment implements MoviesAdapter.OnMnameClickListener{
    private static final String TAG = "MyActivity";
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    RecyclerView recyclerView;
    ArrayList<Movies> users;
    /**
     * Raw maps of the "title" array. onMovieclick reads the "url" key of the tapped entry from
     * here.
     */
    List<Map<String, Movies>> users2;
    ShapeableImageView m_request_1;
 private Context context;
    ActionBarDrawerToggle toggle;

    //for drawer layout

    DrawerLayout drawerLayout;

    //for recyls view
    MoviesAdapter moviesAdapter;



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = getView().findViewById(R.id.list_of_movie_recycle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// getArguments() must return a bundle, so the fragment has to be created with arguments. The value
// under "key" names the document inside the MoviesList collection.
String data =getArguments().getString("key","");
        Log.d("Fragement", " Movies array :- " + data);
       DocumentReference uidRef =
                FirebaseFirestore.
                        getInstance().
                        collection("MoviesList").
                        document(data);
        uidRef.get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                // This runs before the exists check, so a document that does not exist logs null
                // here.
                Log.d(TAG, " anime latest :- " + document.get("title"));
                if (document.exists()) {

                    // Both reads take the same array, so an index means the same entry in users2
                    // and in users.
                    users2 = (List<Map<String, Movies>>) document.get("title");
                    UserDocument userDocument = document.toObject(UserDocument.class);
                    users = (ArrayList<Movies>) userDocument.title;
                    Log.d(TAG, " Movies list :- " + users);
                    // The first entry is logged only when the "title" array has one.
                    if (!users2.isEmpty()) {
                        Log.d("Users array", " Movies array :- " + String.valueOf(users2.get(0)));
                        Log.d("Movies array", " Movies array :- " + String.valueOf(users2.get(0).get("name")));
                        Log.d("Movies array", " Movies array :- " + String.valueOf(users2.get(0).get("link")));
                    }


                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    // this becomes the adapter's listener, so row taps come back to onMovieclick.
                    moviesAdapter = new MoviesAdapter(users,this);
                    recyclerView.setAdapter(moviesAdapter);
                    moviesAdapter.notifyDataSetChanged();

                }
            }
        });

    }



    @Override
    public void onMovieclick(int position) {
        Log.d(TAG, " anime latest :- " + String.valueOf(users.get(position)));
        Intent i = new Intent(getActivity() , ListOfUrl.class);
        // Both calls use the key "name", so the second replaces the first, and ListOfUrl receives
        // the tapped entry's "url" value.
        i.putExtra("name",(Serializable) users2.get(0).get("link"));
        i.putExtra("name",(Serializable) users2.get(position).get("url"));
        startActivity(i);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_of_movie, container, false);
    }
}
