/*
 * Checks the name screen of Profile: the next button is refused while the name is empty, the
 * warning follows the text as it changes, and a given name goes on to GroupchatPage.
 */
package com.melnotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void emptyNameIsRefusedAndANameGoesToTheChat() {
        Profile activity = Robolectric.buildActivity(Profile.class).setup().get();
        TextView warning = activity.findViewById(R.id.tvVallidUserName);
        EditText name = activity.findViewById(R.id.username);

        activity.findViewById(R.id.profile_next).performClick();
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals(" *Please enter your name. ", warning.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The warning hides as soon as text is typed and comes back when the field is emptied,
        // with no button press.
        name.setText("Ana");
        assertEquals(View.GONE, warning.getVisibility());
        name.setText("");
        assertEquals(View.VISIBLE, warning.getVisibility());

        name.setText("Ana Lee");
        activity.findViewById(R.id.profile_next).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupchatPage.class.getName(), started.getComponent().getClassName());
        // The name is passed as typed, space included, in the "username" extra.
        assertEquals("Ana Lee", started.getStringExtra("username"));
    }
}
