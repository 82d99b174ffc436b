/*
 * Shows the movie entries stored in the "title" array of a fixed Firestore document and opens a
 * list of links when one is tapped. onCreate starts the document fetch, onCreateView inflates the
 * layout, and onViewCreated finds the RecyclerView that the fetch callback later fills. The same
 * array is read twice, as raw maps in users2 and as Movies objects in users through UserDocument,
 * so one row position indexes both. A tap sends that entry's "url" value to ListOfUrl.
 */
package com.melnotec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class LatestMovieFrag extends Fragment implements MoviesAdapter.OnMnameClickListener{
    private static final String TAG = "MyActivity";
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    RecyclerView recyclerView;
    ArrayList<Movies> users;
    /**
     * Raw form of the same "title" array that users holds as Movies. onMovieclick reads the "url"
     * key from it by row position.
     */
    List<Map<String, Movies>> users2;
private Context context;
    ActionBarDrawerToggle toggle;

    //for drawer layout

    DrawerLayout drawerLayout;

    //for recyls view
    MoviesAdapter moviesAdapter;




    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = getView().findViewById(R.id.latest_movie_recycle);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DocumentReference uidRef =
                FirebaseFirestore.
                        getInstance().
                        collection("MoviesList").
                        document("DramaCool Groups");
        // The callback runs after the fetch ends and reads recyclerView, which onViewCreated
        // assigns. A failed task or a document that does not exist leaves the list without an
        // adapter.
        uidRef.get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                if (document.exists()) {
                    users2 = (List<Map<String, Movies>>) document.get("title");
                    UserDocument userDocument = document.toObject(UserDocument.class);
                    users = (ArrayList<Movies>) userDocument.title;



                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    // Passing this makes the fragment the click listener, so row taps arrive in
                    // onMovieclick with their position.
                    moviesAdapter = new MoviesAdapter(users,this);
                    recyclerView.setAdapter(moviesAdapter);
                    moviesAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_latest_movies, container, false);
    }

    @Override
    public void onMovieclick(int position) {
        Intent i = new Intent(getActivity() , ListOfUrl.class);
        // ListOfUrl reads this extra back as ArrayList<String>, so the "url" entry is expected to
        // hold an array of strings.
        i.putExtra("name",(Serializable) users2.get(position).get("url"));
        startActivity(i);
    }
}
