/*
 * Plain Gson model of a custom route summary: id, start and end names, sign-up total, start time
 * and a joined value held as an int. Each field is exposed for JSON and reached only through
 * getters and setters.
 */
package com.lordatec.flybus.customer.model;

import com.google.gson.annotations.Expose;

public class CustomizedRoute {

    @Expose
    private int id;

    @Expose
    private String startName;

    @Expose
    private String endName;

    @Expose
    private int signUpTotal;

    @Expose
    private int startTime;

    /**
     * Kept as an int rather than a boolean, so whatever number the JSON carries is stored
     * unchanged; the class itself gives its values no meaning.
     */
    @Expose
    private int hasJoined;

    public String getEndName() {
        return endName;
    }

    public int getHasJoined() {
        return hasJoined;
    }

    public int getId() {
        return id;
    }

    public int getSignUpTotal() {
        return signUpTotal;
    }

    public String getStartName() {
        return startName;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setHasJoined(int hasJoined) {
        this.hasJoined = hasJoined;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSignUpTotal(int signUpTotal) {
        this.signUpTotal = signUpTotal;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }


}
