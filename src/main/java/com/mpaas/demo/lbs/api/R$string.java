/*
 * Re-exports the LBS screen's string resource ids under the api package, copying each int from the
 * same-named field of com.mpaas.demo.lbs.R.
 */
package com.mpaas.demo.lbs.api;

/**
 * Each field refers to its source by full name, so renaming a string resource breaks compilation
 * here until this field is updated as well.
 */
public final class R$string {
    /**
     * Held as an int id, not text; the displayed string is looked up through Android resources at
     * runtime.
     */
    public static final int ad_code = com.mpaas.demo.lbs.R.string.ad_code;
    public static final int address = com.mpaas.demo.lbs.R.string.address;
    public static final int city = com.mpaas.demo.lbs.R.string.city;
    public static final int country = com.mpaas.demo.lbs.R.string.country;
    public static final int district = com.mpaas.demo.lbs.R.string.district;
    public static final int latitude = com.mpaas.demo.lbs.R.string.latitude;
    public static final int lbs = com.mpaas.demo.lbs.R.string.lbs;
    public static final int lbs_error = com.mpaas.demo.lbs.R.string.lbs_error;
    public static final int lbs_success = com.mpaas.demo.lbs.R.string.lbs_success;
    public static final int longitude = com.mpaas.demo.lbs.R.string.longitude;
    public static final int notice = com.mpaas.demo.lbs.R.string.notice;
    public static final int province = com.mpaas.demo.lbs.R.string.province;
    public static final int request_lbs = com.mpaas.demo.lbs.R.string.request_lbs;
    public static final int street = com.mpaas.demo.lbs.R.string.street;

}
