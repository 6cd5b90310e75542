/*
 * Plain holder, in public fields, for an opened notification: payload text, body, type code and
 * driver details. Each field stays null or 0 until it is assigned.
 */
package com.sj56.commsdk.push.event;

public class MsgNotiOpenEvent {

    /**
     * {"addparam":"{\"infoType\":6,\"infoId\":\"953373830632173569\"}"
     * ,"pushTitle":"合作车源寻货结果反馈","pushBody":"您的车源,收到新的抢单,请及时确认"}
     */
    public String data;//": "{\"infoId\":\"9533127310853300224\",\"infoType\":6}",
    public String pushBody;//": 您有新的货源，请及时查看,
    public String infoType;//": 108，121，6，5.
    public int role;
    public String vehicleNumber;
    public String driverId;
    public int isOwner;
}
