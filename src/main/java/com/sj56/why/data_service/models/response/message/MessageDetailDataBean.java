/*
 * Parcelable model for the detail of a task or plan message, with two nested Parcelable lists:
 * addresses and images. writeToParcel and the protected Parcel constructor must handle the 21
 * fields in the same order and with the same types. The two lists go through writeTypedList and
 * come back through createTypedArrayList, which in turn use each nested class's own writeToParcel
 * and CREATOR. getPlanModelNameStr is the one derived value: it formats planModelName for display
 * by appending "米", with one literal name left unchanged.
 */
package com.sj56.why.data_service.models.response.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MessageDetailDataBean implements Parcelable {

    private String businessType;
    /**
     * The numeric planModel and the text planModelName are stored separately, and
     * getPlanModelNameStr reads only the text.
     */
    private int planModel;
    private String requiredArrivalTime;
    private int retend;
    private int discharge;
    private int status;
    private String taskId;
    private int vehicleType;
    private int warmLayer;

    private String vehicleTypeName;
    private String planId;
    private String piTitle;
    private String piContent;
    private String pushBody;
    /**
     * Both lists hold nested Parcelable beans, so each element is written and rebuilt by its own
     * class during parceling.
     */
    private List<AddressList> addressList;
    private List<ImgList> imgList;
    private String planModelName;


    private String piId;
    private String rmId;
    private String imgType;
    private String warmLayerName;

    public List<AddressList> getAddressList() {
        return addressList;
    }

    public String getBusinessType() {
        return businessType;
    }

    public int getDischarge() {
        return discharge;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    public String getImgType() {
        return imgType;
    }

    public String getPiContent() {
        return piContent;
    }

    public String getPiId() {
        return piId;
    }

    public String getPiTitle() {
        return piTitle;
    }

    public String getPlanId() {
        return planId;
    }

    public int getPlanModel() {
        return planModel;
    }


    public String getPlanModelName() {
        return planModelName;
    }

    /**
     * Returns planModelName unchanged when it equals the single literal checked below, and
     * otherwise appends "米".
     */
    public String getPlanModelNameStr() {

        // Calling equals on the literal keeps a null planModelName from throwing here.
        if ("依维柯".equals(planModelName)) {
            return planModelName;
        }
        // For example, "4.2" becomes "4.2米". A null planModelName falls through to this line and,
        // through string concatenation, becomes "null米".
        return planModelName + "米";
    }

    public String getPushBody() {
        return pushBody;
    }

    public String getRequiredArrivalTime() {
        return requiredArrivalTime;
    }

    public int getRetend() {
        return retend;
    }

    public String getRmId() {
        return rmId;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public int getWarmLayer() {
        return warmLayer;
    }

    public String getWarmLayerName() {
        return warmLayerName;
    }

    public void setAddressList(List<AddressList> addressList) {
        this.addressList = addressList;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDischarge(int discharge) {
        this.discharge = discharge;
    }

    public void setImgList(List<ImgList> imgList) {
        this.imgList = imgList;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setPiContent(String piContent) {
        this.piContent = piContent;
    }

    public void setPiId(String piId) {
        this.piId = piId;
    }

    public void setPiTitle(String piTitle) {
        this.piTitle = piTitle;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanModel(int planModel) {
        this.planModel = planModel;
    }

    public void setPlanModelName(String planModelName) {
        this.planModelName = planModelName;
    }

    public void setPushBody(String pushBody) {
        this.pushBody = pushBody;
    }

    public void setRequiredArrivalTime(String requiredArrivalTime) {
        this.requiredArrivalTime = requiredArrivalTime;
    }

    public void setRetend(int retend) {
        this.retend = retend;
    }

    public void setRmId(String rmId) {
        this.rmId = rmId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public void setWarmLayer(int warmLayer) {
        this.warmLayer = warmLayer;
    }

    public void setWarmLayerName(String warmLayerName) {
        this.warmLayerName = warmLayerName;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the field declaration order (for example, planModelName
        // follows planModel, and warmLayerName follows warmLayer). The constructor below must keep
        // this exact sequence.
        dest.writeString(this.businessType);
        dest.writeInt(this.planModel);
        dest.writeString(this.planModelName);
        dest.writeString(this.requiredArrivalTime);
        dest.writeInt(this.retend);
        dest.writeInt(this.discharge);
        dest.writeInt(this.status);
        dest.writeString(this.taskId);
        dest.writeInt(this.vehicleType);
        dest.writeInt(this.warmLayer);
        dest.writeString(this.warmLayerName);
        dest.writeString(this.vehicleTypeName);
        dest.writeString(this.planId);
        dest.writeString(this.piTitle);
        dest.writeString(this.piContent);
        dest.writeString(this.pushBody);
        // Writes the list length and then each AddressList through that element's own
        // writeToParcel. A null list is written as a marker that reads back as null.
        dest.writeTypedList(this.addressList);
        dest.writeString(this.piId);
        dest.writeString(this.rmId);
        dest.writeString(this.imgType);
        dest.writeTypedList(this.imgList);
    }


    /**
     * Explicit no-arg constructor, needed because the Parcel constructor removes the implicit
     * default. It leaves ints at 0 and references null.
     */
    public MessageDetailDataBean() {
    }


    /**
     * Mirrors writeToParcel step for step. Reordering a single read would make every later value
     * land in the wrong field.
     */
    protected MessageDetailDataBean(Parcel in) {
        this.businessType = in.readString();
        this.planModel = in.readInt();
        this.planModelName = in.readString();
        this.requiredArrivalTime = in.readString();
        this.retend = in.readInt();
        this.discharge = in.readInt();
        this.status = in.readInt();
        this.taskId = in.readString();
        this.vehicleType = in.readInt();
        this.warmLayer = in.readInt();
        this.warmLayerName = in.readString();
        this.vehicleTypeName = in.readString();
        this.planId = in.readString();
        this.piTitle = in.readString();
        this.piContent = in.readString();
        this.pushBody = in.readString();
        // createTypedArrayList rebuilds each element through AddressList.CREATOR and returns a new
        // ArrayList, or null if null was written.
        this.addressList = in.createTypedArrayList(AddressList.CREATOR);
        this.piId = in.readString();
        this.rmId = in.readString();
        this.imgType = in.readString();
        // The last value read, just as imgList is the last value written.
        this.imgList = in.createTypedArrayList(ImgList.CREATOR);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this class from a Parcel. newArray
     * returns an array of nulls.
     */
    public static final Creator<MessageDetailDataBean> CREATOR = new Creator<MessageDetailDataBean>() {
        @Override
        public MessageDetailDataBean createFromParcel(Parcel source) {
            return new MessageDetailDataBean(source);
        }

        @Override
        public MessageDetailDataBean[] newArray(int size) {
            return new MessageDetailDataBean[size];
        }
    };


    /**
     * Address entry parceled as part of addressList. It declares only the protected Parcel
     * constructor, so code outside this package and its subclasses obtains instances through
     * CREATOR.
     */
    public static class AddressList implements Parcelable {

        private int loadType;
        private String province;
        private String provinceName;
        private String city;
        private String cityName;
        private String siteAddress;
        /**
         * sort is stored as given, defaulting to 0, and is never used to reorder addressList in
         * this class.
         */
        private int sort;
        private String tsId;
        private String siteName;
        public int getLoadType() {
            return loadType;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }

        public String getSiteAddress() {
            return siteAddress;
        }

        public int getSort() {
            return sort;
        }

        public String getTsId() {
            return tsId;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setLoadType(int loadType) {
            this.loadType = loadType;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setSiteAddress(String siteAddress) {
            this.siteAddress = siteAddress;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTsId(String tsId) {
            this.tsId = tsId;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine values are written in an order the AddressList constructor reads back
            // unchanged. Both sides must change together.
            dest.writeInt(this.loadType);
            dest.writeString(this.province);
            dest.writeString(this.provinceName);
            dest.writeString(this.city);
            dest.writeString(this.cityName);
            dest.writeString(this.siteAddress);
            dest.writeInt(this.sort);
            dest.writeString(this.tsId);
            dest.writeString(this.siteName);
        }

        /**
         * Reads the nine values in the same order writeToParcel wrote them.
         */
        protected AddressList(Parcel in) {
            this.loadType = in.readInt();
            this.province = in.readString();
            this.provinceName = in.readString();
            this.city = in.readString();
            this.cityName = in.readString();
            this.siteAddress = in.readString();
            this.sort = in.readInt();
            this.tsId = in.readString();
            this.siteName = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer class's Parcel constructor to rebuild each
         * address.
         */
        public static final Creator<AddressList> CREATOR = new Creator<AddressList>() {
            @Override
            public AddressList createFromParcel(Parcel source) {
                return new AddressList(source);
            }

            @Override
            public AddressList[] newArray(int size) {
                return new AddressList[size];
            }
        };
    }

    /**
     * Image entry parceled as part of imgList. Like AddressList, it has only the protected Parcel
     * constructor.
     */
    public static class ImgList implements Parcelable {
        /**
         * Starts as false on every instance and changes only through setNewIv or when it is read
         * back from a parcel.
         */
        private boolean isNewIv = false;
        private String imgUrl;
        private String imgId;
        private String imgUrlOss;
        private int sort;




        public boolean isNewIv() {
            return isNewIv;
        }

        public String getImgId() {
            return imgId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getImgUrlOss() {
            return imgUrlOss;
        }

        public int getSort() {
            return sort;
        }

        public void setImgId(String imgId) {
            this.imgId = imgId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setImgUrlOss(String imgUrlOss) {
            this.imgUrlOss = imgUrlOss;
        }

        /**
         * The setter is named setNewIv while the getter is isNewIv, and both act on the isNewIv
         * field.
         */
        public void setNewIv(boolean newIv) {
            isNewIv = newIv;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is stored as a single byte, 1 for true and 0 for false.
            dest.writeByte(this.isNewIv ? (byte) 1 : (byte) 0);
            dest.writeString(this.imgUrl);
            dest.writeString(this.imgId);
            dest.writeString(this.imgUrlOss);
            dest.writeInt(this.sort);
        }

        protected ImgList(Parcel in) {
            // Any nonzero byte reads as true, so the 1 written above comes back as true and 0 as
            // false.
            this.isNewIv = in.readByte() != 0;
            this.imgUrl = in.readString();
            this.imgId = in.readString();
            this.imgUrlOss = in.readString();
            this.sort = in.readInt();
        }

        /**
         * Passed to createTypedArrayList to rebuild each image entry in imgList.
         */
        public static final Creator<ImgList> CREATOR = new Creator<ImgList>() {
            @Override
            public ImgList createFromParcel(Parcel source) {
                return new ImgList(source);
            }

            @Override
            public ImgList[] newArray(int size) {
                return new ImgList[size];
            }
        };
    }
}
