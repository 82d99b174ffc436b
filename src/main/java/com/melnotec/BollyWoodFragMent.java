/*
 * Shows four year images, and tapping one swaps in a ListofMovieFragment. Each tap builds a new
 * ListofMovieFragment with a one-entry argument Bundle, where "key" holds that image's label. It
 * then replaces the contents of frame_container through the parent fragment manager. The views are
 * found in onCreateView, so listeners exist only once the view is created.
 */
package com.melnotec;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class BollyWoodFragMent extends Fragment {

    private static final String TAG = "Bollywoodfrg";
    /**
     * Assigned in onCreateView. Each image holds one click listener that opens a different label.
     */
    ImageView imageView2021, imageView2020, imageView2019, imageView2018;


    /**
     * The fragment manager re-creates fragments through this no-argument constructor, for example
     * after a configuration change, so it must stay public and empty.
     */
    public BollyWoodFragMent() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_bolly_wood, container, false);

        imageView2021 = view.findViewById(R.id.year_2021);
        imageView2020 = view.findViewById(R.id.year_2020);
        imageView2019 = view.findViewById(R.id.year_2019);
        imageView2018 = view.findViewById(R.id.year_2018);


        // Each tap creates a fresh fragment, so no state carries over between taps.
        imageView2021.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("key", "Movies 2022");
                ListofMovieFragment listofMovieFragment = new ListofMovieFragment();
                // Arguments are set before the transaction so the new fragment has them when it is
                // created. Unlike constructor fields, they also survive re-creation.
                listofMovieFragment.setArguments(bundle);
                // replace removes every fragment currently in frame_container of the parent
                // manager and adds the new one. Without addToBackStack, Back does not return to
                // the previous content.
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.frame_container, listofMovieFragment);
                // commit only schedules the change, which runs later on the main thread. If the
                // state has already been saved, it throws IllegalStateException.
                transaction.commit();
                Log.d(TAG, " token is  :- called");

            }
        });
        // Same flow as the first image, with its own label.
        imageView2020.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("key", "Movies 2021");
                ListofMovieFragment listofMovieFragment = new ListofMovieFragment();
                listofMovieFragment.setArguments(bundle);
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.frame_container, listofMovieFragment);
                transaction.commit();
                Log.d(TAG, " token is  :- called");

            }
        });
        // Same flow as the first image; only the label and the log text differ.
        imageView2019.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("key", "Movies 2020");
                ListofMovieFragment listofMovieFragment = new ListofMovieFragment();
                listofMovieFragment.setArguments(bundle);
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.frame_container, listofMovieFragment);
                transaction.commit();
                Log.d(TAG, " token is  :- 2019");
            }
        });
        // Same flow as the first image, with its own label.
        imageView2018.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("key", "Movies 2019");
                ListofMovieFragment listofMovieFragment = new ListofMovieFragment();
                listofMovieFragment.setArguments(bundle);
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.frame_container, listofMovieFragment);
                transaction.commit();
                Log.d(TAG, " token is  :- called");

            }
        });


        return view;
    }
}
