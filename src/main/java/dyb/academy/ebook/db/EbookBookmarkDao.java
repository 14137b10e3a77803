package dyb.academy.ebook.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Room access to the bookmark table. Insert replaces a row with the same id. The LiveData queries
 * emit again whenever the table changes. getEbookBookmarkById is a blocking call and returns null
 * when no row matches.
 */
@Dao
public interface EbookBookmarkDao {

    // Insert a bookmark (id, eid, etitle, eviews, efileurl, epageno)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertEbookBookmark(EbookBookmark ebookBookmark);

    // Delete a bookmark (id)
    @Delete()
    void deleteEbookBookmark(EbookBookmark ebookBookmark);

    // Update a bookmark (id, eid, etitle, eviews, efileurl, epageno)
    @Update()
    void updateEbookBookmark(EbookBookmark ebookBookmark);

    // Delete all bookmarks
    @Query("DELETE FROM tbl_ebook_bookmarks")
    void deleteAllEbookBookmarks();

    // Getting all bookmarks (from 'table')
    @Query("SELECT * FROM tbl_ebook_bookmarks")
    LiveData<List<EbookBookmark>> getAllBookmarks();

    // Getting bookmarks (id) (from 'table')
    @Query("SELECT * FROM tbl_ebook_bookmarks WHERE id LIKE :id")
    EbookBookmark getEbookBookmarkById(int id);

    // Getting bookmarks by ebook (eid) (from 'table')
    @Query("SELECT * FROM tbl_ebook_bookmarks WHERE eid LIKE :ebookId")
    LiveData<List<EbookBookmark>> getEbookBookmarkByEbook(int ebookId);

}
