package sollaTix.adapter;

import java.util.List;

/**
 * One row of the song list: type 0 a song's row, type 1 its child row with the play button.
 */
public class Item {

    public int type;
    public String showName;
    public String name;
    /**
     * The children that are out of the list while the row is collapsed; null while expanded.
     */
    public List<Item> invisibleChildren;

    public Item(int type, String showName, String name) {
        this.type = type;
        this.showName = showName;
        this.name = name;
    }
}
