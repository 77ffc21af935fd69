/*
 * Reads statistics as cold Observables, each running its query on subscription on whatever
 * scheduler the caller applies. readChaptersObservable lists the books for a mode, and
 * getStatisticsObservable then fills readCount on those same objects. readHeaderObservable counts
 * read chapters and sums total chapters for the header.
 */
package org.soldalio.newbible.service.db;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.soldalio.newbible.model.StatisticsChapterModel;
import org.soldalio.newbible.model.StatisticsHeaderModel;

public class StatisticsDBService {

    /**
     * Filter shared by the queries. Mode 0 matches every book; any other mode matches only books
     * whose testament equals it. ?1 binds the single argument in both places.
     */
    private static final String MODE = " WHERE ?1 = '0' OR testament = ?1";
    private final SQLiteDatabase db;

    public StatisticsDBService(SQLiteDatabase db) {
        this.db = db;
    }

    public Observable<List<StatisticsChapterModel>> readChaptersObservable(int mode) {
        return Observable.fromCallable(() -> {
            List<StatisticsChapterModel> models = new ArrayList<>();
            try (Cursor cursor = db.rawQuery("SELECT _id, name, chapters FROM books" + MODE + " ORDER BY _id", new String[]{"" + mode})) {
                while (cursor.moveToNext()) {
                    models.add(new StatisticsChapterModel(cursor.getInt(0), cursor.getString(1), cursor.getInt(2)));
                }
            }
            return models;
        });
    }

    public Observable<List<StatisticsChapterModel>> getStatisticsObservable(List<StatisticsChapterModel> models) {
        return Observable.fromCallable(() -> {
            for (StatisticsChapterModel model : models) {
                // Issues one count query per book and mutates the given list in place, so anyone
                // holding that list also sees the counts.
                model.readCount = count("SELECT count(*) FROM read_chapters WHERE book = ?", model.id);
            }
            return models;
        });
    }

    public Observable<StatisticsHeaderModel> readHeaderObservable(int mode) {
        return Observable.fromCallable(() -> new StatisticsHeaderModel(
                count("SELECT count(*) FROM read_chapters JOIN books ON book = _id" + MODE, mode),
                count("SELECT sum(chapters) FROM books" + MODE, mode)));
    }

    private int count(String sql, int arg) {
        // The argument is bound as a string and the long result is narrowed to int.
        return (int) DatabaseUtils.longForQuery(db, sql, new String[]{"" + arg});
    }

}
