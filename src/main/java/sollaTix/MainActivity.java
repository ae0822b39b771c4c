package sollaTix;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import sollaTix.fragments.GenralFragment;
import sollaTix.sqLite.SongHelper;

/**
 * Launcher activity: owns the shared player, seeds the catalogue once and shows category 1.
 */
public class MainActivity extends FragmentActivity {

    public static MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mediaPlayer = new MediaPlayer();

        // insertSongs adds a second copy when called twice, so it only runs on an empty table.
        SongHelper songHelper = new SongHelper(this);
        if (songHelper.getAllSongs().isEmpty()) {
            songHelper.insertSongs();
        }

        GenralFragment fragment = new GenralFragment();
        fragment.setIndex(0);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
