package com.amap.api.services.route;

/**
 * Stand-in for the AMap search SDK's drive path: its length, time, planning mode and tolls (none on
 * the stand-in's straight paths).
 */
public class DrivePath {
    private final float distance;
    private final float duration;
    private final String strategy;

    DrivePath(float distance, float duration, String strategy) {
        this.distance = distance;
        this.duration = duration;
        this.strategy = strategy;
    }

    /**
     * @return metres
     */
    public float getDistance() {
        return distance;
    }

    /**
     * @return seconds
     */
    public float getDuration() {
        return duration;
    }

    /**
     * @return the query's mode
     */
    public String getStrategy() {
        return strategy;
    }

    /**
     * @return metres on toll roads
     */
    public float getTollDistance() {
        return 0f;
    }

    /**
     * @return toll fees in yuan
     */
    public float getTolls() {
        return 0f;
    }
}
