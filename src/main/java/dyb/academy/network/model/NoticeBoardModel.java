/*
 * Read-only notice board entry decoded from a server reply, with its image, video and link kept as
 * plain strings. The list reply and the single-entry reply both use it.
 */
package dyb.academy.network.model;

public class NoticeBoardModel {

    private int id;

    private String title;

    private String content;

    private String img;

    private String video;

    private String link;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getVideo() {
        return video;
    }

    public String getLink() {
        return link;
    }
}
