/*
 * Holds one add-money record: integer id, amount and status, and strings for r_id, method, date,
 * time, uid, transaction id and phone number. Values are stored exactly as given, with no checks.
 * AddMoneyAdapter reads r_id, amount, methed, date and status.
 */
package com.quavirio.kolkataff;

public class AddMoneyModel {

    /**
     * AddMoneyAdapter maps status 1, 2 and 3 to Pending, Approved and Rejected, and shows any
     * other value as an empty label.
     */
    int id,amount,status;
    String r_id,methed,date,time,uid,trans_id,phone_number;

    /**
     * The argument order is not the field order. status comes between r_id and methed, and
     * phone_number comes before trans_id. Several adjacent parameters share a type, so swapping
     * them still compiles and silently stores values in the wrong field.
     */
    public AddMoneyModel(int id, int amount, String r_id, int status, String methed, String date, String time, String uid, String phone_number, String trans_id) {
        this.id = id;
        this.amount = amount;
        this.r_id = r_id;
        this.status = status;
        this.methed = methed;
        this.date = date;
        this.time = time;
        this.uid = uid;
        this.phone_number = phone_number;
        this.trans_id = trans_id;
    }

    public int getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }

    public String getR_id() {
        return r_id;
    }

    public int getStatus() {
        return status;
    }

    public String getMethed() {
        return methed;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMethed(String methed) {
        this.methed = methed;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    /**
     * The no-argument constructor leaves every int at 0 and every string null. A record built this
     * way binds with an empty status label.
     */
    public AddMoneyModel() {
    }
}
