/*
 * Read-only id and name pair with no setters.
 */
package dyb.academy.network.model;

public class DocTopicModel {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
