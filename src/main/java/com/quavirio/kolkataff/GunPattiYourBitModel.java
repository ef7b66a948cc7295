/*
 * Holds one bet record, with capitalised fields for ints Id, Bazi, Rs, Number and Status and
 * strings Date, Time, TimeStamp, Name and UID. It has the same shape as GunYourBitModel.
 * GunPattiYourBitsAdapter reads Bazi, Date, Number, Rs and Status.
 */
package com.quavirio.kolkataff;

public class GunPattiYourBitModel {

    String Date,Time,TimeStamp,UID,Name;
    int Id,Status,Rs,Bazi,Number;

    /**
     * The no-argument constructor leaves all ints at 0 and all strings null. Status 0 is displayed
     * as "Pending" by the adapter.
     */
    public GunPattiYourBitModel() {
    }

    /**
     * After id, the parameters bazi, rs, number and status are all ints. A misordered call
     * compiles and puts an amount into the number, for example.
     */
    public GunPattiYourBitModel(int id,int bazi, int rs, int number, int status, String date, String time, String timeStamp, String name, String UID) {
        Id = id;
        Bazi = bazi;
        Rs = rs;
        Number = number;
        Status = status;
        Date = date;
        Time = time;
        TimeStamp = timeStamp;
        Name = name;
        // this.UID is needed here because the parameter has exactly the field's name. The other
        // parameters differ in case from their fields, so they need no prefix.
        this.UID = UID;
    }

    public int getId() {
        return Id;
    }

    public int getBazi() {
        return Bazi;
    }

    public int getNumber() {
        return Number;
    }

    public int getStatus() {
        return Status;
    }

    public int getRs() {
        return Rs;
    }

    public String getDate() {
        return Date;
    }

    public String getTime() {
        return Time;
    }

    public String getName() {
        return Name;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getUID() {
        return UID;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public void setBazi(int bazi) {
        Bazi = bazi;
    }

    public void setRs(int rs) {
        Rs = rs;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }
}
