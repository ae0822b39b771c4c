/*
 * An adapter that shows a flat list of Items, where type 0 rows are songs and type 1 rows are
 * their child rows holding a Play/Stop button. Clicking a song row moves the child rows that
 * follow it out of the list into its invisibleChildren, or puts them back. A button click plays an
 * asset through the shared MainActivity.mediaPlayer, or stops it. The static ringtone names the
 * asset now playing, so only that asset's button reads Stop, and play and stop rebind every row to
 * refresh the labels.
 */
package sollaTix.adapter;

import android.content.res.AssetFileDescriptor;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import sollaTix.MainActivity;
import sollaTix.R;

/**
 * Song rows that expand into a child row with a Play/Stop button for the song's preview.
 */
public class ExpandableRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The asset file now playing, "" when none.
     */
    public static String ringtone = "";

    MainActivity activity;
    List<Item> data;

    public ExpandableRecyclerView(MainActivity activity, List<Item> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).type;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from Item.type, so 0 inflates a song row and any other value
        // inflates a child row.
        int layout = viewType == 0 ? R.layout.song_row : R.layout.song_child_row;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Item item = data.get(position);
        if (item.type == 0) {
            ((TextView) holder.itemView.findViewById(R.id.showName)).setText(item.showName);
            // The position is read at click time because toggles shift rows after this holder was
            // bound.
            holder.itemView.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
        } else {
            Button button = holder.itemView.findViewById(R.id.playButton);
            // The label is read from the static ringtone on each bind, which is why play and stop
            // rebind the whole list.
            button.setText(ringtone.equals(item.name) ? R.string.stop : R.string.play);
            button.setOnClickListener(v -> {
                if (ringtone.equals(item.name)) {
                    stop();
                } else {
                    play(item.name);
                }
            });
        }
    }

    /**
     * Moves the row's children into the list right below it, or back out of it.
     */
    void toggle(int position) {
        Item item = data.get(position);
        // A null list means the children sit in the list, so they are gathered out of it;
        // otherwise the stashed children go back in.
        if (item.invisibleChildren == null) {
            item.invisibleChildren = new ArrayList<>();
            // Removing at position + 1 moves the next row into that slot, so the index stays fixed
            // and the loop stops at the next song row or at the end.
            while (position + 1 < data.size() && data.get(position + 1).type == 1) {
                item.invisibleChildren.add(data.remove(position + 1));
            }
            notifyItemRangeRemoved(position + 1, item.invisibleChildren.size());
        } else {
            // For example, a song at 0 with one stashed child puts that child at 1, and the count
            // goes from 83 to 84.
            data.addAll(position + 1, item.invisibleChildren);
            notifyItemRangeInserted(position + 1, item.invisibleChildren.size());
            // The list is cleared only after its size has been used for the notification.
            item.invisibleChildren = null;
        }
    }

    void play(String name) {
        // try-with-resources closes the descriptor after prepare; the offset and length pick out
        // the asset's bytes within its file.
        try (AssetFileDescriptor file = activity.getAssets().openFd(name)) {
            // reset returns the player to idle from whatever state the last song left it in, so
            // setDataSource is allowed.
            MainActivity.mediaPlayer.reset();
            MainActivity.mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            MainActivity.mediaPlayer.prepare();
            MainActivity.mediaPlayer.start();
            // ringtone changes only after start succeeds, so a failed open keeps the previous
            // value.
            ringtone = name;
        } catch (IOException e) {
            Log.e("ExpandableRecyclerView", "can't play " + name, e);
        }
        notifyDataSetChanged();
    }

    void stop() {
        MainActivity.mediaPlayer.stop();
        ringtone = "";
        notifyDataSetChanged();
    }
}
