/*
 * Drives the year grid through MainActivity: a document is written to the MoviesList collection
 * first, then the menu swaps in the grid, a year tile is tapped and the movie list it fills is
 * checked. The tile year_2019 is expected to show the document "Movies 2020", and year_2020 the
 * document "Movies 2021".
 */
package com.melnotec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BollyWoodFragMentTest {

    /** Opens the year tiles from the menu, taps one and gives the movie list it shows. */
    private static RecyclerView openYear(MainActivity activity, int tile) {
        // A fragment commit runs later on the main thread, so the looper is idled after the menu
        // click and again after the tile tap, so that the work each one queued has run before any
        // view is looked up.
        shadowOf(activity).clickMenuItem(R.id.yearlist);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.list_of_movie_recycle);
    }

    @Test
    public void yearImageShowsThatYearsMoviesAndARowOpensItsLinks() {
        FirebaseFirestore.getInstance().collection("MoviesList").document("Movies 2020").set(Map.of("title", List.of(
                Map.of("name", "Gamma", "url", List.of("https://g.example")),
                Map.of("name", "Delta", "url", List.of("https://d.example/1", "https://d.example/2")))));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openYear(activity, R.id.year_2019);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Delta", ((TextView) list.getChildAt(1).findViewById(R.id.movie_name)).getText().toString());

        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListOfUrl.class.getName(), started.getComponent().getClassName());
        // The tapped row's url list goes to ListOfUrl as the serializable extra "name";
        // List.equals compares by elements, so the concrete list type doesn't matter.
        assertEquals(List.of("https://d.example/1", "https://d.example/2"), started.getSerializableExtra("name"));
    }

    @Test
    public void yearWithNoMoviesShowsAnEmptyList() {
        // An empty title array is expected to give an adapter with no rows rather than an error.
        FirebaseFirestore.getInstance().collection("MoviesList").document("Movies 2021").set(Map.of("title", List.of()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openYear(activity, R.id.year_2020);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
