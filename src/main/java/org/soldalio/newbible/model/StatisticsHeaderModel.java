/*
 * Totals for one statistics page: chapters read and chapters available.
 */
package org.soldalio.newbible.model;

public class StatisticsHeaderModel {

    public final int readCount;
    public final int chapters;

    public StatisticsHeaderModel(int readCount, int chapters) {
        this.readCount = readCount;
        this.chapters = chapters;
    }

    /**
     * Gives a percentage to one decimal place. For example, 31 of 200 gives 31*1000/200 = 155.0,
     * which rounds to 155 and then divides to 15.5.
     */
    public double getPercentCount() {
        return Math.round(readCount * 1000.0 / chapters) / 10.0;
    }

}
