// Stand-in for the lidong pdf viewer's OnDrawListener: lets its owner draw over the page shown.
package com.lidong.pdf.listener;

import android.graphics.Canvas;

public interface OnDrawListener {

    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
