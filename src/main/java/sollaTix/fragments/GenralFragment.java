/*
 * Shows one song category as an expandable list. onCreateView restores the category, builds an
 * ExpandableRecyclerView adapter from SongHelper.getItemByCat, then attaches it with a vertical
 * layout and grey separators. setIndex must run before the view is created for its category to be
 * queried. onResume clears the adapter's shared ringtone field and redraws, while onPause pauses
 * the activity's shared media player.
 */
package sollaTix.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sollaTix.MainActivity;
import sollaTix.R;
import sollaTix.adapter.ExpandableRecyclerView;
import sollaTix.sqLite.SongHelper;
import sollaTix.utils.SeparatorDecoration;

public class GenralFragment extends Fragment {

    /**
     * Zero until setIndex runs, so the query asks for category "0". Kept in the saved state, so a
     * fragment the system recreates without setIndex shows the same category.
     */
    int category=0;

    public ExpandableRecyclerView recycleAdapterRegular;
    public RecyclerView recyclerview;
    SongHelper songHelper;

    /**
     * Turns a zero-based index into a one-based category, so index 0 queries category "1", the
     * value insertSongs stores.
     */
    public void setIndex(int index){
        this.category=index+1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to the current field, so a value from setIndex survives when the bundle
            // lacks the key.
            category = savedInstanceState.getInt("category", category);
        }

        View rootView = inflater.inflate(R.layout.recycler_list_view, container, false);
        recyclerview = rootView.findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);

        // Must precede setAdapter, which would otherwise receive a null adapter.
        getListRecycleData();

        recyclerview.setAdapter(recycleAdapterRegular);

        SeparatorDecoration decoration = new SeparatorDecoration(Color.LTGRAY, 1.0f);
        recyclerview.addItemDecoration(decoration);

        return rootView;

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("category", category);
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity.mediaPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ExpandableRecyclerView.ringtone="";
        recycleAdapterRegular.notifyDataSetChanged();
        Log.d("Log",""+category);

    }


    private void getListRecycleData(){
        songHelper= new SongHelper(getContext());
        // Each item carries one child with the same show name and file name plus ".mp3".
        recycleAdapterRegular = new ExpandableRecyclerView((MainActivity) getActivity(), songHelper.getItemByCat(""+category));
    }

}
