// Stand-in for LitePal (org.litepal.LitePal): keeps saved model objects in one SQLite table (class name, JSON of
// the object) and reads them back; initialize(Context) must run first (the app's onCreate).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

public class LitePal {

    private static SQLiteOpenHelper helper;
    private static final Gson GSON = new Gson();

    public static void initialize(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE models (id INTEGER PRIMARY KEY AUTOINCREMENT, class TEXT NOT NULL, json TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private static SQLiteOpenHelper helper() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        return helper;
    }

    /** Stores the object as a new row and returns its id. */
    public static long insert(Object model) {
        ContentValues values = new ContentValues();
        values.put("class", model.getClass().getName());
        values.put("json", GSON.toJson(model));
        return helper().getWritableDatabase().insert("models", null, values);
    }

    public static void update(long id, Object model) {
        ContentValues values = new ContentValues();
        values.put("json", GSON.toJson(model));
        helper().getWritableDatabase().update("models", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** The most recently saved object of the class, or null when none is stored. */
    public static <T> T findLast(Class<T> modelClass) {
        try (Cursor cursor = helper().getReadableDatabase().query("models", new String[]{"id", "json"}, "class = ?",
                new String[]{modelClass.getName()}, null, null, "id DESC", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = GSON.fromJson(cursor.getString(1), modelClass);
            if (model instanceof org.litepal.crud.LitePalSupport) {
                ((org.litepal.crud.LitePalSupport) model).baseObjId = cursor.getLong(0);
            }
            return model;
        }
    }
}
