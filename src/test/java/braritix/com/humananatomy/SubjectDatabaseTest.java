/*
 * Checks that QuestionDatabase opens a database file already at the app's database path instead of
 * copying the asset over it. The same test checks which bookmark values count as marked. The test
 * writes its own four-row mcqs table at that path before the helper is created. The helper must
 * then report all four rows and only one bookmarked row.
 */
package braritix.com.humananatomy;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import helpers.QuestionDatabase;

@RunWith(RobolectricTestRunner.class)
public class SubjectDatabaseTest {

    @Test
    public void anExistingDatabaseIsNeverReplacedByTheAssetAndOnlyRowsFlaggedOneAreBookmarked() {
        Application app = RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath("BiologyMCQs_06062023.sqlite");
        // The databases folder may not exist yet in a fresh test app, and openOrCreateDatabase
        // needs it.
        file.getParentFile().mkdirs();
        SQLiteDatabase existing = SQLiteDatabase.openOrCreateDatabase(file, null);
        existing.execSQL("CREATE TABLE mcqs (id INTEGER PRIMARY KEY, question TEXT, option_a TEXT, option_b TEXT,"
                + " option_c TEXT, option_d TEXT, answer TEXT, topic TEXT, explanation TEXT, bookmark TEXT)");
        // The bookmark values are '1', '0', 'true' and NULL; only the '1' row is expected to
        // count, so neither 'true' nor NULL marks a row.
        existing.execSQL("INSERT INTO mcqs (id, question, bookmark) VALUES (1, 'kept', '1'), (2, 'off', '0'),"
                + " (3, 'yes', 'true'), (4, 'unset', NULL)");
        existing.close();

        QuestionDatabase helper = new QuestionDatabase(app, "BiologyMCQs_06062023.sqlite");
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor all = helper.getAllQuestions(db); Cursor marked = helper.getBookmarkedQuestions(db)) {
            // Four rows, the test's own, show that the existing file was kept.
            assertEquals(4, all.getCount());
            assertEquals(1, marked.getCount());
            marked.moveToFirst();
            // Index 1 is expected to be the question column, as in the table declared above.
            assertEquals("kept", marked.getString(1));
        }
    }
}
