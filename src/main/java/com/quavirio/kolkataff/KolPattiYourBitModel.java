/*
 * Holds one placed bet for Gson mapping. Each @SerializedName links a field to a JSON key, for
 * example amount to Rs, baji to Bazi and created_at to TimeStamp. The status codes are read by
 * KolPattiYourBitsAdapter, which shows 2 as Win, 3 as Lose and any other value as Pending.
 */
package com.quavirio.kolkataff;

import com.google.gson.annotations.SerializedName;

public class KolPattiYourBitModel {

    @SerializedName("id")
    int Id;

    @SerializedName("baji")
    int Bazi;

    @SerializedName("amount")
    int Rs;

    @SerializedName("number")
    int Number;

    @SerializedName("status")
    int Status;

    @SerializedName("date")
    String Date;

    @SerializedName("time")
    String Time;

    @SerializedName("created_at")
    String TimeStamp;

    @SerializedName("uid")
    String UID;

    String Name;

    public KolPattiYourBitModel(int Id, int Bazi, int Rs, int Number, int Status, String date, String time, String timeStamp, String name, String UID){

        this.Id = Id;
        this.Bazi = Bazi;
        this.Rs = Rs;
        this.Number = Number;
        this.Status = Status;
        Date = date;
        Time = time;
        this.TimeStamp= timeStamp;
        this.Name = name;
        this.UID = UID;

    }

    /**
     * The empty constructor leaves every int at 0 and every String at null until the fields are
     * set.
     */
    public KolPattiYourBitModel(){}

    public int getBazi() {
        return Bazi;
    }

    public void setBazi(int bazi) {
        Bazi = bazi;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public int getRs() {
        return Rs;
    }

    public void setRs(int rs) {
        Rs = rs;
    }

    public String getDate() {
        return this.Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getTime() {
        return this.Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }
    public String getTimeStamp() {
        return this.TimeStamp;
    }

    public void setTimeStamp(String Time) {
        this.TimeStamp = Time;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getUID() {
        return this.UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }


}
