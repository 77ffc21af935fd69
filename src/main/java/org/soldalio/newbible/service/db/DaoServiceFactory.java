/*
 * Opens the app database once. On a fresh file (version 0), it creates the books and read_chapters
 * tables, fills books from a raw comma-separated resource inside one transaction, and marks the
 * database as version 1. The single instance then hands out StatisticsDBService objects over this
 * shared connection.
 */
package org.soldalio.newbible.service.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Scanner;

import the.holy.bible.with.apocrypha.R;

public class DaoServiceFactory {

    private static DaoServiceFactory instance;
    private final SQLiteDatabase db;

    private DaoServiceFactory(Context context) {
        db = context.openOrCreateDatabase("bible.db", 0, null);
        if (db.getVersion() == 0) {
            db.beginTransaction();
            db.execSQL("CREATE TABLE books (_id INTEGER PRIMARY KEY, name TEXT, testament INTEGER, chapters INTEGER)");
            // The composite key stores each chapter at most once per book.
            db.execSQL("CREATE TABLE read_chapters (book INTEGER, chapter INTEGER, PRIMARY KEY (book, chapter))");
            try (Scanner books = new Scanner(context.getResources().openRawResource(R.raw.books))) {
                while (books.hasNextLine()) {
                    // Each line must hold exactly name, testament and chapters separated by
                    // commas, and _id is assigned in file order starting from 1.
                    db.execSQL("INSERT INTO books (name, testament, chapters) VALUES (?, ?, ?)", books.nextLine().split(","));
                }
            }
            db.setVersion(1);
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    public static void init(Context context) {
        instance = new DaoServiceFactory(context);
    }

    public static DaoServiceFactory getInstance() {
        return instance;
    }

    public <T> T getService(Class<T> type) {
        // Only StatisticsDBService is ever built, and type.cast throws ClassCastException for any
        // unrelated class.
        return type.cast(new StatisticsDBService(db));
    }

}
