/*
 * Two-string holder that can cross Android component boundaries as a Parcel.
 */
package com.sj56.commsdk.push.event;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeEventBean implements Parcelable {
    String noticeDetailUrl;
    String noticeId;

    /**
     * Reads in exactly the order writeToParcel writes, detail URL first and then id. Swapping
     * either side would put each value into the other field.
     */
    protected NoticeEventBean(Parcel in) {
        noticeDetailUrl = in.readString();
        noticeId = in.readString();
    }

    /**
     * Lets Android rebuild instances and arrays from a Parcel. The only constructor declared here
     * takes a Parcel, so this is how instances get made.
     */
    public static final Creator<NoticeEventBean> CREATOR = new Creator<NoticeEventBean>() {
        @Override
        public NoticeEventBean createFromParcel(Parcel in) {
            return new NoticeEventBean(in);
        }

        @Override
        public NoticeEventBean[] newArray(int size) {
            return new NoticeEventBean[size];
        }
    };

    public String getNoticeDetailUrl() {
        return noticeDetailUrl;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeDetailUrl(String noticeDetailUrl) {
        this.noticeDetailUrl = noticeDetailUrl;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noticeDetailUrl);
        dest.writeString(noticeId);
    }
}
