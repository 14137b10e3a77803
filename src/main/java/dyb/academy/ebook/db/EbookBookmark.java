/*
 * Room entity stored in tbl_ebook_bookmarks, one row per saved bookmark. Room reads and writes its
 * columns through the getters and setters.
 */
package dyb.academy.ebook.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved page of an e-book: eid is the e-book, epageno the zero-based page.
 */
@Entity(tableName = "tbl_ebook_bookmarks")
public class EbookBookmark {

    /**
     * Leave at 0 on insert so that SQLite assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * No foreign key, index or unique rule backs this column, so several rows may share an eid.
     */
    private int eid;
    private String etitle;
    private String eviews;
    private String efileurl;
    private int epageno;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public String getEtitle() {
        return etitle;
    }

    public void setEtitle(String etitle) {
        this.etitle = etitle;
    }

    public String getEviews() {
        return eviews;
    }

    public void setEviews(String eviews) {
        this.eviews = eviews;
    }

    public String getEfileurl() {
        return efileurl;
    }

    public void setEfileurl(String efileurl) {
        this.efileurl = efileurl;
    }

    public int getEpageno() {
        return epageno;
    }

    public void setEpageno(int epageno) {
        this.epageno = epageno;
    }
}
