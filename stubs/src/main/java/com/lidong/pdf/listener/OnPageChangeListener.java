// Stand-in for the lidong pdf viewer's OnPageChangeListener: told the page shown and the page count.
package com.lidong.pdf.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
