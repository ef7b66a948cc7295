/*
 * Holds one result row with an id, a date string and four result strings, which MbResultAdapter
 * reads through the getters; nothing is checked or converted.
 */
package com.quavirio.kolkataff;

public class MbResultModel {

    int id;

    /**
     * Stored as given; MbResultAdapter reformats it only if it begins with yyyy-MM-dd.
     */
    String date;
    String first_single;
    String first_patti;
    String second_single;
    String second_patti;

    /**
     * Each patti value comes before its single value, the reverse of the field order, so
     * positional callers must pass first_patti, first_single, second_patti, second_single.
     */
    public MbResultModel(int id,String date, String first_patti, String first_single, String second_patti, String second_single) {
        this.id = id;
        this.date = date;
        this.first_patti = first_patti;
        this.first_single = first_single;
        this.second_patti = second_patti;
        this.second_single = second_single;
    }

    public String getDate() {
        return date;
    }

    public String getFirst_patti() {
        return first_patti;
    }

    public String getFirst_single() {
        return first_single;
    }

    public int getId() {
        return id;
    }

    public String getSecond_patti() {
        return second_patti;
    }

    public String getSecond_single() {
        return second_single;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFirst_patti(String first_patti) {
        this.first_patti = first_patti;
    }

    public void setFirst_single(String first_single) {
        this.first_single = first_single;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSecond_patti(String second_patti) {
        this.second_patti = second_patti;
    }

    public void setSecond_single(String second_single) {
        this.second_single = second_single;
    }

    /**
     * Leaves id at 0 and all Strings null.
     */
    public MbResultModel() {
    }
}
