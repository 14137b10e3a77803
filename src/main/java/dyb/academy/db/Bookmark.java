package dyb.academy.db;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "tbl_bookmarks")
public class Bookmark {

    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next key, while a nonzero id is
     * stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int did;
    private String dtitle;
    private String dviews;
    private String dfileurl;
    private int dpageno;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public String getDviews() {
        return dviews;
    }

    public void setDviews(String dviews) {
        this.dviews = dviews;
    }

    public String getDfileurl() {
        return dfileurl;
    }

    public void setDfileurl(String dfileurl) {
        this.dfileurl = dfileurl;
    }

    public int getDpageno() {
        return dpageno;
    }

    public void setDpageno(int dpageno) {
        this.dpageno = dpageno;
    }

    public Bookmark() {
    }

    /**
     * Room ignores this constructor, so it has a single constructor to use; passing 0 as id here
     * still leaves the key to the database on insert.
     */
    @Ignore
    public Bookmark(int id, int did, String dtitle, String dviews, String dfileurl, int dpageno) {
        this.id = id;
        this.did = did;
        this.dtitle = dtitle;
        this.dviews = dviews;
        this.dfileurl = dfileurl;
        this.dpageno = dpageno;
    }
}
