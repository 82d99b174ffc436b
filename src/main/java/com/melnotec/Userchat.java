/*
 * Holds one chat message: sender name, text, a second name, a time string, a token, a color string
 * and an admin flag, with a getter and setter for each field.
 */
package com.melnotec;

public class Userchat {

    String name,msg,Sname,curTime,fcmToken,color;
    /**
     * UserchatAdapter reads this flag to pick the admin row when it is true and the user row when
     * it is false.
     */
    Boolean RUAdmin ;

    /**
     * Argument order differs from field order: RUAdmin comes fourth, before curTime and fcmToken,
     * and color comes last.
     */
    public Userchat(String name, String msg, String Sname, Boolean RUAdmin, String curTime, String fcmToken, String color) {
        this.name = name;
        this.msg = msg;
        this.Sname=Sname;
        this.color=color;
        this.curTime=curTime;
        this.fcmToken=fcmToken;
        this.RUAdmin=RUAdmin;


    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCurTime() {
        return curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public Boolean getRUAdmin() {
        return RUAdmin;
    }

    public void setRUAdmin(Boolean RUAdmin) {
        this.RUAdmin = RUAdmin;
    }

    public String getSname() {
        return Sname;
    }

    public void setSname(String sname) {
        this.Sname = sname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Userchat() {
    }
}
