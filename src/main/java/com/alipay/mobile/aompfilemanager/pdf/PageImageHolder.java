/*
 * Sizes and fills one row of the PDF page list. The constructor stretches the row to the full
 * screen width and derives its height from the static PdfViewer.ratio, which
 * PdfImageSource.getBitmapHeightAndWidthOpenFile sets from the first page. For that reason the
 * ratio must be set before any holder is created. bindData then shows a rendered page bitmap with
 * a one-based "n/total" label.
 */
package com.alipay.mobile.aompfilemanager.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.mobile.aompfilemanager.R;

public class PageImageHolder extends BaseHolder
{

    private ImageView imageView;
    private TextView  textView;
    /**
     * Row height in pixels, computed once per holder and reused by bindData to size the image.
     */
    private int pageHeight;


    public PageImageHolder( View itemView )
    {
        super( itemView );
        imageView = itemView.findViewById( R.id.page );
        textView = itemView.findViewById( R.id.page_index );

        WindowManager wm = (WindowManager) itemView.getContext()
                                                   .getSystemService( Context.WINDOW_SERVICE );

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics( outMetrics );
        int widthPixels = outMetrics.widthPixels;

        // For example, a width of 1080 px and a ratio of 842/595 ≈ 1.415 give a page height of
        // 1528 px, truncated toward zero.
        pageHeight = (int) (widthPixels * PdfViewer.ratio);

        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        layoutParams.width = widthPixels;
        layoutParams.height = pageHeight;

    }

    /**
     * Converts density-independent pixels to pixels. Adding 0.5 before the int cast rounds to the
     * nearest pixel; for example, 16 dp at density 2.75 gives 44.5, which becomes 44.
     */
    public static int dp2px( Context context, float dpValue )
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void bindData( Bitmap bitmap, int index, int count )
    {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The image is 16 dp shorter than the row, leaving room inside the row for the page-index
        // label.
        layoutParams.height = pageHeight - dp2px( itemView.getContext(), 16 );
        imageView.setImageBitmap( bitmap );
        // The index is zero-based, so index 0 with count 12 shows "1/12".
        textView.setText(
                String.format( "%d/%d", index + 1, count )
        );
    }
}
