/*
 * Keeps search keywords in a SQLite table where each keyword appears once and the order of the
 * autoincrement _id is the order of last use. save removes any existing row for the keyword and
 * inserts a new one. getHistoryList reads the keywords by descending _id, so the latest search
 * comes first.
 */
package core.classroom.app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：保存在数据库表 searchHistory 中，最新的在前，不重复
 */
public class SearchHistoryManager {
    private static SearchHistoryManager instance;
    public Context context;
    public SQLiteOpenHelper dbHelper;

    public static synchronized SearchHistoryManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A new manager is made when none exists or when a different application context comes in;
        // the same context reuses the instance and its open helper.
        if (instance == null || instance.context != appContext) {
            instance = new SearchHistoryManager(appContext);
        }
        return instance;
    }

    private SearchHistoryManager(Context context) {
        this.context = context;
        dbHelper = new SQLiteOpenHelper(context, "search_history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE searchHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void save(String keyword) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deleting before inserting moves a repeated keyword to the front. For example, saving a,
        // b, a leaves rows b(2) and a(3), and the list reads [a, b].
        db.delete("searchHistory", "keyword = ?", new String[]{keyword});
        ContentValues values = new ContentValues();
        values.put("keyword", keyword);
        db.insert("searchHistory", null, values);
    }

    public List<String> getHistoryList() {
        List<String> list = new ArrayList<>();
        // try-with-resources closes the cursor even when reading fails.
        try (Cursor cursor = dbHelper.getReadableDatabase().query("searchHistory", new String[]{"keyword"},
                null, null, null, null, "_id DESC")) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        return list;
    }
}
