/*
 * Holds one result record: an int id, a patti and a single string for each of eight positions from
 * first to eighth, a date string and a UID. It does no parsing or checking, so any string,
 * including null, is kept as given. GunResultAdapter reads the date and all sixteen position
 * strings, but never id or UID.
 */
package com.quavirio.kolkataff;

public class GunResultModel {

    /**
     * GunResultAdapter does not display the id.
     */
    int id;
    /**
     * Every value here is a String, so patti and single values keep any formatting they arrive
     * with, such as leading zeros, and are never turned into numbers.
     */
    String first_patti,first_single,second_patti,second_single,third_patti,third_single,fourth_patti,fourth_single,fifth_patti,fifth_single,sixth_patti,sixth_single,seventh_patti,seventh_single,eighth_patti,eighth_single,date,UID;

    /**
     * The nineteen parameters run id, then patti followed by single for each position from first
     * to eighth, then date and UID. Eighteen of them are consecutive Strings, so a shifted or
     * swapped argument compiles and quietly shows a value in the wrong cell.
     */
    public GunResultModel(int id, String first_patti, String first_single, String second_patti, String second_single, String third_patti, String third_single, String fourth_patti, String fourth_single, String fifth_patti, String fifth_single, String sixth_patti, String sixth_single, String seventh_patti, String seventh_single, String eighth_patti, String eighth_single, String date, String UID) {
        this.id = id;
        this.first_patti = first_patti;
        this.first_single = first_single;
        this.second_patti = second_patti;
        this.second_single = second_single;
        this.third_patti = third_patti;
        this.third_single = third_single;
        this.fourth_patti = fourth_patti;
        this.fourth_single = fourth_single;
        this.fifth_patti = fifth_patti;
        this.fifth_single = fifth_single;
        this.sixth_patti = sixth_patti;
        this.sixth_single = sixth_single;
        this.seventh_patti = seventh_patti;
        this.seventh_single = seventh_single;
        this.eighth_patti = eighth_patti;
        this.eighth_single = eighth_single;
        // GunResultAdapter only reorders this date when it has at least ten characters in a
        // yyyy-MM-dd layout; otherwise the date is shown raw.
        this.date = date;
        this.UID = UID;
    }

    public int getId() {
        return id;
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

    public String getDate() {
        return date;
    }

    public String getUID() {
        return UID;
    }

    /**
     * Each setter replaces a single field and triggers nothing else. A list already shown in an
     * adapter only changes on screen once it is bound again.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setFirst_patti(String first_patti) {
        this.first_patti = first_patti;
    }

    public void setFirst_single(String first_single) {
        this.first_single = first_single;
    }

    public void setSecond_patti(String second_patti) {
        this.second_patti = second_patti;
    }

    public void setSecond_single(String second_single) {
        this.second_single = second_single;
    }

    public void setThird_patti(String third_patti) {
        this.third_patti = third_patti;
    }

    public void setThird_single(String third_single) {
        this.third_single = third_single;
    }

    public void setFourth_patti(String fourth_patti) {
        this.fourth_patti = fourth_patti;
    }

    public void setFourth_single(String fourth_single) {
        this.fourth_single = fourth_single;
    }

    public void setFifth_patti(String fifth_patti) {
        this.fifth_patti = fifth_patti;
    }

    public void setFifth_single(String fifth_single) {
        this.fifth_single = fifth_single;
    }

    public void setSixth_patti(String sixth_patti) {
        this.sixth_patti = sixth_patti;
    }

    public void setSixth_single(String sixth_single) {
        this.sixth_single = sixth_single;
    }

    public void setSeventh_patti(String seventh_patti) {
        this.seventh_patti = seventh_patti;
    }

    public void setSeventh_single(String seventh_single) {
        this.seventh_single = seventh_single;
    }

    public void setEighth_patti(String eighth_patti) {
        this.eighth_patti = eighth_patti;
    }

    public void setEighth_single(String eighth_single) {
        this.eighth_single = eighth_single;
    }

    /**
     * The same ten-character rule applies to a date set here.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    /**
     * The no-argument constructor leaves id at 0 and all nineteen strings null. GunResultAdapter
     * then passes null for every cell, including the date.
     */
    public GunResultModel() {
    }
}
