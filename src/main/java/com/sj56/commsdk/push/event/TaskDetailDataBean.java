/*
 * Holds the details of one task plan, with its lists of addresses and images, and moves them
 * between Android components as a Parcel. writeToParcel and the Parcel constructor handle the same
 * 21 fields in the same order. Each nested list is written through its element type's own
 * writeToParcel and rebuilt with that type's CREATOR. The two nested Parcelable types keep the
 * same write-then-read contract for their own fields. Apart from the Parcel methods and
 * getPlanModelNameStr, which builds a display string, the methods are plain getters and setters.
 */
package com.sj56.commsdk.push.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskDetailDataBean implements Parcelable {


    private String businessType;
    private int planModel;//": 用车要求
    private String planModelName;
    private String requiredArrivalTime;//": 到仓时间,
    private int retend;//: 回单0,
    private int discharge;//: 卸货方式
    private int status;//: 计划状态，10-待执行,
    private String taskId;//":任务id;
    private int vehicleType;//: 车型
    private int warmLayer;//: 板层
    private String warmLayerName;//: 板层
    /**
     * warmLayer: 板层
     * vehicleType: 车型
     */
    private String vehicleTypeName;

    private String planId;//": 计划id,
    private String piTitle;//": 标题,
    private String piContent;//": 简介,
    private String pushBody;//": 您有新的计划指派,
    private String piId;//"":推送通知ID;
    private String rmId;
    private String imgType;

    /*"addressList": [
    "loadType": 装运类型（1:points=装货点,2:discharge=卸货点）,
    "province": 省编码,
    "provinceName": 省名称,
    "city": 市编码,
    "cityName": 市名称,
    "siteAddress": 地址
    "sort": 顺序
  ],*/
    private List<AddressList> addressList;
    /**
     * Images of the task, parcelled last, right after imgType.
     */
    private List<ImgList> imgList;


    public int getDischarge() {
        return discharge;
    }

    public List<AddressList> getAddressList() {
        return addressList;
    }


    public String getPiTitle() {
        return piTitle;
    }

    public String getRequiredArrivalTime() {
        return requiredArrivalTime;
    }

    public int getStatus() {
        return status;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public void setAddressList(List<AddressList> addressList) {
        this.addressList = addressList;
    }

    public void setPiTitle(String piTitle) {
        this.piTitle = piTitle;
    }

    public void setRequiredArrivalTime(String requiredArrivalTime) {
        this.requiredArrivalTime = requiredArrivalTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Rebuilds instances from a Parcel by delegating to the protected constructor. newArray only
     * allocates an empty typed array of the requested size.
     */
    public static final Creator<TaskDetailDataBean> CREATOR = new Creator<TaskDetailDataBean>() {
        @Override
        public TaskDetailDataBean createFromParcel(Parcel in) {
            return new TaskDetailDataBean(in);
        }

        @Override
        public TaskDetailDataBean[] newArray(int size) {
            return new TaskDetailDataBean[size];
        }
    };

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Leaves ints at 0 and strings and lists at null until setters run.
     */
    public TaskDetailDataBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. One swapped or skipped read shifts
     * every later value into the wrong field. Because ints and strings are mixed, the later reads
     * may then give wrong values or fail.
     */
    protected TaskDetailDataBean(Parcel in) {
        businessType = in.readString();
        planModel = in.readInt();
        planModelName = in.readString();
        requiredArrivalTime = in.readString();
        retend = in.readInt();
        discharge = in.readInt();
        status = in.readInt();
        taskId = in.readString();
        vehicleType = in.readInt();
        warmLayer = in.readInt();
        warmLayerName = in.readString();
        vehicleTypeName = in.readString();
        planId = in.readString();
        piTitle = in.readString();
        piContent = in.readString();
        pushBody = in.readString();
        // Rebuilds the address list with AddressList.CREATOR. A list written as null comes back as
        // null, and an empty list comes back empty.
        addressList = in.createTypedArrayList(AddressList.CREATOR);
        piId = in.readString();
        rmId = in.readString();
        imgType = in.readString();
        // Last read, matching the final write of imgList.
        imgList = in.createTypedArrayList(ImgList.CREATOR);
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public int getPlanModel() {
        return planModel;
    }

    public void setPlanModel(int planModel) {
        this.planModel = planModel;
    }

    public String getPlanModelName() {
        return planModelName;
    }

    /**
     * Builds a display label. The name is returned unchanged when it equals the one literal
     * special-cased below; otherwise the metre unit 米 is appended. For example, "4.2" gives
     * "4.2米". A null name is not special-cased and yields "null米", because string concatenation
     * turns null into the text null.
     */
    public String getPlanModelNameStr() {
        // Calling equals on the literal keeps this check from throwing when planModelName is null.
        if ("依维柯".equals(planModelName)) {
            return planModelName;
        }
        return planModelName + "米";
    }

    public void setPlanModelName(String planModelName) {
        this.planModelName = planModelName;
    }

    public int getRetend() {
        return retend;
    }

    public void setRetend(int retend) {
        this.retend = retend;
    }

    public void setDischarge(int discharge) {
        this.discharge = discharge;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getWarmLayer() {
        return warmLayer;
    }

    public void setWarmLayer(int warmLayer) {
        this.warmLayer = warmLayer;
    }

    public String getWarmLayerName() {
        return warmLayerName;
    }

    public void setWarmLayerName(String warmLayerName) {
        this.warmLayerName = warmLayerName;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPiContent() {
        return piContent;
    }

    public void setPiContent(String piContent) {
        this.piContent = piContent;
    }

    public String getPushBody() {
        return pushBody;
    }

    public void setPushBody(String pushBody) {
        this.pushBody = pushBody;
    }

    public String getPiId() {
        return piId;
    }

    public void setPiId(String piId) {
        this.piId = piId;
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgList> imgList) {
        this.imgList = imgList;
    }

    public String getRmId() {
        return rmId;
    }

    public void setRmId(String rmId) {
        this.rmId = rmId;
    }

    /**
     * The order of fields here is the wire format. Any field added, removed or moved must be
     * changed the same way, in the same position, in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessType);
        dest.writeInt(planModel);
        dest.writeString(planModelName);
        dest.writeString(requiredArrivalTime);
        dest.writeInt(retend);
        dest.writeInt(discharge);
        dest.writeInt(status);
        dest.writeString(taskId);
        dest.writeInt(vehicleType);
        dest.writeInt(warmLayer);
        dest.writeString(warmLayerName);
        dest.writeString(vehicleTypeName);
        dest.writeString(planId);
        dest.writeString(piTitle);
        dest.writeString(piContent);
        dest.writeString(pushBody);
        // writeTypedList writes the size and then each element through AddressList.writeToParcel.
        // A null list is recorded so that it reads back as null.
        dest.writeTypedList(addressList);
        dest.writeString(piId);
        dest.writeString(rmId);
        dest.writeString(imgType);
        dest.writeTypedList(imgList);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }


    /**
     * One address stop of the task. Its writeToParcel and Parcel constructor handle the same eight
     * fields in the same order: loadType, province, provinceName, city, cityName, siteAddress,
     * sort, tsId. The fields declared further down, after the methods, are still part of that
     * order.
     */
    public static class AddressList implements Parcelable {
        private int loadType;
        private String province;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.loadType);
            dest.writeString(this.province);
            dest.writeString(this.provinceName);
            dest.writeString(this.city);
            dest.writeString(this.cityName);
            dest.writeString(this.siteAddress);
            dest.writeInt(this.sort);
            dest.writeString(this.tsId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The only constructor declared takes a Parcel, so CREATOR is how outside code gets
         * instances from a parcel. Its reads must mirror writeToParcel exactly.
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
        }

        /**
         * Used by createTypedArrayList in the enclosing class's Parcel constructor to rebuild each
         * address element.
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

        public int getLoadType() {
            return loadType;
        }

        public void setLoadType(int loadType) {
            this.loadType = loadType;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getSiteAddress() {
            return siteAddress;
        }

        public void setSiteAddress(String siteAddress) {
            this.siteAddress = siteAddress;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTsId() {
            return tsId;
        }

        public void setTsId(String tsId) {
            this.tsId = tsId;
        }

        private String provinceName;
        private String city;

        private String cityName;
        private String siteAddress;
        private int sort;
        private String tsId;


    }


    /**
     * One image of the task, parcelled as five values in a fixed order: the isNewIv flag, imgUrl,
     * imgId, imgUrlOss, then sort. The Parcel constructor reads them back in that same order.
     */
    public static class ImgList implements Parcelable {
        public boolean isNewIv() {
            return isNewIv;
        }

        public void setNewIv(boolean newIv) {
            isNewIv = newIv;
        }

        /**
         * Defaults to false, and it travels with the entry through a parcel round trip.
         */
        private boolean isNewIv = false;
        private String imgUrl;
        private String imgId;
        private String imgUrlOss;
        private int sort;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag goes out as one byte: true becomes 1 and false becomes 0.
            dest.writeByte((byte) (this.isNewIv ? 1 : 0));
            dest.writeString(this.imgUrl);
            dest.writeString(this.imgId);
            dest.writeString(this.imgUrlOss);
            dest.writeInt(this.sort);
        }

        protected ImgList(Parcel in) {
            // Any non-zero byte reads back as true, so only 0 maps to false.
            this.isNewIv = in.readByte() != 0;
            this.imgUrl = in.readString();
            this.imgId = in.readString();
            this.imgUrlOss = in.readString();
            this.sort = in.readInt();
        }

        /**
         * Used by createTypedArrayList in the enclosing class to rebuild each image element.
         * newArray only allocates an empty array of the given size.
         */
        public static final Parcelable.Creator<ImgList> CREATOR = new Parcelable.Creator<ImgList>() {
            @Override
            public ImgList createFromParcel(Parcel source) {
                return new ImgList(source);
            }

            @Override
            public ImgList[] newArray(int size) {
                return new ImgList[size];
            }
        };

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgId() {
            return imgId;
        }

        public void setImgId(String imgId) {
            this.imgId = imgId;
        }

        public String getImgUrlOss() {
            return imgUrlOss;
        }

        public void setImgUrlOss(String imgUrlOss) {
            this.imgUrlOss = imgUrlOss;
        }


    }


}
