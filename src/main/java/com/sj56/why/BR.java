package com.sj56.why;

/** The app's binding variable ids, as the data-binding compiler numbers them (DataBinderMapperImpl.InnerBrLookup). */
public class BR {
    public static final int _all = 0;
    public static final int currentStateLabel = 1;
    public static final int fragment = 2;
    public static final int isRead = 3;
    public static final int md = 4;
    public static final int noticeType = 5;
    public static final int noticeTypeDesc = 6;
    public static final int presenter = 7;
    public static final int pushTime = 8;
    public static final int read = 9;
    public static final int title = 10;
    public static final int vm = 11;
}
