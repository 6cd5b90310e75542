/*
 * Stand-in for the mini-program PDF viewer (not served by any registry): the page height-to-width ratio its page
 * source measures on the first page and its page holders size themselves by (A4 until a document is opened).
 */
package com.alipay.mobile.aompfilemanager.pdf;

public class PdfViewer {
    /** Page height / page width of the open document. */
    public static float ratio = 297f / 210f;
}
