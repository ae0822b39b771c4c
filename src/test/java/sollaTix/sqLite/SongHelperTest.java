/*
 * Tests SongHelper against the Robolectric database. setUp inserts two songs with favourite "0",
 * airhorn in category "1" and siren in category "2", so each test starts from that pair. The
 * favourite flag is the string "1" or "0", unknown names read back as null, and an unmatched
 * category gives an empty list.
 */
package sollaTix.sqLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SongHelperTest {

    SongHelper songHelper;

    @Before
    public void setUp() {
        songHelper = new SongHelper(RuntimeEnvironment.getApplication());
        songHelper.insertData(new Songs("airhorn", "1", "0", "Airhorn"));
        songHelper.insertData(new Songs("siren", "2", "0", "Siren"));
    }

    @Test
    public void favouritesAreSetReadAndCleared() {
        // The flag is set by show name, yet it reads the same by name or by show name.
        songHelper.addFavourites("Siren");
        assertEquals("1", songHelper.getFavByShowName("Siren"));
        assertEquals("1", songHelper.getFavByName("siren"));
        assertEquals("0", songHelper.getFavByName("airhorn"));
        assertEquals(Arrays.asList("siren"), songHelper.getNameByFavourites("1"));
        assertEquals(Arrays.asList("Siren"), songHelper.getShowNameByFavourites("1"));

        songHelper.removeFavourites("Siren");
        assertEquals("0", songHelper.getFavByShowName("Siren"));
        assertTrue(songHelper.getNameByFavourites("1").isEmpty());
        // An unknown show name or name gives null, not "0".
        assertNull(songHelper.getFavByShowName("Unknown"));
        assertNull(songHelper.getFavByName("unknown"));
    }

    @Test
    public void lookUpsByCategoryAndShowName() {
        assertEquals(Arrays.asList("siren"), songHelper.getNameByCat("2"));
        assertEquals(Arrays.asList("Airhorn"), songHelper.getShowNameByCat("1"));
        // A category with no songs gives an empty list, not null.
        assertTrue(songHelper.getNameByCat("9").isEmpty());
        assertTrue(songHelper.getShowNameByCat("9").isEmpty());
        assertEquals("airhorn", songHelper.getNameByShowName("Airhorn"));
        assertNull(songHelper.getNameByShowName("Unknown"));
    }

    @Test
    public void catalogueUpkeep() {
        long id = songHelper.insertData(new Songs("wiggle", "3", "0", "Wiggle"));
        // Ids count up from 1, and setUp already used 1 and 2, so the new row gets 3.
        assertEquals(3, id);
        List<Songs> all = songHelper.getAllSongs();
        assertEquals(3, all.size());
        // getAllSongs returns rows in insertion order, so the new song is last.
        assertEquals("wiggle", all.get(2).getName());
        assertEquals("3", all.get(2).getCategory());
        assertEquals("0", all.get(2).getFavourite());
        // deleteAllSongs returns the number of rows removed, here all 3.
        assertEquals(Integer.valueOf(3), songHelper.deleteAllSongs());
        assertTrue(songHelper.getAllSongs().isEmpty());
    }
}
