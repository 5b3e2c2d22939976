/*
 * Holds the fields of one push action and lets the action pass through an Android Parcel.
 * writeToParcel and the Parcel constructor must use the same field order, and that order differs
 * from the order of the declarations, because typeName comes after priority. CREATOR rebuilds
 * instances from a Parcel through that constructor.
 */
package com.lordatec.common.push.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RTPushAction implements Parcelable {

    private String id;
    private int type;
    private String typeName;
    private String digest;
    private long startTime;
    private int priority;
    private String message;

    public static final Creator<RTPushAction> CREATOR = new Creator<RTPushAction>() {
        public RTPushAction createFromParcel(Parcel in) {
            return new RTPushAction(in);
        }

        // Returns an array of nulls of the requested size, as Parcelable array unmarshalling
        // expects.
        public RTPushAction[] newArray(int size) {
            return new RTPushAction[size];
        }
    };

    /**
     * Leaves the strings null and the numbers zero until the setters fill them.
     */
    public RTPushAction() {
    }

    /**
     * Reads in the exact order that writeToParcel writes: id, type, digest, startTime, priority,
     * typeName, message. Changing only one side shifts every later field.
     */
    public RTPushAction(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.digest =in.readString();
        this.startTime = in.readLong();
        this.priority = in.readInt();
        this.typeName = in.readString();
        this.message = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.digest);
        dest.writeLong(this.startTime);
        dest.writeInt(this.priority);
        dest.writeString(this.typeName);
        dest.writeString(this.message);
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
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
        // Builds a string for logging; a null string shows as null inside the quotes.
        return "RTPushAction{" +
                "id='" + id + '\'' +
                ", type=" + type +
                ", typeName='" + typeName + '\'' +
                ", digest='" + digest + '\'' +
                ", startTime=" + startTime +
                ", priority=" + priority +
                ", message='" + message + '\'' +
                '}';
    }
}
