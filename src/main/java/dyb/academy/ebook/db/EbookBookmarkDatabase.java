package dyb.academy.ebook.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Single Room database holding only bookmarks. Double-checked locking on the volatile field builds
 * one instance per process, and the application context avoids holding an activity. A version
 * change without a migration drops all saved bookmarks.
 */
@Database(entities = {EbookBookmark.class},
        version = 1, exportSchema = false)
public abstract class EbookBookmarkDatabase extends RoomDatabase {

    // Database instance
    private static volatile EbookBookmarkDatabase INSTANCE;

    // Ebook bookmark database name
    public static final String DATABASE_NAME = "dyb-homeopathy-ebook-bookmark-db";

    // Get a instance
    public static EbookBookmarkDatabase getDatabase(final Context context) {

        // Check instance is null
        if (INSTANCE == null) {

            // Synchronize so only one thread builds the instance
            synchronized (EbookBookmarkDatabase.class) {

                // Again check instance is null
                if (INSTANCE == null) {

                    // Building room database instance
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), EbookBookmarkDatabase.class,
                            DATABASE_NAME).fallbackToDestructiveMigration().build();
                }
            }
        }
        // Return instance
        return INSTANCE;
    }

    // Ebook bookmark dao
    public abstract EbookBookmarkDao ebookBookmarkDao();
}
