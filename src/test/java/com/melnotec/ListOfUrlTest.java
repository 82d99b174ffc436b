/*
 * Starts ListOfUrl with two strings in the "name" extra, one a link and one plain words, and
 * checks the row tap and copy icon of each. A row tap sends an ACTION_VIEW intent with the string
 * as its data, and the copy icon puts the string on the clipboard.
 */
package com.melnotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListOfUrlTest {

    private static ListOfUrl start() {
        // An ArrayList is passed so the extra goes in as Serializable, the form the other tests
        // read back with getSerializableExtra.
        Intent intent = new Intent().putExtra("name", new ArrayList<>(List.of("https://x.example/film", "just words")));
        ListOfUrl activity = Robolectric.buildActivity(ListOfUrl.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView links(ListOfUrl activity) {
        return activity.findViewById(R.id.link_recycle);
    }

    @Test
    public void rowTapOpensTheLink() {
        ListOfUrl activity = start();
        assertEquals(2, links(activity).getAdapter().getItemCount());
        links(activity).getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://x.example/film"), started.getData());

        // After notifyDataSetChanged, neither the row nor its copy icon starts an activity until
        // the list is laid out again.
        links(activity).getAdapter().notifyDataSetChanged();
        links(activity).getChildAt(0).performClick();
        links(activity).getChildAt(0).findViewById(R.id.copy_url).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rowThatNothingOpensGivesAToast() {
        ListOfUrl activity = start();
        // checkActivities(true) makes an intent that nothing can handle throw, as on a device, so
        // "just words" is expected to end in the toast with no activity started.
        shadowOf(activity.getApplication()).checkActivities(true);
        links(activity).getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("it's not url", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyIconCopiesTheRow() {
        ListOfUrl activity = start();
        links(activity).getChildAt(1).findViewById(R.id.copy_url).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("just words", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("copied", ShadowToast.getTextOfLatestToast());
    }
}
