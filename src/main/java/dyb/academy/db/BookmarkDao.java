/*
 * Declares reads and writes on tbl_bookmarks; the two list queries return LiveData that refreshes
 * when the table changes.
 */
package dyb.academy.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BookmarkDao {

    @Query("SELECT * FROM tbl_bookmarks")
    LiveData<List<Bookmark>> getAllBookmarks();

    /**
     * An integer LIKE pattern holds no wildcards, so it matches only the equal id; the result is
     * null when no row matches.
     */
    @Query("SELECT * FROM tbl_bookmarks WHERE id LIKE :bookmarkId")
    Bookmark getBookmarkById(final int bookmarkId);

    @Query("SELECT * FROM tbl_bookmarks WHERE did LIKE :did")
    LiveData<List<Bookmark>> getBookmarkByDoc(final int did);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertBookmark(Bookmark bookmark);

    @Delete
    void deleteBookmark(Bookmark bookmark);

    @Update
    void updateBookmark(Bookmark bookmark);

    @Query("DELETE FROM tbl_bookmarks")
    void deleteAllBookmarks();

}
