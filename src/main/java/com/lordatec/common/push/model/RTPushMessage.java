/*
 * Holds one push message and lets it pass through an Android Parcel; unlike RTPushAction, it also
 * carries an end time, a simple text field and a read flag. The constants give the values for the
 * type code, the priority level and the read flag. The Parcel constructor and writeToParcel must
 * keep the same field order for a message to survive a round trip.
 */
package com.lordatec.common.push.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RTPushMessage implements Parcelable {

    /**
     * Values meant for the type field, one per kind of message that the constant names.
     */
    public static final int TYPE_SYSTEM_MAINTENANCE = 3010001;
    public static final int TYPE_WEATHER_NOTICE = 3020001;
    public static final int TYPE_UNEXPECTED_EVENT = 3030001;
    public static final int TYPE_TRIP_SUGGEST = 3040001;
    public static final int TYPE_ACTIVE_NOTICE = 3050001;
    public static final int TYPE_FLY_BROADCAST = 3060001;
    public static final int TYPE_OPERATE_NOTICE = 3070001;

    /**
     * Levels for the priority field, where a smaller number means a higher priority: HIGH is 1 and
     * LOW is 3.
     */
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_MIDDLE = 2;
    public static final int PRIORITY_LOW = 3;

    /**
     * The two values for hasRead; new messages start at HAS_READ_NO.
     */
    public static final int HAS_READ_NO = 0;
    public static final int HAS_READ_YES = 1;


    private String id;
    private int type;
    private String typeName;
    private String digest;
    private long startTime;
    private long endTime;
    private int priority;
    private String simple;
    /**
     * A message built with the no-arg constructor counts as unread until setHasRead is called.
     */
    private int hasRead = HAS_READ_NO;

    public static final Creator<RTPushMessage> CREATOR = new Creator<RTPushMessage>() {
        public RTPushMessage createFromParcel(Parcel in) {
            return new RTPushMessage(in);
        }

        public RTPushMessage[] newArray(int size) {
            return new RTPushMessage[size];
        }
    };

    public RTPushMessage() {
    }

    /**
     * Reads in writeToParcel's order: id, type, digest, startTime, endTime, priority, typeName,
     * simple, hasRead. The value read for hasRead replaces the unread default.
     */
    public RTPushMessage(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.digest =in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.priority = in.readInt();
        this.typeName = in.readString();
        this.simple = in.readString();
        this.hasRead = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.digest);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.priority);
        dest.writeString(this.typeName);
        dest.writeString(this.simple);
        // hasRead is written last, so it is also read last; adding a field anywhere means changing
        // both methods the same way.
        dest.writeInt(this.hasRead);
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }


    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getHasRead() {
        return hasRead;
    }

    /**
     * Accepts any int, although only HAS_READ_NO and HAS_READ_YES are defined.
     */
    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getSimple() {
        return simple;
    }

    public void setSimple(String simple) {
        this.simple = simple;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        // Lists every field, including endTime and hasRead, for logging.
        return "RTPushMessage{" +
                "id='" + id + '\'' +
                ", type=" + type +
                ", typeName='" + typeName + '\'' +
                ", digest='" + digest + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", priority=" + priority +
                ", simple='" + simple + '\'' +
                ", hasRead=" + hasRead +
                '}';
    }
}
