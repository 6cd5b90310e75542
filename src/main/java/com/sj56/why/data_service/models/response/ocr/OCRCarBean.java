package com.sj56.why.data_service.models.response.ocr;

/**
 * Holds the fields read from a vehicle document by OCR, as the sample below shows: one plain
 * String per response key plus a success flag. Field names equal the snake_case keys so a
 * name-matching JSON mapper fills them, and renaming a field would leave it null. Values are
 * stored exactly as received, with no parsing, trimming or validation.
 */
public class OCRCarBean {

    /**
     * request_id : 临时接口返回
     * success : true
     * model : 东风超龙
     * start_date : 20160307
     * end_date : 21000307
     * config_str :
     * use_character : 非营运
     * vehicle_type : 小型普通客车
     * register_date : 20160311
     * issue_date : 20160311
     */

    private String request_id;
    /**
     * Defaults to false when absent, so a missing flag reads as failure.
     */
    private boolean success;
    /**
     * num and plate_num are separate keys and are filled independently; neither is derived from
     * the other.
     */
    private String num;
    private String name;
    private String model;
    private String vin;
    private String engine_num;
    /**
     * Dates stay strings, as in the sample's 20160307; the class never converts them, so any
     * comparison or formatting is up to the caller.
     */
    private String start_date;
    private String end_date;
    private String config_str;
    private String owner;
    private String addr;
    /**
     * Free-text labels like the sample's 非营运 and 小型普通客车 are kept verbatim, so checks against them
     * must match the exact characters.
     */
    private String use_character;
    private String vehicle_type;
    private String plate_num;
    /**
     * register_date and issue_date are filled independently, even though the sample shows them
     * equal.
     */
    private String register_date;
    private String issue_date;
    /**
     * Null whenever the response omits it, like every other String field here.
     */
    private String issue_organization;

    public String getRequest_id() {
        return request_id;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getVin() {
        return vin;
    }

    public String getEngine_num() {
        return engine_num;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getConfig_str() {
        return config_str;
    }

    public String getOwner() {
        return owner;
    }

    public String getAddr() {
        return addr;
    }

    public String getUse_character() {
        return use_character;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getIssue_organization() {
        return issue_organization;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setEngine_num(String engine_num) {
        this.engine_num = engine_num;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public void setIssue_organization(String issue_organization) {
        this.issue_organization = issue_organization;
    }
}
