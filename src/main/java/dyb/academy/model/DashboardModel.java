/*
 * Immutable pair of a title and an int img value, both fixed in the constructor.
 */
package dyb.academy.model;

public class DashboardModel {

    private final String title;
    private final int img;

    public DashboardModel(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
