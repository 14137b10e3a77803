/*
 * Read-only quiz category holding an id and a name.
 */
package dyb.academy.network.model;

public class QuizCategoryModel {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
