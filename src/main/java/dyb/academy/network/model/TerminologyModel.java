/*
 * Read-only terminology entry, a topic with its explanation, shared by the list and single-entry
 * replies.
 */
package dyb.academy.network.model;

public class TerminologyModel {

    private int id;

    private String topic;

    private String explanation;

    public int getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public String getExplanation() {
        return explanation;
    }
}
