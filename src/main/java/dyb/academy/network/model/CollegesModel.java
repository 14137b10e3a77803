/*
 * Read-only college record holding an id, a name and address parts. No setter or constructor
 * argument assigns its fields.
 */
package dyb.academy.network.model;

public class CollegesModel {

    private int id;

    private String name;

    private String address;

    private String city;

    private String state;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }
}
