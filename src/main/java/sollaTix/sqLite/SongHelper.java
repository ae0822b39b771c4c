package sollaTix.sqLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import sollaTix.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the "songs" table through DbHelper, opening a fresh database handle in each
 * method.
 */
public class SongHelper {
    DbHelper mDbHelper;
    Context context;
    /**
     * Column order here fixes the cursor indexes used below: 0 id, 1 name, 2 category, 3
     * favourite, 4 showName. Reordering or adding a column in front shifts getString(1),
     * getString(3) and getString(4) in every query that passes this projection.
     */
    String projection[] = {"id", "name", "category", "favourite", "showName" };


    public SongHelper(Context context) {

        this.context = context;
        mDbHelper = new DbHelper(context);

    }


    /**
     * Seeds 83 rows with one insertData call each, so each row opens and closes the database on
     * its own. Nothing here checks for rows already present, so a second call adds a second copy
     * of every song.
     */
    public void insertSongs() {

        Songs s1 = new Songs("ahoogahorn", "1", "0", "Ahooga Horn");
        insertData(s1);
        Songs s2 = new Songs("airhorn", "1", "0", "Airhorn");
        insertData(s2);
        Songs s3 = new Songs("airstrikealarm", "1", "0", "Airstrike Alarm");
        insertData(s3);
        Songs s4 = new Songs("alarm", "1", "0", "Alarm");
        insertData(s4);
        Songs s5 = new Songs("aliendance", "1", "0", "Alien Dance");
        insertData(s5);
        Songs s6 = new Songs("amazinggrace", "1", "0", "Amazing Grace");
        insertData(s6);
        Songs s7 = new Songs("amazing", "1", "0", "Amazing");
        insertData(s7);
        Songs s8 = new Songs("annoying", "1", "0", "Annoying");
        insertData(s8);
        Songs s9 = new Songs("armany", "1", "0", "Armany");
        insertData(s9);
        Songs s10 = new Songs("bestsms", "1", "0", "Best Sms");
        insertData(s10);
        Songs s11 = new Songs("breathlesflute", "1", "0", "Breathles Flute");
        insertData(s11);
        Songs s12 = new Songs("byke", "1", "0", "Byke");
        insertData(s12);
        Songs s13 = new Songs("caralarm", "1", "0", "Car Alarm");
        insertData(s13);
        Songs s14 = new Songs("carsound", "1", "0", "Car Sound");
        insertData(s14);
        Songs s15 = new Songs("carelesswhisper", "1", "0", "Careless Whisper");
        insertData(s15);
        Songs s16 = new Songs("cave", "1", "0", "Cave");
        insertData(s16);
        Songs s17 = new Songs("crazygrandma", "1", "0", "Crazy Grandma");
        insertData(s17);
        Songs s18 = new Songs("deathmoon", "1", "0", "Death Moon");
        insertData(s18);
        Songs s19 = new Songs("differentphone", "1", "0", "Different Phone");
        insertData(s19);
        Songs s20 = new Songs("drift", "1", "0", "Drift");
        insertData(s20);
        Songs s21 = new Songs("drillingsong", "1", "0", "Drilling Song");
        insertData(s21);
        Songs s22 = new Songs("dubaipolice", "1", "0", "Dubai Police");
        insertData(s22);
        Songs s23 = new Songs("dubstep", "1", "0", "Dubstep");
        insertData(s23);
        Songs s24 = new Songs("electric", "1", "0", "Electric");
        insertData(s24);
        Songs s25 = new Songs("electro", "1", "0", "Electro");
        insertData(s25);
        Songs s26 = new Songs("electronica", "1", "0", "Electronica");
        insertData(s26);
        Songs s27 = new Songs("emergencyalert", "1", "0", "Emergency Alert");
        insertData(s27);
        Songs s28 = new Songs("entry", "1", "0", "Entry");
        insertData(s28);
        Songs s29 = new Songs("extreme", "1", "0", "Extreme");
        insertData(s29);
        Songs s30 = new Songs("fiat", "1", "0", "Fiat");
        insertData(s30);
        Songs s31 = new Songs("firealarm", "1", "0", "Fire Alarm");
        insertData(s31);
        Songs s32 = new Songs("fullbass", "1", "0", "Full Bass");
        insertData(s32);
        Songs s33 = new Songs("gangnamstyle", "1", "0", "Gangnam Style");
        insertData(s33);
        Songs s34 = new Songs("gunshot", "1", "0", "Gunshot");
        insertData(s34);
        Songs s35 = new Songs("halloween", "1", "0", "Halloween");
        insertData(s35);
        Songs s36 = new Songs("hardelectro", "1", "0", "Hard Electro");
        insertData(s36);
        Songs s37 = new Songs("homephone", "1", "0", "Home Phone");
        insertData(s37);
        Songs s38 = new Songs("hornpipe", "1", "0", "Hornpipe");
        insertData(s38);
        Songs s39 = new Songs("horrorscreams", "1", "0", "Horror Screams");
        insertData(s39);
        Songs s40 = new Songs("jacklash", "1", "0", "Jacklash");
        insertData(s40);
        Songs s41 = new Songs("kimmunicator", "1", "0", "Kimmunicator");
        insertData(s41);
        Songs s42 = new Songs("lazer", "1", "0", "Lazer");
        insertData(s42);
        Songs s43 = new Songs("louddubstep", "1", "0", "Loud Dubstep");
        insertData(s43);
        Songs s44 = new Songs("loudinstrumental", "1", "0", "Loud Instrumental");
        insertData(s44);
        Songs s45 = new Songs("loudsound", "1", "0", "Loud Sound");
        insertData(s45);
        Songs s46 = new Songs("loudtone", "1", "0", "Loud Tone");
        insertData(s46);
        Songs s47 = new Songs("loud", "1", "0", "Loud");
        insertData(s47);
        Songs s48 = new Songs("loudest", "1", "0", "Loudest");
        insertData(s48);
        Songs s49 = new Songs("ludra", "1", "0", "Ludra");
        insertData(s49);
        Songs s50 = new Songs("mandaridnance", "1", "0", "Mandari Dnance");
        insertData(s50);
        Songs s51 = new Songs("minionwakeup", "1", "0", "Minion Wake Up");
        insertData(s51);
        Songs s52 = new Songs("monella", "1", "0", "Monella");
        insertData(s52);
        Songs s53 = new Songs("naginloud", "1", "0", "Nagin Loud");
        insertData(s53);
        Songs s54 = new Songs("newloudringtone", "1", "0", "New Loud Ringtone");
        insertData(s54);
        Songs s55 = new Songs("nokialoudsms", "1", "0", "Nokia loud Sms");
        insertData(s55);
        Songs s56 = new Songs("officephone", "1", "0", "Office Phone");
        insertData(s56);
        Songs s57 = new Songs("partycarhorn", "1", "0", "Party Car Horn");
        insertData(s57);
        Songs s58 = new Songs("pokkiri", "1", "0", "Pokkiri");
        insertData(s58);
        Songs s59 = new Songs("police", "1", "0", "Police");
        insertData(s59);
        Songs s60 = new Songs("quester", "1", "0", "Quester");
        insertData(s60);
        Songs s61 = new Songs("ring", "1", "0", "Ring");
        insertData(s61);
        Songs s62 = new Songs("shot", "1", "0", "Shot");
        insertData(s62);
        Songs s63 = new Songs("shrill", "1", "0", "Shrill");
        insertData(s63);
        Songs s64 = new Songs("silen", "1", "0", "Silen");
        insertData(s64);
        Songs s65 = new Songs("siren", "1", "0", "Siren");
        insertData(s65);
        Songs s66 = new Songs("smsloud", "1", "0", "Sms Loud");
        insertData(s66);
        Songs s67 = new Songs("soft", "1", "0", "Soft");
        insertData(s67);
        Songs s68 = new Songs("stop", "1", "0", "Stop");
        insertData(s68);
        Songs s69 = new Songs("superloud", "1", "0", "Super Loud");
        insertData(s69);
        Songs s70 = new Songs("superring", "1", "0", "Super Ring");
        insertData(s70);
        Songs s71 = new Songs("superdtone", "1", "0", "Superd Tone");
        insertData(s71);
        Songs s72 = new Songs("trainhorn", "1", "0", "Train Horn");
        insertData(s72);
        Songs s73 = new Songs("trainwhistle", "1", "0", "Train Whistle");
        insertData(s73);
        Songs s74 = new Songs("trancemusic", "1", "0", "Trance Music");
        insertData(s74);
        Songs s75 = new Songs("trumpetwakeup", "1", "0", "Trumpet Wake Up");
        insertData(s75);
        Songs s76 = new Songs("turboalarm", "1", "0", "Turbo Alarm");
        insertData(s76);
        Songs s77 = new Songs("veryannoying", "1", "0", "Very Annoying");
        insertData(s77);
        Songs s78 = new Songs("veryloudsound", "1", "0", "Very Loud Sound");
        insertData(s78);
        Songs s79 = new Songs("wakeupalarm", "1", "0", "Wakeup Alarm");
        insertData(s79);
        Songs s80 = new Songs("warning", "1", "0", "Warning");
        insertData(s80);
        Songs s81 = new Songs("whistleandring", "1", "0", "Whistle And Ring");
        insertData(s81);
        Songs s82 = new Songs("wiggle", "1", "0", "Wiggle");
        insertData(s82);
        Songs s83 = new Songs("yeaalabama", "1", "0", "Yea Alabama");
        insertData(s83);

    }


    public long insertData(Songs song){


        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        // Column names are the keys, the song's attributes are the values.
        ContentValues values = new ContentValues();
        values.put("name", song.getName());
        values.put("category", song.getCategory());
        values.put("favourite", song.getFavourite());
        values.put("showName", song.getShowName());

        // Insert the new row, returning the row id of the new row
        long newRowId = db.insert("songs", null, values);

        // The -1 that insert returns when the row cannot be written reaches the caller unchanged,
        // and the handle is closed in that case too.
        db.close();

        return newRowId;
    }

    /**
     * Returns the name of every row in the category, in table order since no sort order is given.
     * An unknown category yields an empty list.
     */
    public ArrayList<String> getNameByCat(String category){

        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] selectionArgs = { category };
        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                "category= ?",              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );

        ArrayList<String> al=new ArrayList<String>();
        if(cursor!=null && cursor.moveToFirst()){
            do{
                al.add(cursorToName(cursor));
            }while (cursor.moveToNext());
        }

        cursor.close();
        db.close();


        return al;
    }

    /**
     * Same shape keyed on favourite. addFavourites and removeFavourites only write "1" and "0", so
     * those are the values that can match.
     */
    public ArrayList<String> getNameByFavourites(String favourite){

        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] selectionArgs = { favourite };
        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                "favourite= ?",              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );

        ArrayList<String> al=new ArrayList<String>();
        if(cursor!=null && cursor.moveToFirst()){
            do{
                al.add(cursorToName(cursor));
            }while (cursor.moveToNext());
        }

        cursor.close();
        db.close();


        return al;
    }

    /**
     * Same as getNameByFavourites but returns the display names from column 4.
     */
    public ArrayList<String> getShowNameByFavourites(String favourite){

        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] selectionArgs = { favourite };
        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                "favourite= ?",              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );

        ArrayList<String> al=new ArrayList<String>();
        if(cursor!=null && cursor.moveToFirst()){
            do{
                al.add(cursorToShowName(cursor));
            }while (cursor.moveToNext());
        }

        cursor.close();
        db.close();


        return al;
    }

    /**
     * Only the first row with that name is read. If none matches the result is null, so callers
     * have to handle null as well as "0" and "1".
     */
    public String getFavByName(String name){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] selectionArgs = { name };

        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                "name= ?",              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );
        String favourite=null;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Index 3 is favourite in the projection.
            favourite= cursor.getString(3);

        }
        cursor.close();
        db.close();

        return favourite;

    }

    /**
     * Maps a display name back to its stored name. The first match wins, and the result is null
     * when nothing matches.
     */
    public String getNameByShowName(String showName){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] selectionArgs = { showName };

        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                "showName= ?",              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );
        String name =null;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Index 1 is name in the projection.
            name= cursor.getString(1);

        }
        cursor.close();
        db.close();

        return name;

    }

    /**
     * Display-name counterpart of getNameByCat. An unknown category yields an empty list.
     */
    public ArrayList<String> getShowNameByCat(String category){

        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] selectionArgs = { category };
        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                "category= ?",              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );

        ArrayList<String> al=new ArrayList<String>();
        if(cursor!=null && cursor.moveToFirst()){
            do{
                al.add(cursorToShowName(cursor));
            }while (cursor.moveToNext());
        }

        cursor.close();
        db.close();


        return al;
    }

    /**
     * Builds the list GenralFragment hands to ExpandableRecyclerView. Each row becomes a type-0
     * parent holding one type-1 child with the same show name and file name. The child starts in
     * invisibleChildren rather than in the list itself.
     */
    public ArrayList<Item> getItemByCat(String category){

        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] selectionArgs = { category };
        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                "category= ?",              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );

        ArrayList<Item> al=new ArrayList<Item>();
        if(cursor!=null && cursor.moveToFirst()){
            do{
                // Index 4 is showName and index 1 is name in the projection.
                String showName = cursor.getString(4);
                String name = cursor.getString(1);
                // For example, the name "airhorn" becomes the file name "airhorn.mp3".
                name=name+".mp3";

                Item item= new Item(0, showName, name);
                item.invisibleChildren =new ArrayList<>();
                item.invisibleChildren.add(new Item(1, showName, name));
                al.add(item);

            }while (cursor.moveToNext());
        }

        cursor.close();
        db.close();


        return al;
    }



    /**
     * Sets favourite to "1" on every row whose showName matches, so duplicate display names are
     * all flagged together. An unknown name changes no row.
     */
    public void addFavourites(String showName){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();

// New value for one column
        ContentValues values = new ContentValues();
        values.put("favourite", "1");

// Which row to update, based on the show name
        String selection = "showName = ?";
        String[] selectionArgs = { showName };

        db.update(
                "songs",
                values,
                selection,
                selectionArgs);
        db.close();
    }



    /**
     * Same lookup as getFavByName but keyed on the display name. The result is null when no row
     * matches.
     */
    public String getFavByShowName(String showName){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String[] selectionArgs = { showName };

        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                "showName= ?",              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );
        String favourite=null;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            favourite= cursor.getString(3);

        }
        cursor.close();
        db.close();

        return favourite;

    }



    /**
     * Counterpart of addFavourites, writing "0" to every row with that display name. An unknown
     * name changes no row.
     */
    public void removeFavourites(String showName){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();

// New value for one column
        ContentValues values = new ContentValues();
        values.put("favourite", "0");

// Which row to update, based on the show name
        String selection = "showName = ?";
        String[] selectionArgs = { showName };

        db.update(
                "songs",
                values,
                selection,
                selectionArgs);

        db.close();

    }


    /**
     * SELECT * returns columns in table order, not projection order. cursorToSong
     * therefore relies on the table declaring id, name, category and favourite as its first four
     * columns.
     */
    public List<Songs> getAllSongs(){

        List<Songs> songList = new ArrayList<Songs>();

        // Select All Query
        String selectQuery = "SELECT  * FROM songs";

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                songList.add(cursorToSong(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return songList;

    }


    /**
     * Copies columns 0 to 3 only, so showName stays unset on the returned Songs.
     */
    Songs cursorToSong (Cursor cursor){
        Songs song = new Songs();
        song.setID(cursor.getString(0));
        song.setName(cursor.getString(1));
        song.setCategory(cursor.getString(2));
        song.setFavourite(cursor.getString(3));
        return song;

    }

    /**
     * Index 1 is name in the projection.
     */
    String cursorToName(Cursor cursor){
        return  cursor.getString(1);

    }

    /**
     * Index 4 is showName in the projection.
     */
    String cursorToShowName(Cursor cursor){
        return  cursor.getString(4);

    }


    /**
     * A null where clause removes every row in songs.
     */
    public Integer deleteAllSongs(){

        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        return db.delete("songs",
                null,
                null);

    }


}
