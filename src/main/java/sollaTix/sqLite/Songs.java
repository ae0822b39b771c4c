/*
 * A plain holder for one row of the songs table, with every column kept as a String and filled
 * through the constructor or the setters. The id is set only through setID and has no getter.
 */
package sollaTix.sqLite;

/**
 * One row of the songs table.
 */
public class Songs {

    String id;
    String name;
    String category;
    String favourite;
    String showName;

    public Songs() {
    }

    public Songs(String name, String category, String favourite, String showName) {
        this.name = name;
        this.category = category;
        this.favourite = favourite;
        this.showName = showName;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getFavourite() {
        return favourite;
    }

    public String getShowName() {
        return showName;
    }

    public void setID(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }
}
