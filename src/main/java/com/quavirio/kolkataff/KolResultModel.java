/*
 * Plain data holder for one date's results with no constructor or setters, so every value comes
 * from parsing and a round missing from the response stays null.
 */
package com.quavirio.kolkataff;

/**
 * Kolkata result for one date as Gson reads it: eight rounds, each a patti and a single value,
 * kept as strings so they are shown exactly as received.
 */
public class KolResultModel {

    /**
     * Field names must match the JSON keys exactly, underscores included, because fields are
     * filled by name; renaming one leaves it null after parsing. The getters below keep the same
     * underscore spelling and return the strings untouched.
     */
    String date,first_patti,first_single,second_patti,second_single,third_patti,third_single,fourth_patti,fourth_single,fifth_patti,fifth_single,sixth_patti,sixth_single,seventh_patti,seventh_single,eighth_patti,eighth_single;

    public String getDate() {
        return date;
    }

    public String getFirst_patti() {
        return first_patti;
    }

    public String getFirst_single() {
        return first_single;
    }

    public String getSecond_patti() {
        return second_patti;
    }

    public String getSecond_single() {
        return second_single;
    }

    public String getThird_patti() {
        return third_patti;
    }

    public String getThird_single() {
        return third_single;
    }

    public String getFourth_patti() {
        return fourth_patti;
    }

    public String getFourth_single() {
        return fourth_single;
    }

    public String getFifth_patti() {
        return fifth_patti;
    }

    public String getFifth_single() {
        return fifth_single;
    }

    public String getSixth_patti() {
        return sixth_patti;
    }

    public String getSixth_single() {
        return sixth_single;
    }

    public String getSeventh_patti() {
        return seventh_patti;
    }

    public String getSeventh_single() {
        return seventh_single;
    }

    public String getEighth_patti() {
        return eighth_patti;
    }

    public String getEighth_single() {
        return eighth_single;
    }
}
