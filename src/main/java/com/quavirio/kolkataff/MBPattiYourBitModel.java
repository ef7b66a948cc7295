/*
 * Holds one placed bet, mapped to JSON by Gson through the @SerializedName keys, with plain
 * getters and setters and no checks on any value. MBPattiYourBitsAdapter reads bazi, date, number,
 * amount and status to fill one list row, while id, uid, name, time and created_at are only
 * carried along.
 */
package com.quavirio.kolkataff;

import com.google.gson.annotations.SerializedName;

public class MBPattiYourBitModel {

    @SerializedName("id")
    int Id;
    @SerializedName("uid")
    String UID;
    String Name;
    @SerializedName("date")
    String Date;
    @SerializedName("time")
    String Time;
    @SerializedName("number")
    int Number;
    @SerializedName("amount")
    int Rs;
    @SerializedName("baji")
    int Bazi;
    @SerializedName("status")
    int Status;
    @SerializedName("created_at")
    String TimeStamp;

    /**
     * Parameters come in a different order from the fields: id, then the ints bazi, rs, number and
     * status, then the strings, with uid last.
     */
    public MBPattiYourBitModel(int id, int bazi, int rs, int number, int status, String date, String time, String timeStamp, String name, String uid) {
        Id = id;
        Bazi = bazi;
        Rs = rs;
        Number = number;
        Status = status;
        Date = date;
        Time = time;
        TimeStamp = timeStamp;
        Name = name;
        UID = uid;
    }

    public int getBazi() {
        return Bazi;
    }

    public String getDate() {
        return Date;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public int getNumber() {
        return Number;
    }

    public int getRs() {
        return Rs;
    }

    public int getStatus() {
        return Status;
    }

    public String getTime() {
        return Time;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getUID() {
        return UID;
    }

    public void setBazi(int bazi) {
        Bazi = bazi;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public void setRs(int rs) {
        Rs = rs;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    /**
     * Leaves every int at 0 and every String null; a status of 0 shows as Pending.
     */
    public MBPattiYourBitModel() {
    }
}
