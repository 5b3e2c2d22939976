/*
 * Holds one location fix reported with its upload time. It can tell whether that fix is still
 * fresh compared with a clock value the caller supplies. ticketId has no @Expose, so it is set
 * locally and not taken from the JSON.
 */
package com.lordatec.flybus.customer.model;

import com.google.gson.annotations.Expose;

/**
 * 定位信息
 * 
 */
public class Bus {

    /**
     * 纬度
     */
    @Expose
    private Double lat;
    /**
     * 经度
     */
    @Expose
    private Double lon;
    /**
     * 上传时间
     */
    @Expose
    private long uploadTime;

    private int ticketId;

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public int getTicketId() {
        return ticketId;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    /**
     * 1分钟以内为有效定位
     */
    public boolean isValidOn(long now) {
        // Uses the absolute gap, so either clock may be ahead. For uploadTime 100000 and now
        // 170000 the gap is 70000, above the 60000 limit, so false. For now 40000 the gap is
        // 60000, so true.
        return Math.abs(now - uploadTime) <= 60 * 1000;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }
}
