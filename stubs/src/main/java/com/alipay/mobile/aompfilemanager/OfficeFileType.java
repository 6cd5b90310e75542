/*
 * Stand-in for the mini-program file manager's office file kinds (not served by any registry): each kind's file
 * extension.
 */
package com.alipay.mobile.aompfilemanager;

public enum OfficeFileType {
    Doc("doc"),
    Docx("docx"),
    PPt("ppt"),
    PPtx("pptx"),
    Pdf("pdf"),
    Xls("xls"),
    Xlsx("xlsx");

    private final String fileType;

    OfficeFileType(String fileType) {
        this.fileType = fileType;
    }

    public String fileType() {
        return fileType;
    }
}
