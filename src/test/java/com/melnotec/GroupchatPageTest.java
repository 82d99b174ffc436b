/*
 * Runs GroupchatPage against the database node "dcool". Messages are either typed and sent through
 * the page or pushed straight into the node before the page starts. The tests then check what was
 * stored, what the list shows and what a tap on a row does. send reads the stored messages back
 * itself, and rows lays the list out so its row views exist.
 */
package com.melnotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupchatPageTest {
    /**
     * getInstance returns one shared instance whose tree outlives a single test, so this node is
     * wiped before each test.
     */
    private final DatabaseReference chat = FirebaseDatabase.getInstance().getReference().child("dcool");

    @Before
    public void emptyChat() {
        chat.setValue(null);
    }

    private static GroupchatPage start(String username) {
        GroupchatPage activity = Robolectric.buildActivity(GroupchatPage.class,
                new Intent().putExtra("username", username)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the last child of the node after the send click. This relies on the first
     * onDataChange arriving during addValueEventListener. It also relies on push keys being the
     * time in fixed width, so key order is send order and the last child is the newest. It returns
     * null when nothing was stored.
     */
    private static Userchat send(GroupchatPage activity, String text) {
        ((EditText) activity.findViewById(R.id.enter_Mname)).setText(text);
        activity.findViewById(R.id.send_msg).performClick();
        List<Userchat> stored = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference().child("dcool").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                stored.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    stored.add(child.getValue(Userchat.class));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return stored.isEmpty() ? null : stored.get(stored.size() - 1);
    }

    /**
     * A height of 20000 pixels leaves room to lay out every row, up to the 80 shown, as a child
     * view.
     */
    private static RecyclerView rows(GroupchatPage activity) {
        RecyclerView list = activity.findViewById(R.id.chat_recycle);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    @Test
    public void sendPushesTheMessageWithInitialsAndShowsIt() {
        // Three words give "AL": the first letters of the first and last word, upper-cased, with
        // the middle word ignored.
        GroupchatPage activity = start("ana mae lee");
        Userchat sent = send(activity, "Harbour Lights please");
        assertEquals("ana mae lee", sent.getName());
        assertEquals("Harbour Lights please", sent.getMsg());
        assertEquals("AL", sent.getSname());
        assertFalse(sent.getRUAdmin());
        // The time is two digits, a colon and two digits.
        assertTrue(sent.getCurTime().matches("\\d\\d:\\d\\d"));
        assertNull(sent.getFcmToken());
        assertEquals("", ((EditText) activity.findViewById(R.id.enter_Mname)).getText().toString());
        assertEquals("Harbour Lights please",
                ((TextView) rows(activity).getChildAt(0).findViewById(R.id.user_msg)).getText().toString());
    }

    @Test
    public void oneWordNameGivesItsFirstLetter() {
        // One word gives its single letter, and a hyphen doesn't split a word, so "jean-luc" gives
        // "J".
        assertEquals("A", send(start("ana"), "hi").getSname());
        assertEquals("J", send(start("jean-luc"), "hi").getSname());
    }

    @Test
    public void emptyMessageGivesAToastAndPushesNothing() {
        // An empty message stores nothing, so send finds no child and returns null.
        assertNull(send(start("Ana"), ""));
        assertEquals("Please enter movie name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheLast80NewestAtTheBottom() {
        for (int i = 0; i < 85; i++) {
            chat.push().setValue(new Userchat("Ana", "message " + i, "A", false, "10:00", null, "#fff"));
        }
        RecyclerView list = rows(start("Ana"));
        // Of 85 messages only the newest 80 are shown, so messages 0 to 4 drop out. Position 0
        // holds the newest message and sits lowest on screen, so the list is stacked from the
        // bottom.
        assertEquals(80, list.getAdapter().getItemCount());
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        View oldest = list.findViewHolderForAdapterPosition(79).itemView;
        assertEquals("message 84", ((TextView) newest.findViewById(R.id.user_msg)).getText().toString());
        assertEquals("message 5", ((TextView) oldest.findViewById(R.id.user_msg)).getText().toString());
        assertTrue(newest.getTop() > oldest.getTop());
    }

    @Test
    public void closedChatNoLongerListens() {
        // destroy runs right after setup, and a message pushed afterwards must not reach the
        // page's list, so the page is expected to stop listening when it is destroyed.
        GroupchatPage activity = Robolectric.buildActivity(GroupchatPage.class,
                new Intent().putExtra("username", "Ana")).setup().destroy().get();
        chat.push().setValue(new Userchat("Ana", "Salt Road", "A", false, "10:00", null, "#fff"));
        assertTrue(activity.list.isEmpty());
    }

    @Test
    public void userRowTapCopiesItsText() {
        chat.push().setValue(new Userchat("Ana", "Salt Road", "A", false, "10:00", null, "#fff"));
        GroupchatPage activity = start("Ana");
        rows(activity).getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Salt Road", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("copied", ShadowToast.getTextOfLatestToast());

        // A tap made while positions are unknown after notifyDataSetChanged only has to pass
        // without an exception; nothing else is checked.
        RecyclerView list = rows(activity);
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(0).performClick();
    }

    @Test
    public void adminRowOpensItsLinkAndCopies() {
        chat.push().setValue(new Userchat("Admin", "https://x.example/film", "AD", true, "10:00", null, "#fff"));
        GroupchatPage activity = start("Ana");
        View row = rows(activity).getChildAt(0);
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://x.example/film"), started.getData());

        row.findViewById(R.id.copy_msg).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://x.example/film", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Reuses the row view fetched before the change. getNextStartedActivity removes what it
        // returns, so the final null means neither later tap started anything.
        rows(activity).getAdapter().notifyDataSetChanged();
        row.performClick();
        row.findViewById(R.id.copy_msg).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adminRowThatNothingOpensGivesAToast() {
        chat.push().setValue(new Userchat("Admin", "no link here", "AD", true, "10:00", null, "#fff"));
        GroupchatPage activity = start("Ana");
        // checkActivities(true) makes startActivity throw when no activity can handle the intent,
        // as on a device; the page is expected to answer with the toast instead of failing.
        shadowOf(activity.getApplication()).checkActivities(true);
        rows(activity).getChildAt(0).performClick();
        assertEquals("it's not url", ShadowToast.getTextOfLatestToast());
    }
}
