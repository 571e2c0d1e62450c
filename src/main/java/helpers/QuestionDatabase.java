/*
 * Adds the queries the screens run against the mcqs table; each takes an already opened database
 * as a parameter. Opening the file and copying the asset come from DatabaseHelper.
 */
package helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import data.DatabaseHelper;

public class QuestionDatabase extends DatabaseHelper {

    public QuestionDatabase(Context context, String dbName) {
        super(context, dbName);
    }

    public Cursor getBookmarkedQuestions(SQLiteDatabase db) {
        // The flag is compared as text, so only rows holding exactly "1" count as bookmarked.
        return db.rawQuery("SELECT * FROM mcqs WHERE bookmark = ? ORDER BY id", new String[]{"1"});
    }

    public void setBookmark(String questionId, String flag, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("bookmark", flag);
        // Updates only the row with a matching id; an unknown id changes nothing.
        db.update("mcqs", values, "id = ?", new String[]{questionId});
    }

    public Cursor getAllQuestions(SQLiteDatabase db) {
        return db.rawQuery("SELECT * FROM mcqs ORDER BY id", null);
    }

    public Cursor getTopicQuestions(SQLiteDatabase db, String topic) {
        return db.rawQuery("SELECT * FROM mcqs WHERE topic = ? ORDER BY id", new String[]{topic});
    }

    public Cursor getTopics(SQLiteDatabase db) {
        // Returns one row per distinct topic value, in sorted order.
        return db.rawQuery("SELECT DISTINCT topic FROM mcqs ORDER BY topic", null);
    }

    public Cursor getRandomQuestions(SQLiteDatabase db, int count) {
        // The count is bound as a text argument for LIMIT; fewer rows come back when the table is
        // smaller.
        return db.rawQuery("SELECT * FROM mcqs ORDER BY RANDOM() LIMIT ?",
                new String[]{String.valueOf(count)});
    }
}
