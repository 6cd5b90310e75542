/*
 * Renders every page of a PDF file into full-size ARGB bitmaps with the platform PdfRenderer and
 * keeps them in a list for the page adapter. open fills the list and the page count. getItem
 * serves pages by position, bounded by that count. close recycles the bitmaps. A separate pass,
 * getBitmapHeightAndWidthOpenFile, reads only the first page to publish its height/width ratio to
 * PdfViewer, which the row holders use for sizing.
 */
package com.alipay.mobile.aompfilemanager.pdf;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfImageSource
{


    /**
     * Number of pages that getItem treats as valid. On success it equals the document's page
     * count. After a failure partway through, it equals the number of pages actually rendered.
     */
    private int             totalPages = 0;
    private List<PdfBaseBean> mList      = new ArrayList<>();


    /**
     * Reads the file read-only and renders each page at its native point size, appending one
     * type-1 bean per page to mList. All pages stay in memory together until close is called.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void open( String openFile )
    {
        ParcelFileDescriptor fileDescriptor = null;
        PdfRenderer renderer = null;
        PdfRenderer.Page currentPage = null;
        try
        {
            fileDescriptor = ParcelFileDescriptor.open( new File( openFile ),
                                                        ParcelFileDescriptor.MODE_READ_ONLY );
            if( fileDescriptor != null )
            {
                renderer = new PdfRenderer( fileDescriptor );
            }

            // If the renderer could not be created, the NullPointerException here falls through to
            // the catch block, which leaves totalPages at 0.
            totalPages = renderer.getPageCount();

            //渲染pdf
            if( renderer.getPageCount() > 0 )
            {
                totalPages = renderer.getPageCount();
                for( int i = 0; i < renderer.getPageCount(); i++ )
                {
                    // PdfRenderer allows only one open page at a time, so the previous page is
                    // closed before the next one is opened.
                    if( null != currentPage )
                    {
                        currentPage.close();
                    }
                    currentPage = renderer.openPage( i );
                    // 创建bitmap
                    Bitmap bitmap = Bitmap.createBitmap( currentPage.getWidth(), currentPage.getHeight(), Bitmap.Config.ARGB_8888 );
                    // pdf内容渲染到bitmap
                    currentPage.render( bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY );

                    PdfBaseBean pdfBaseBean = new PdfBaseBean( bitmap, 1 );
                    mList.add( pdfBaseBean );
                }
            }
        }
        catch( Exception e )
        {
            // Shrinks the count to the pages already rendered, so that getItem never indexes past
            // the end of mList; for example, a failure on page 4 of 10 leaves 3.
            totalPages = mList.size();
            e.printStackTrace();
        }
        finally
        {
            // Resources are released in reverse order of opening, page before renderer before
            // descriptor, because a page must be closed before its renderer.
            if( currentPage != null )
            {
                currentPage.close();
            }
            if( renderer != null )
            {
                renderer.close();
            }
            if( fileDescriptor != null )
            {
                try
                {
                    fileDescriptor.close();
                }
                catch( IOException e )
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens only page 0 to compute the page aspect ratio, and also sets totalPages to the
     * document's page count. On any failure, the ratio keeps its previous value.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void getBitmapHeightAndWidthOpenFile( String openFile )
    {
        ParcelFileDescriptor fileDescriptor = null;
        PdfRenderer renderer = null;
        PdfRenderer.Page currentPage = null;
        try
        {
            //初始化
            fileDescriptor = ParcelFileDescriptor.open( new File( openFile ),
                                                        ParcelFileDescriptor.MODE_READ_ONLY );
            if( fileDescriptor != null )
            {
                renderer = new PdfRenderer( fileDescriptor );
            }

            if( ( totalPages = renderer.getPageCount() ) > 0 )
            {

                //总页数
                if( ( totalPages = renderer.getPageCount() ) > 0 )
                {
                    currentPage = renderer.openPage( 0 );
                    // Height divided by width; an A4 page of 595×842 points gives about 1.415.
                    PdfViewer.ratio = (float) currentPage.getHeight() / (float) currentPage.getWidth();

                }

            }
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
        finally
        {
            if( currentPage != null )
            {
                currentPage.close();
            }
            if( renderer != null )
            {
                renderer.close();
            }
            if( fileDescriptor != null )
            {
                try
                {
                    fileDescriptor.close();
                }
                catch( IOException e )
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Recycles each type-1 bitmap that is still live, then empties the list. totalPages is left
     * unchanged, but getItem returns null afterwards because the list is empty.
     */
    public synchronized void close()
    {
        for( PdfBaseBean pdfBaseBean : mList )
        {
            if( pdfBaseBean.getItemViewType() == 1 )
            {
                Bitmap bitmap = (Bitmap) pdfBaseBean.getT();
                if( bitmap != null && !bitmap.isRecycled() )
                {
                    bitmap.recycle();
                }
            }
        }
        mList.clear();
    }

    /**
     * Returns null for a negative position, a position at or beyond totalPages, or an empty list.
     * For example, with totalPages 5, position 5 returns null and position 4 returns the fifth
     * page.
     */
    public PdfBaseBean getItem( int position )
    {
        if( position < 0 )
            return null;

        if( position >= totalPages )
            return null;

        if( mList.isEmpty() )
        {
            return null;
        }

        else
        {
            return mList.get( position );
        }
    }

    public List<PdfBaseBean> getmList()
    {
        return mList;
    }

    public int getTotalCount()
    {
        return totalPages;
    }

    /**
     * Replaces the list reference without touching the old bitmaps and without updating
     * totalPages.
     */
    public void setmList( List<PdfBaseBean> mList )
    {
        this.mList = mList;
    }

    public void setTotalCount( int totalPages )
    {
        this.totalPages = totalPages;
    }
}
