/*
 * Checks MainActivity with a "DramaCool Groups" document in MoviesList as the latest movies. The
 * first screen is expected to list them, and the options menu either swaps the fragment in
 * frame_container or opens Profile. A tapped movie opens ListOfUrl with its links.
 */
package com.melnotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs before each test, so the document is in place before the activity asks for it.
     */
    @Before
    public void giveLatestMovies() {
        FirebaseFirestore.getInstance().collection("MoviesList").document("DramaCool Groups").set(Map.of("title", List.of(
                Map.of("name", "Alpha", "url", List.of("https://a.example/1", "https://a.example/2")),
                Map.of("name", "Beta", "url", List.of("https://b.example")))));
    }

    @Test
    public void startShowsLatestMoviesAndMenuSwitchesTheFrame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the fragment commit queued in onCreate and the work it starts, so the latest
        // list exists before findViewById.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.latest_movie_recycle);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Beta", ((TextView) list.getChildAt(1).findViewById(R.id.movie_name)).getText().toString());

        // Each menu switch commits its fragment later, so the looper is idled before the frame's
        // fragment is checked; opening Profile starts an activity and needs no idle.
        shadowOf(activity).clickMenuItem(R.id.yearlist);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof BollyWoodFragMent);
        shadowOf(activity).clickMenuItem(R.id.menu_home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof LatestMovieFrag);
        shadowOf(activity).clickMenuItem(R.id.Live_Request);
        assertEquals(Profile.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void latestMovieTapOpensItsLinks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.latest_movie_recycle);
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListOfUrl.class.getName(), started.getComponent().getClassName());
        // Alpha's two links go as the "name" extra, in their stored order.
        assertEquals(new ArrayList<>(Arrays.asList("https://a.example/1", "https://a.example/2")),
                started.getSerializableExtra("name"));

        // A tap after notifyDataSetChanged, before the next layout, is expected to start nothing.
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
