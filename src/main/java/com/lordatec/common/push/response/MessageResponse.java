/*
 * Holds a decoded message-brief push. parse turns protobuf bytes into a package id plus a list of
 * RTPushMessage, and the Parcelable methods carry those two fields. The Parcel constructor reads
 * them in the order writeToParcel writes them, package id then typed list, so both must change
 * together.
 */
package com.lordatec.common.push.response;

import android.os.Parcel;

import com.lordatec.common.push.model.RTPushMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lordatec.common.push.protocol.CM$MsgBriefProto;
import com.lordatec.common.push.protocol.EP$MsgBriefListProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 *
 *
 */
public class MessageResponse implements IPushResponse {

    public static final Creator<MessageResponse> CREATOR = new Creator<MessageResponse>() {
        @Override
        public MessageResponse createFromParcel(Parcel source) {
            return new MessageResponse(source);
        }

        @Override
        public MessageResponse[] newArray(int size) {
            return new MessageResponse[size];
        }
    };
    private String pkgId;
    private List<RTPushMessage> pushMessageList;

    public MessageResponse() {
        super();
    }

    /**
     * RTPushMessage.CREATOR rebuilds each list element, in the same order writeToParcel wrote
     * them.
     */
    public MessageResponse(Parcel source) {
        this.pkgId = source.readString();
        this.pushMessageList = source.createTypedArrayList(RTPushMessage.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPkgId() {
        return pkgId;
    }

    public List<RTPushMessage> getPushMessageList() {
        return pushMessageList;
    }

    /**
     * parseFrom runs first, so malformed bytes throw InvalidProtocolBufferException before either
     * field changes. On success the list is replaced by a new one, never appended to.
     */
    @Override
    public void parse(byte[] bytes) throws InvalidProtocolBufferException {
        EP$MsgBriefListProto mblp = EP$MsgBriefListProto.parseFrom(bytes);
        List<CM$MsgBriefProto> mbps = mblp.getMsgBriefListProtoList();
        pushMessageList = new ArrayList<RTPushMessage>();
        if (mbps != null) {
            for (CM$MsgBriefProto mbp : mbps) {
                // Unlike the notice mapping in ActionResponse, a message brief carries a validity
                // window: validStartTime becomes startTime and validEndTime becomes endTime, while
                // msgId becomes id.
                RTPushMessage pm = new RTPushMessage();
                pm.setDigest(mbp.getMsgDigest());
                pm.setEndTime(mbp.getValidEndTime());
                pm.setId(mbp.getMsgId());
                pm.setPriority(mbp.getPriority());
                pm.setStartTime(mbp.getValidStartTime());
                pm.setType(mbp.getMsgType());
                pushMessageList.add(pm);
            }
        }
        this.pkgId = mblp.getPkgId();
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    /**
     * Accepts only an ArrayList, although the field and the getter use List.
     */
    public void setPushMessageList(ArrayList<RTPushMessage> pushMessageList) {
        this.pushMessageList = pushMessageList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkgId);
        dest.writeTypedList(pushMessageList);
    }
}
