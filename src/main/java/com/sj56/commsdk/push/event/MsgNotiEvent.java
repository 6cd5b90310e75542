/*
 * Holds one push notification in public fields and sorts it into a kind by comparing the infoType
 * string with fixed codes. Each is-method is an exact, case-sensitive string match, so "6" and
 * "06" differ. Every one of them calls equals on infoType, so infoType must be non-null first.
 */
package com.sj56.commsdk.push.event;

/**
 * 推荐通知统一事件
 */
public class MsgNotiEvent {
    /**
     //创建消息信息
     {"pushTitle":"测试","pushBody":"123456","data":"{\"driverId\":\"449851720470566017\",\"msgId\":\"934040018311192577\",\"type\":11}"}
     //各种消息类型字段
     {"createTime":"2020-07-29 14:40:25","data":"{\"positionDesc\":\"安全员\"}","driverId":"449851720470566017","infoType":"109"
     ,"msgId":"936400234484404225","msgType":1,"pushBody":"通知，你已后绑定安全员的角色","pushTitle":"测试"}

     //订单模块详情 json里
     {"basicsNumber":"101032016838971420200802193309","createTime":"2020-08-02 19:33:09","data":"{
     \"infoId\":\"9533127310853300224\",\"infoType\":6}"
     ,"driverId":"449851720470566017","infoType":"6","msgId":"953373830632173569","msgType":5,
     "pushBody":"您有新的货源，请及时查看","pushTitle":"通知","trackNumber":"10103201683897142020080219330901"}
     */

    public String createTime;//": "2020-08-02 19:33:09",
    public String data;//": "{\"infoId\":\"9533127310853300224\",\"infoType\":6}",
    public String pushTitle;//": 通知,
    public String pushBody;//": 您有新的货源，请及时查看,
    /**
     * Set this before calling any is-method, because a null value makes each of them throw
     * NullPointerException.
     */
    public String infoType;//": 108，121，6，5.
    public int noRead;
    public boolean isResume=false;

    public String contractNumber;

    public boolean isNotice(){
        // Exact match only: "108" gives true, "1080" gives false.
        return infoType.equals("108");
    }

    public boolean isContract(){
        return infoType.equals("121");
    }

    /**
     * 合同已签订
     */
    public boolean isContractOk(){
        return infoType.equals("122");
    }

    /**
     * True for "6", the code carried by the order sample in the comment above.
     */
    public boolean isRobOrder(){
        return infoType.equals("6");
    }

    /**
     * 结算消息
     */
    public boolean isStatements(){

        return infoType.equals("126");

    }

    public boolean isreceiveOrder(){
        return infoType.equals("5");
    }
}
