/*
 * Parcelable value object describing one download: the source URL, display title and description,
 * notification and progress flags, file names, the auto-install and auto-launch choices, and a
 * start time. Callers fill it through setters. writeToParcel flattens the fields into a Parcel,
 * and CREATOR rebuilds them through the private Parcel constructor. The two methods must keep the
 * same field order.
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

import android.os.Parcel;
import android.os.Parcelable;

public class UpgradeDownloadRequest implements Parcelable {
    /**
     * Starts as an empty string, while the other String fields start as null. After a Parcel round
     * trip it keeps whatever value was written, including null if null was set.
     */
    private String targetFileName = "";
    private String downloadUrl;
    private String title;
    private String description;
    private boolean showRunningNotification;
    /**
     * A new request shows the default notification and progress unless told otherwise. The other
     * boolean flags start false.
     */
    private boolean showDefaultNotification = true;
    private boolean needProgress = true;
    private String appId;
    private String fileName;
    private long downloadStartTime;
    private boolean autoInstall;
    private boolean autoLaunch;
    private static final String TAG = "DownloadRequest";

    public UpgradeDownloadRequest() {}

    public String getAppId() {
        return appId;
    }

    public String getDescription() {
        return description;
    }

    public long getDownloadStartTime() {
        return downloadStartTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTargetFileName() {
        return targetFileName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public boolean isAutoLaunch() {
        return autoLaunch;
    }

    public boolean isNeedProgress() {
        return needProgress;
    }

    public boolean isShowDefaultNotification() {
        return showDefaultNotification;
    }

    public boolean isShowRunningNotification() {
        return showRunningNotification;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    public void setAutoLaunch(boolean autoLaunch) {
        this.autoLaunch = autoLaunch;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadStartTime(long downloadStartTime) {
        this.downloadStartTime = downloadStartTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setNeedProgress(boolean needProgress) {
        this.needProgress = needProgress;
    }

    public void setShowDefaultNotification(boolean showDefaultNotification) {
        this.showDefaultNotification = showDefaultNotification;
    }

    public void setShowRunningNotification(boolean showRunningNotification) {
        this.showRunningNotification = showRunningNotification;
    }

    public void setTargetFileName(String targetFileName) {
        this.targetFileName = targetFileName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads must follow writeToParcel's order exactly. Moving or adding a field on only one side
     * shifts every later value. For example, appId would then be read from the slot holding
     * fileName.
     */
    private UpgradeDownloadRequest(Parcel parcel) {
        downloadUrl = parcel.readString();
        title = parcel.readString();
        description = parcel.readString();
        // Booleans travel as ints. The writer sends 1 or 0, and any nonzero value read back
        // becomes true.
        showRunningNotification = parcel.readInt() != 0;
        showDefaultNotification = parcel.readInt() != 0;
        appId = parcel.readString();
        fileName = parcel.readString();
        targetFileName = parcel.readString();
        autoInstall = parcel.readInt() != 0;
        needProgress = parcel.readInt() != 0;
        autoLaunch = parcel.readInt() != 0;
        // The start time is the last field and is written as a long, so it must be read with
        // readLong to consume the full eight bytes.
        downloadStartTime = parcel.readLong();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(downloadUrl);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeInt(showRunningNotification ? 1 : 0);
        parcel.writeInt(showDefaultNotification ? 1 : 0);
        parcel.writeString(appId);
        parcel.writeString(fileName);
        parcel.writeString(targetFileName);
        parcel.writeInt(autoInstall ? 1 : 0);
        parcel.writeInt(needProgress ? 1 : 0);
        parcel.writeInt(autoLaunch ? 1 : 0);
        parcel.writeLong(downloadStartTime);
    }

    /**
     * Android finds this field by the exact name CREATOR, and it must be public and static, to
     * rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UpgradeDownloadRequest> CREATOR = new Parcelable.Creator<UpgradeDownloadRequest>() {
        @Override
        public final UpgradeDownloadRequest[] newArray(int size) {
            // Only allocates an array of the given size with every slot null. The Parcel fills it
            // afterwards.
            return new UpgradeDownloadRequest[size];
        }

        @Override
        public final UpgradeDownloadRequest createFromParcel(Parcel parcel) {
            return new UpgradeDownloadRequest(parcel);
        }
    };
}
