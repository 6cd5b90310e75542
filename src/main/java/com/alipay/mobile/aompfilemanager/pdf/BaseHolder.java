/*
 * Gives the PDF viewer's list rows a common RecyclerView holder base that adds nothing beyond
 * wrapping the row view.
 */
package com.alipay.mobile.aompfilemanager.pdf;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder
{

    public BaseHolder( @NonNull View itemView )
    {
        super( itemView );
    }
}
