// Stand-in for the lidong pdf viewer's OnLoadCompleteListener: told the page count once a document is loaded.
package com.lidong.pdf.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int pageCount);
}
