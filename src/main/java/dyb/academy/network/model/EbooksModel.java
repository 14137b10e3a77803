/*
 * Read-only e-book record decoded from a server reply; only the deserializer fills its fields.
 * Gson's @SerializedName ties the JSON keys author_name and file_url to their camel-case fields,
 * while the rest rely on the key matching the field name.
 */
package dyb.academy.network.model;

import com.google.gson.annotations.SerializedName;

public class EbooksModel {

    private int id;

    private String title;

    @SerializedName("author_name")
    private String authorName;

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

    public String getAuthorName() {
        return authorName;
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
