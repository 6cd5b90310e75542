/*
 * Declares the view fields and the view model slot of the PDF screen binding, which a subclass
 * fills from its mapped views. The nested title bar binding, the PDF view and the info text are
 * fixed at construction.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.sj56.why.presentation.user.common.H5ViewModel;

public abstract class ActivityPdfH5Binding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBarBinding titleBar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView infoText;

  @Bindable
  protected H5ViewModel mViewModel;

  /**
   * The subclass supplies its count of observed fields and the views it resolved. The three fields
   * are final and set only here.
   */
  protected ActivityPdfH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBarBinding titleBar, PDFView pdfView, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.pdfView = pdfView;
    this.infoText = infoText;
  }
}
