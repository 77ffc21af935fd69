/*
 * One statistics row per book: a fixed id, name and chapter total taken from the books table, plus
 * a readCount filled in later.
 */
package org.soldalio.newbible.model;

public class StatisticsChapterModel {

    public final int id;
    public final String name;
    public final int chapters;
    public int readCount;

    public StatisticsChapterModel(int id, String name, int chapters) {
        this.id = id;
        this.name = name;
        this.chapters = chapters;
    }

}
