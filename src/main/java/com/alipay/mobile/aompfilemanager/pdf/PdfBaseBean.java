/*
 * Pairs a list item of any type with the view type that tells the adapter how to show it.
 * PdfImageSource uses type 1 for items that hold a rendered page Bitmap.
 */
package com.alipay.mobile.aompfilemanager.pdf;

public class PdfBaseBean<T>
{
    private T   t;
    /**
     * PdfImageSource.close relies on the value 1 to cast the payload to Bitmap and recycle it.
     */
    private int itemViewType;

    public PdfBaseBean( T t, int itemViewType )
    {
        this.t = t;
        this.itemViewType = itemViewType;
    }

    public int getItemViewType()
    {
        return itemViewType;
    }

    public T getT()
    {
        return t;
    }

    public void setItemViewType( int itemViewType )
    {
        this.itemViewType = itemViewType;
    }

    public void setT( T t )
    {
        this.t = t;
    }
}
