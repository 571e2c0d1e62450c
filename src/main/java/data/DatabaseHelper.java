package data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the subject database named dbName. The first open copies the asset of that name, if the
 * app ships one; an existing database file is never overwritten, since bookmarks live in it.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private Context context;
    private String dbName;

    public DatabaseHelper(Context context, String dbName) {
        super(context, dbName, null, 1);
        this.context = context;
        this.dbName = dbName;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        copyAssetIfMissing();
        return super.getWritableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        copyAssetIfMissing();
        return super.getReadableDatabase();
    }

    private void copyAssetIfMissing() {
        File dbFile = context.getDatabasePath(dbName);
        if (dbFile.exists()) {
            return;
        }
        InputStream in;
        try {
            in = context.getAssets().open(dbName);
        } catch (IOException e) {
            // Not shipped: the database opens empty.
            return;
        }
        try {
            dbFile.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(dbFile);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            dbFile.delete();
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A copied file has user_version 0 and arrives here too, so the table may already exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS mcqs (id INTEGER PRIMARY KEY, question TEXT, "
                + "option_a TEXT, option_b TEXT, option_c TEXT, option_d TEXT, answer TEXT, "
                + "topic TEXT, explanation TEXT, bookmark TEXT DEFAULT '0')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
