/*
 * Holds one push message as a tree of plain beans. The top level carries the message id, type,
 * title, content and display settings. Its ext node carries the push title, body, info type,
 * unread count and creation time, and ext's data node carries task and plan details with a list of
 * address stops. No class here computes or checks anything: each getter returns the stored value
 * and each setter overwrites it, so nested objects and the address list are shared by reference
 * with whoever set them. Unset numbers read as 0, and unset strings, ext, data and addressList
 * read as null.
 */
package com.sj56.commsdk.push.pushbody;

import java.util.List;

/**
 * Field names, including the underscored ones, are kept exactly as written because
 * reflection-based JSON mappers such as Gson match keys to field names by default, so renaming a
 * field changes the key it maps to.
 */
public class PushResultBody {
    /**
     * Stored as a long, so ids beyond the int range are kept whole; an absent id reads as 0.
     */
    private long msg_id;
    private int type;
    private String title;
    private String content;
    private String music;
    private int open;
    private int remind;
    /**
     * Null until setExt is called, so callers walking from ext to data to addressList must check
     * each level for null.
     */
    private ExtBean ext;
    private int custom_notification_id;
    private String notification_channel;

    public String getContent() {
        return content;
    }

    public int getCustom_notification_id() {
        return custom_notification_id;
    }

    public ExtBean getExt() {
        return ext;
    }

    public long getMsg_id() {
        return msg_id;
    }

    public String getMusic() {
        return music;
    }

    public String getNotification_channel() {
        return notification_channel;
    }

    public int getOpen() {
        return open;
    }

    public int getRemind() {
        return remind;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustom_notification_id(int custom_notification_id) {
        this.custom_notification_id = custom_notification_id;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setMsg_id(long msg_id) {
        this.msg_id = msg_id;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public void setNotification_channel(String notification_channel) {
        this.notification_channel = notification_channel;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Mirrors the ext object that AliMessageReceiver reads from the push body, but here infoType,
     * noRead and createTime are numbers, while the receiver reads the same keys as strings through
     * org.json.
     */
    public static class ExtBean {
        /**
         * Kept as a long here, while the receiver passes the same key on as an unparsed string.
         */
        private long createTime;
        private DataBean data;
        private int infoType;
        /**
         * An int count; a missing key leaves it at 0, which cannot be told apart from a real zero.
         */
        private int noRead;
        private String pushBody;
        private String pushTitle;
        private int _ALIYUN_NOTIFICATION_PRIORITY_;

        public long getCreateTime() {
            return createTime;
        }

        public DataBean getData() {
            return data;
        }

        public int getInfoType() {
            return infoType;
        }

        public int getNoRead() {
            return noRead;
        }

        public String getPushBody() {
            return pushBody;
        }

        public String getPushTitle() {
            return pushTitle;
        }

        /**
         * The accessors keep the leading and trailing underscores of the field name, which gives
         * the get_ and set_ prefixes; the value is 0 when absent.
         */
        public int get_ALIYUN_NOTIFICATION_PRIORITY_() {
            return _ALIYUN_NOTIFICATION_PRIORITY_;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setInfoType(int infoType) {
            this.infoType = infoType;
        }

        public void setNoRead(int noRead) {
            this.noRead = noRead;
        }

        public void setPushBody(String pushBody) {
            this.pushBody = pushBody;
        }

        public void setPushTitle(String pushTitle) {
            this.pushTitle = pushTitle;
        }

        public void set_ALIYUN_NOTIFICATION_PRIORITY_(int _ALIYUN_NOTIFICATION_PRIORITY_) {
            this._ALIYUN_NOTIFICATION_PRIORITY_ = _ALIYUN_NOTIFICATION_PRIORITY_;
        }

        /**
         * Holds the task and plan details. Several codes come in pairs, such as planModel,
         * vehicleType or warmLayer next to its matching Name string. Each half of a pair is set on
         * its own, so nothing here keeps the two consistent.
         */
        public static class DataBean {
            private int businessType;
            private int discharge;
            /**
             * planId and taskId are strings rather than numbers, so leading zeros or non-digit
             * characters are kept as given.
             */
            private String planId;
            private int planModel;
            private String planModelName;
            /**
             * Kept as an unparsed string; each AddressListBean has its own requiredArrivalTime,
             * which is stored separately and not derived from this one.
             */
            private String requiredArrivalTime;
            private int retend;
            private int status;
            private String taskId;
            private int vehicleType;
            private String vehicleTypeName;
            private int warmLayer;
            private String warmLayerName;
            /**
             * Null until set; once set it is the caller's own list, and getAddressList returns
             * that same reference, so changes made through either side show up in both.
             */
            private List<AddressListBean> addressList;

            public List<AddressListBean> getAddressList() {
                return addressList;
            }

            public int getBusinessType() {
                return businessType;
            }

            public int getDischarge() {
                return discharge;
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

            public String getRequiredArrivalTime() {
                return requiredArrivalTime;
            }

            public int getRetend() {
                return retend;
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

            /**
             * Stores the reference as given, and passing null clears the stops.
             */
            public void setAddressList(List<AddressListBean> addressList) {
                this.addressList = addressList;
            }

            public void setBusinessType(int businessType) {
                this.businessType = businessType;
            }

            public void setDischarge(int discharge) {
                this.discharge = discharge;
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

            public void setRequiredArrivalTime(String requiredArrivalTime) {
                this.requiredArrivalTime = requiredArrivalTime;
            }

            public void setRetend(int retend) {
                this.retend = retend;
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

            /**
             * One stop in the address list. The list keeps the order the setter received, and the
             * sort field is a separate int that nothing here uses to reorder the list.
             */
            public static class AddressListBean {
                /**
                 * city and province are int codes stored next to their cityName and provinceName
                 * strings, and each form is set on its own.
                 */
                private int city;
                private String cityName;
                private int isClock;
                private int loadType;
                private int province;
                private String provinceName;
                private String requiredArrivalTime;
                private String siteAddress;
                private String siteName;
                private int sort;
                /**
                 * Stored as a string identifier; like the other strings it is null when absent.
                 */
                private String tsId;

                public int getCity() {
                    return city;
                }

                public String getCityName() {
                    return cityName;
                }

                public int getIsClock() {
                    return isClock;
                }

                public int getLoadType() {
                    return loadType;
                }

                public int getProvince() {
                    return province;
                }

                public String getProvinceName() {
                    return provinceName;
                }

                public String getRequiredArrivalTime() {
                    return requiredArrivalTime;
                }

                public String getSiteAddress() {
                    return siteAddress;
                }

                public String getSiteName() {
                    return siteName;
                }

                public int getSort() {
                    return sort;
                }

                public String getTsId() {
                    return tsId;
                }

                public void setCity(int city) {
                    this.city = city;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public void setIsClock(int isClock) {
                    this.isClock = isClock;
                }

                public void setLoadType(int loadType) {
                    this.loadType = loadType;
                }

                public void setProvince(int province) {
                    this.province = province;
                }

                public void setProvinceName(String provinceName) {
                    this.provinceName = provinceName;
                }

                public void setRequiredArrivalTime(String requiredArrivalTime) {
                    this.requiredArrivalTime = requiredArrivalTime;
                }

                public void setSiteAddress(String siteAddress) {
                    this.siteAddress = siteAddress;
                }

                public void setSiteName(String siteName) {
                    this.siteName = siteName;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setTsId(String tsId) {
                    this.tsId = tsId;
                }
            }
        }
    }
}
