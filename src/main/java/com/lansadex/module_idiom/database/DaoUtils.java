/*
 * Reads the idiom database through one shared read-only SQLiteDatabase that init opens from the
 * app's database path, so the file must already be in place and init must run before any manager
 * queries it. The pin and xiao managers turn each row's content column, in id order, into an
 * entity. The meaning manager looks up one idiom by its exact text. The managers keep no state of
 * their own, so each getter just makes a fresh one.
 */
package com.lansadex.module_idiom.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lansadex.module_idiom.entity.IdiomPinDbEntity;
import com.lansadex.module_idiom.entity.IdiomShiYiEntity;
import com.lansadex.module_idiom.entity.IdiomXiaoDbEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the idiom database that DBUtils copied (named "idiom") and hands out one manager per
 * table: levels (idiom_pin), meanings (idiom_shiyi) and xiaoxiao levels (idiom_xiao).
 */
public class DaoUtils {
    private static SQLiteDatabase database;

    /** Opens the database once; later calls keep the open one. */
    public static synchronized void init(Context context) {
        // A handle that was closed elsewhere is opened again rather than reused.
        if (database == null || !database.isOpen()) {
            database = SQLiteDatabase.openDatabase(context.getDatabasePath("idiom").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }
    }

    public static IdiomPinManager getIdiomPinManager() {
        return new IdiomPinManager();
    }

    public static IdiomShiYiManager getIdiomShiYiManager() {
        return new IdiomShiYiManager();
    }

    public static IdiomXiaoXiaoManager getIdiomXiaoXiaoManager() {
        return new IdiomXiaoXiaoManager();
    }

    private static List<String> contents(String table) {
        List<String> list = new ArrayList<>();
        // Ordering by id makes the list order the stored order. The cursor is closed by
        // try-with-resources even if reading fails, and an empty table gives an empty list.
        try (Cursor cursor = database.query(table, new String[]{"content"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        return list;
    }

    public static class IdiomPinManager {
        /** Every level in stored order. */
        public List<IdiomPinDbEntity> listAll() {
            List<IdiomPinDbEntity> list = new ArrayList<>();
            for (String content : contents("idiom_pin")) {
                list.add(new IdiomPinDbEntity(content));
            }
            return list;
        }
    }

    public static class IdiomXiaoXiaoManager {
        public List<IdiomXiaoDbEntity> listAll() {
            List<IdiomXiaoDbEntity> list = new ArrayList<>();
            for (String content : contents("idiom_xiao")) {
                list.add(new IdiomXiaoDbEntity(content));
            }
            return list;
        }
    }

    public static class IdiomShiYiManager {
        /** The idiom's pinyin and meaning, or null when it has none. */
        public IdiomShiYiEntity getOneData(String idiom) {
            // The idiom goes in as a bound argument, so its characters are never read as SQL. Only
            // the first matching row is used.
            try (Cursor cursor = database.query("idiom_shiyi", new String[]{"idiom", "pronounce", "explain"},
                    "idiom = ?", new String[]{idiom}, null, null, null)) {
                return cursor.moveToFirst() ? new IdiomShiYiEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2)) : null;
            }
        }
    }
}
