package com.alipay.mobile.aompfilemanager;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int title_bar = 0x7f09069e;
        public static final int list = 0x7f0903ff;
        public static final int page = 0x7f09052d;
        public static final int page_index = 0x7f09052e;
        public static final int pdf_title = 0x7f09054b;
        public static final int pdf_title_item = 0x7f09054c;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_page_list = 0x7f0c0088;
        public static final int item_page_image = 0x7f0c01bf;
        public static final int item_page_title = 0x7f0c01c0;
    }

    public static final class string {
        private string() {
        }

        public static final int h5_upload_file = 0x7f11017c;
        public static final int invalidparam = 0x7f11021d;
        public static final int networkbusi = 0x7f1102ac;
    }

}
