/*
 * Supplies one process-wide Room database holding the bookmark table and hands out its
 * BookmarkDao.
 */
package dyb.academy.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {Bookmark.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BookmarkDao bookmarkDao();

    public static final String DATABASE_NAME = "dyb-homeopathy-bookmark-db";
    private static volatile AppDatabase INSTANCE;

    // Double-checked locking on the volatile field builds the instance once, from the application
    // context. A schema version change without a migration drops and recreates the tables, losing
    // the stored bookmarks.
    public static AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null)
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).fallbackToDestructiveMigration().build();
            }
        }
        return INSTANCE;
    }
}
