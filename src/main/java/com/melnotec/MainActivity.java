package com.melnotec;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Launcher. Shows the latest movies in frame_container; the options menu switches that frame to the
 * latest movies or to the year grid, and opens the chat name screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the fragment last shown. Replacing it here
        // would undo a menu choice such as the year grid.
        if (savedInstanceState == null) {
            show(new LatestMovieFrag());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_home) {
            show(new LatestMovieFrag());
        } else if (id == R.id.yearlist) {
            show(new BollyWoodFragMent());
        } else if (id == R.id.Live_Request) {
            startActivity(new Intent(this, Profile.class));
        } else {
            // Other items go to the superclass. The three above count as handled by the return
            // below.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Replace keeps one fragment in the frame at a time. Nothing is added to the back stack, so
     * Back leaves the activity.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }
}
