/*
 * Holds a decoded notice-list push. parse turns protobuf bytes into a package id plus a list of
 * RTPushAction, and the Parcelable methods carry the same two fields through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order, package id first and
 * then the typed list; changing one without the other breaks what CREATOR rebuilds.
 */
package com.lordatec.common.push.response;

import android.os.Parcel;

import com.lordatec.common.push.model.RTPushAction;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lordatec.common.push.protocol.CM$NoticeProto;
import com.lordatec.common.push.protocol.EP$NoticeListProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知
 *
 *
 */
public class ActionResponse implements IPushResponse {

    public static final Creator<ActionResponse> CREATOR = new Creator<ActionResponse>() {
        @Override
        public ActionResponse createFromParcel(Parcel source) {
            return new ActionResponse(source);
        }

        @Override
        public ActionResponse[] newArray(int size) {
            return new ActionResponse[size];
        }
    };
    private String pkgId;
    private List<RTPushAction> pushActionList;

    /**
     * Leaves both fields null until parse or the setters fill them.
     */
    public ActionResponse() {
        super();
    }

    /**
     * Reads in exactly the order writeToParcel writes; RTPushAction.CREATOR rebuilds each element.
     */
    public ActionResponse(Parcel source) {
        this.pkgId = source.readString();
        this.pushActionList = source.createTypedArrayList(RTPushAction.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPkgId() {
        return pkgId;
    }

    public List<RTPushAction> getPushActionList() {
        return pushActionList;
    }

    /**
     * If parseFrom throws on malformed bytes, neither field has been touched yet, so the object
     * keeps its previous contents. On success the list is replaced by a fresh one rather than
     * appended to.
     */
    @Override
    public void parse(byte[] bytes) throws InvalidProtocolBufferException {
        EP$NoticeListProto nlp = EP$NoticeListProto.parseFrom(bytes);
        List<CM$NoticeProto> nps = nlp.getNoticeListProtoList();
        pushActionList = new ArrayList<RTPushAction>();
        if (nps != null) {
            for (CM$NoticeProto np : nps) {
                // Copies six proto fields: entityId becomes id, msgDigest becomes digest, msg
                // becomes message and serveStartTime becomes startTime, while priority and msgType
                // keep their names.
                RTPushAction pa = new RTPushAction();
                pa.setDigest(np.getMsgDigest());
                pa.setMessage(np.getMsg());
                pa.setId(np.getEntityId());
                pa.setPriority(np.getPriority());
                pa.setStartTime(np.getServeStartTime());
                pa.setType(np.getMsgType());
                pushActionList.add(pa);
            }
        }
        this.pkgId = nlp.getPkgId();
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public void setPushActionList(List<RTPushAction> pushActionList) {
        this.pushActionList = pushActionList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkgId);
        dest.writeTypedList(pushActionList);
    }

}
