/*
 * Robolectric tests that drive MainActivity and the fragment it shows. They check the seeded
 * catalogue and its separators, the expand, play and stop cycle of a row, the player during pause
 * and resume, an empty category and a restored fragment. laidOut runs pending main-looper work,
 * such as fragment transactions, and then lays the list out so its view holders can be looked up.
 */
package sollaTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import sollaTix.adapter.ExpandableRecyclerView;
import sollaTix.fragments.GenralFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static GenralFragment fragment(MainActivity activity) {
        return (GenralFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static RecyclerView laidOut(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment(activity).recyclerview;
        // A fixed, tall size makes the rows lay out, so findViewHolderForAdapterPosition can
        // return them.
        list.measure(480, 8000);
        list.layout(0, 0, 480, 8000);
        return list;
    }

    @Test
    public void startShowsTheCatalogueOnce() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = laidOut(activity);
        assertEquals(83, list.getAdapter().getItemCount());
        TextView first = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ahooga Horn", first.getText().toString());
        // A gap of 1 pixel between the first two rows is the separator's height.
        assertEquals(1, list.getChildAt(1).getTop() - first.getBottom());

        // A second launch opens the same database, which is no longer empty, so the count stays 83
        // instead of doubling.
        RecyclerView again = laidOut(Robolectric.setupActivity(MainActivity.class));
        assertEquals(83, again.getAdapter().getItemCount());
    }

    @Test
    public void rowExpandsPlaysAndStops() {
        // Every source is reported as 300 ms of media, so the shadow player can prepare the asset.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView list = laidOut(activity);

        // Clicking the first song row puts its one child back into the list, so the count goes
        // from 83 to 84.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list = laidOut(activity);
        assertEquals(84, list.getAdapter().getItemCount());
        // Position 1 is that child row, whose root view is the Button.
        Button play = (Button) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Play", play.getText().toString());

        play.performClick();
        list = laidOut(activity);
        // ringtone now holds the asset name of the first song.
        assertEquals("ahoogahorn.mp3", ExpandableRecyclerView.ringtone);
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        Button stop = (Button) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Stop", stop.getText().toString());

        stop.performClick();
        list = laidOut(activity);
        assertEquals("", ExpandableRecyclerView.ringtone);
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        assertEquals("Play", ((Button) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());

        // The song plays again before pause.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Pause stops the player but leaves ringtone set; resume then clears it.
        controller.pause();
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        assertEquals("ahoogahorn.mp3", ExpandableRecyclerView.ringtone);
        controller.resume();
        assertEquals("", ExpandableRecyclerView.ringtone);

        list = laidOut(activity);
        // Clicking the song row again takes its child back out, returning the count to 83.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(83, laidOut(activity).getAdapter().getItemCount());
    }

    @Test
    public void categoryWithoutSongsShowsAnEmptyList() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GenralFragment empty = new GenralFragment();
        // Index 4 selects a category with no songs.
        empty.setIndex(4);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, empty).commitNow();
        assertEquals(0, laidOut(activity).getAdapter().getItemCount());
    }

    @Test
    public void categorySurvivesRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        GenralFragment songs = new GenralFragment();
        songs.setIndex(0);
        // The fragment is added under a tag, so it can be found in the recreated activity.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, songs, "songs").commitNow();
        controller.recreate();
        GenralFragment restored = (GenralFragment) controller.get().getSupportFragmentManager().findFragmentByTag("songs");
        // The restored fragment rebuilt its adapter with all 83 rows.
        assertEquals(83, restored.recycleAdapterRegular.getItemCount());
    }
}
