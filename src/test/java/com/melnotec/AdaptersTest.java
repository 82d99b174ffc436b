/*
 * Puts each adapter on a real RecyclerView inside a bare Robolectric activity, lays it out at a
 * fixed size and reads the text views of its rows. The tap tests also rely on a RecyclerView rule:
 * after notifyDataSetChanged and before the next layout, a holder's adapter position is unknown.
 * The adapters are expected to drop taps made in that window, so only taps made before the change
 * reach clicked.
 */
package com.melnotec;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapters that the app offers to callers, each on a RecyclerView in an activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Positions handed to the adapters' tap callbacks, in tap order; JUnit makes a new instance
     * for each test, so the list starts empty every time.
     */
    private final List<Integer> clicked = new ArrayList<>();

    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and laying out at 480 by 2000 pixels is what creates the row views; without it
        // the list has no children and getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /**
     * Takes the row by child index, which matches the adapter position here because the list
     * starts at position 0, is never scrolled and every row fits.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void adapterClassShowsUsers() {
        RecyclerView list = show(new AdapterClass(new ArrayList<>(List.of(new User("Ana", "Lee", 31), new User("Raj", "Mehta", 27)))));
        assertEquals("Raj", text(list, 1, R.id.firstname_text));
        assertEquals("Mehta", text(list, 1, R.id.lastname_text));
        assertEquals("27", text(list, 1, R.id.age_text));
    }

    @Test
    public void groupLinksAdapterShowsSubjectsAndReportsTaps() {
        RecyclerView list = show(new GroupLinksAdapter(
                new ArrayList<>(List.of(new SubjectData("Drama"), new SubjectData("Comedy"))), clicked::add));
        assertEquals("Comedy", text(list, 1, R.id.cat_text));
        list.getChildAt(1).performClick();
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(0).performClick();
        assertEquals(List.of(1), clicked);
    }

    @Test
    public void urlAdapterShowsStringsAndReportsTaps() {
        RecyclerView list = show(new UrlAdapter(new ArrayList<>(List.of("https://a.example", "https://b.example")), clicked::add));
        assertEquals("https://b.example", text(list, 1, R.id.urls));
        list.getChildAt(1).performClick();
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(0).performClick();
        assertEquals(List.of(1), clicked);
    }

    @Test
    public void userchatAdapterShowsUserAndAdminRowsAndReportsTaps() {
        // The user row shows the initials field and the message; the admin row, with the flag set,
        // shows its message and time in the admin views.
        RecyclerView list = show(new UserchatAdapter(null, new ArrayList<>(List.of(
                new Userchat("Ana Lee", "hello", "AL", false, "10:00", null, "#fff"),
                new Userchat("Admin", "https://x.example", "AD", true, "10:01", null, "#fff"))), clicked::add));
        assertEquals("AL", text(list, 0, R.id.Sname));
        assertEquals("hello", text(list, 0, R.id.user_msg));
        assertEquals("https://x.example", text(list, 1, R.id.admin_msg));
        assertEquals("10:01", text(list, 1, R.id.admin_msg_time));
        list.getChildAt(1).performClick();
        list.getChildAt(0).performClick();
        // The taps before the change record 1 then 0; the two after it record nothing, so the list
        // stays [1, 0].
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(1).performClick();
        list.getChildAt(0).performClick();
        assertEquals(List.of(1, 0), clicked);
    }
}
