/*
 * Checks that GroupsListActivity lists the groups of the MoviesList document "ListOfFMRGrpForUser"
 * and shows each group's gname. A tap is expected to open GroupchatPage with that group's chatId
 * as "docid", along with the username the list was started with.
 */
package com.melnotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
public class GroupsListActivityTest {

    @Test
    public void listsTheGroupsAndATapOpensThatChat() {
        FirebaseFirestore.getInstance().collection("MoviesList").document("ListOfFMRGrpForUser").set(Map.of("groups", List.of(
                Map.of("chatId", "chat-one", "gname", "First"),
                Map.of("chatId", "chat-two", "gname", "Second"))));
        GroupsListActivity activity = Robolectric.buildActivity(GroupsListActivity.class,
                new Intent().putExtra("username", "Ana")).setup().get();
        // Idling runs the work queued on the main thread, so the list is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.list_of_group_recycle);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Second", ((TextView) list.getChildAt(1).findViewById(R.id.movie_name)).getText().toString());

        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupchatPage.class.getName(), started.getComponent().getClassName());
        assertEquals("chat-two", started.getStringExtra("docid"));
        assertEquals("Ana", started.getStringExtra("username"));

        // After notifyDataSetChanged and before a new layout the row's position is unknown, so a
        // tap then is expected to start nothing.
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
