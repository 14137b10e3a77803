/*
 * Read-only content record. Gson's SerializedName maps the JSON key file_url to fileUrl; the other
 * keys match their field names.
 */
package dyb.academy.network.model;

import com.google.gson.annotations.SerializedName;

public class DocContentModel {

    private int id;

    private String title;

    private String description;

    private String thumbnail;

    @SerializedName("file_url")
    private String fileUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
