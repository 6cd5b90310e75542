/*
 * Holds final references to every view of the order form: a title text, nineteen ConstraintLayout
 * rows, thirty EditText inputs, forty-six ImageView icons, thirty-one TextView labels and three
 * panels. Unlike the notice bindings it declares no bindable variable and no setter, so it only
 * gives typed access to views. A subclass supplies every view through the one constructor, which
 * stores each in its field. The numbered groups are listed in string order, not numeric order, and
 * the constructor parameters follow that same order.
 */
package com.sj56.why.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderBinding extends ViewDataBinding {

  /**
   * Declared ahead of the numbered groups and taken first by the constructor, even though its type
   * matches the labels.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The rows come in string order, so orderLayout10 to orderLayout19 sit between orderLayout1 and
   * orderLayout2, and the constructor expects them in this same order.
   */
  @NonNull
  public final ConstraintLayout orderLayout1;

  @NonNull
  public final ConstraintLayout orderLayout10;

  @NonNull
  public final ConstraintLayout orderLayout11;

  @NonNull
  public final ConstraintLayout orderLayout12;

  @NonNull
  public final ConstraintLayout orderLayout13;

  @NonNull
  public final ConstraintLayout orderLayout14;

  @NonNull
  public final ConstraintLayout orderLayout15;

  @NonNull
  public final ConstraintLayout orderLayout16;

  @NonNull
  public final ConstraintLayout orderLayout17;

  @NonNull
  public final ConstraintLayout orderLayout18;

  @NonNull
  public final ConstraintLayout orderLayout19;

  /**
   * This is the twelfth row parameter, not the second, because all ten rows numbered 10 to 19 come
   * before it.
   */
  @NonNull
  public final ConstraintLayout orderLayout2;

  @NonNull
  public final ConstraintLayout orderLayout3;

  @NonNull
  public final ConstraintLayout orderLayout4;

  @NonNull
  public final ConstraintLayout orderLayout5;

  @NonNull
  public final ConstraintLayout orderLayout6;

  @NonNull
  public final ConstraintLayout orderLayout7;

  @NonNull
  public final ConstraintLayout orderLayout8;

  @NonNull
  public final ConstraintLayout orderLayout9;

  /**
   * The thirty inputs run in string order: 1, 10 to 19, 2, 20 to 29, 3, 30, then 4 to 9.
   */
  @NonNull
  public final EditText orderInput1;

  @NonNull
  public final EditText orderInput10;

  @NonNull
  public final EditText orderInput11;

  @NonNull
  public final EditText orderInput12;

  @NonNull
  public final EditText orderInput13;

  @NonNull
  public final EditText orderInput14;

  @NonNull
  public final EditText orderInput15;

  @NonNull
  public final EditText orderInput16;

  @NonNull
  public final EditText orderInput17;

  @NonNull
  public final EditText orderInput18;

  @NonNull
  public final EditText orderInput19;

  @NonNull
  public final EditText orderInput2;

  @NonNull
  public final EditText orderInput20;

  @NonNull
  public final EditText orderInput21;

  @NonNull
  public final EditText orderInput22;

  @NonNull
  public final EditText orderInput23;

  @NonNull
  public final EditText orderInput24;

  @NonNull
  public final EditText orderInput25;

  @NonNull
  public final EditText orderInput26;

  @NonNull
  public final EditText orderInput27;

  @NonNull
  public final EditText orderInput28;

  @NonNull
  public final EditText orderInput29;

  @NonNull
  public final EditText orderInput3;

  /**
   * The highest input number; after it come orderInput4 to orderInput9, which end the input group.
   */
  @NonNull
  public final EditText orderInput30;

  @NonNull
  public final EditText orderInput4;

  @NonNull
  public final EditText orderInput5;

  @NonNull
  public final EditText orderInput6;

  @NonNull
  public final EditText orderInput7;

  @NonNull
  public final EditText orderInput8;

  @NonNull
  public final EditText orderInput9;

  /**
   * There are forty-six icons, more than the inputs or the labels, so icons 32 to 46 have no input
   * or label with the same number; as elsewhere the order is string order, with orderIcon40 to
   * orderIcon46 placed between orderIcon4 and orderIcon5.
   */
  @NonNull
  public final ImageView orderIcon1;

  @NonNull
  public final ImageView orderIcon10;

  @NonNull
  public final ImageView orderIcon11;

  @NonNull
  public final ImageView orderIcon12;

  @NonNull
  public final ImageView orderIcon13;

  @NonNull
  public final ImageView orderIcon14;

  @NonNull
  public final ImageView orderIcon15;

  @NonNull
  public final ImageView orderIcon16;

  @NonNull
  public final ImageView orderIcon17;

  @NonNull
  public final ImageView orderIcon18;

  @NonNull
  public final ImageView orderIcon19;

  @NonNull
  public final ImageView orderIcon2;

  @NonNull
  public final ImageView orderIcon20;

  @NonNull
  public final ImageView orderIcon21;

  @NonNull
  public final ImageView orderIcon22;

  @NonNull
  public final ImageView orderIcon23;

  @NonNull
  public final ImageView orderIcon24;

  @NonNull
  public final ImageView orderIcon25;

  @NonNull
  public final ImageView orderIcon26;

  @NonNull
  public final ImageView orderIcon27;

  @NonNull
  public final ImageView orderIcon28;

  @NonNull
  public final ImageView orderIcon29;

  @NonNull
  public final ImageView orderIcon3;

  @NonNull
  public final ImageView orderIcon30;

  @NonNull
  public final ImageView orderIcon31;

  @NonNull
  public final ImageView orderIcon32;

  @NonNull
  public final ImageView orderIcon33;

  @NonNull
  public final ImageView orderIcon34;

  @NonNull
  public final ImageView orderIcon35;

  @NonNull
  public final ImageView orderIcon36;

  @NonNull
  public final ImageView orderIcon37;

  @NonNull
  public final ImageView orderIcon38;

  @NonNull
  public final ImageView orderIcon39;

  @NonNull
  public final ImageView orderIcon4;

  @NonNull
  public final ImageView orderIcon40;

  @NonNull
  public final ImageView orderIcon41;

  @NonNull
  public final ImageView orderIcon42;

  @NonNull
  public final ImageView orderIcon43;

  @NonNull
  public final ImageView orderIcon44;

  @NonNull
  public final ImageView orderIcon45;

  @NonNull
  public final ImageView orderIcon46;

  @NonNull
  public final ImageView orderIcon5;

  @NonNull
  public final ImageView orderIcon6;

  @NonNull
  public final ImageView orderIcon7;

  @NonNull
  public final ImageView orderIcon8;

  @NonNull
  public final ImageView orderIcon9;

  /**
   * The first of three container panels, which the constructor takes together after the icons and
   * before the labels.
   */
  @NonNull
  public final LinearLayout listPanel;

  /**
   * The only RelativeLayout field; the other two panels are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout orderPanel;

  @NonNull
  public final LinearLayout footerPanel;

  /**
   * There are thirty-one labels, one more than the inputs, so orderLabel31 has no input with the
   * same number; string order again places orderLabel30 and orderLabel31 between orderLabel3 and
   * orderLabel4.
   */
  @NonNull
  public final TextView orderLabel1;

  @NonNull
  public final TextView orderLabel10;

  @NonNull
  public final TextView orderLabel11;

  @NonNull
  public final TextView orderLabel12;

  @NonNull
  public final TextView orderLabel13;

  @NonNull
  public final TextView orderLabel14;

  @NonNull
  public final TextView orderLabel15;

  @NonNull
  public final TextView orderLabel16;

  @NonNull
  public final TextView orderLabel17;

  @NonNull
  public final TextView orderLabel18;

  @NonNull
  public final TextView orderLabel19;

  @NonNull
  public final TextView orderLabel2;

  @NonNull
  public final TextView orderLabel20;

  @NonNull
  public final TextView orderLabel21;

  @NonNull
  public final TextView orderLabel22;

  @NonNull
  public final TextView orderLabel23;

  @NonNull
  public final TextView orderLabel24;

  @NonNull
  public final TextView orderLabel25;

  @NonNull
  public final TextView orderLabel26;

  @NonNull
  public final TextView orderLabel27;

  @NonNull
  public final TextView orderLabel28;

  @NonNull
  public final TextView orderLabel29;

  @NonNull
  public final TextView orderLabel3;

  @NonNull
  public final TextView orderLabel30;

  @NonNull
  public final TextView orderLabel31;

  @NonNull
  public final TextView orderLabel4;

  @NonNull
  public final TextView orderLabel5;

  @NonNull
  public final TextView orderLabel6;

  @NonNull
  public final TextView orderLabel7;

  @NonNull
  public final TextView orderLabel8;

  @NonNull
  public final TextView orderLabel9;

  /**
   * Takes 130 view arguments after the three base-class values: 1 title, 19 rows, 30 inputs, 46
   * icons, 3 panels and 31 labels. All of them are positional, so swapping two arguments of the
   * same type, such as orderInput2 and orderInput20, still compiles but stores each view in the
   * other's field.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout orderLayout1, ConstraintLayout orderLayout10,
      ConstraintLayout orderLayout11, ConstraintLayout orderLayout12,
      ConstraintLayout orderLayout13, ConstraintLayout orderLayout14,
      ConstraintLayout orderLayout15, ConstraintLayout orderLayout16,
      ConstraintLayout orderLayout17, ConstraintLayout orderLayout18,
      ConstraintLayout orderLayout19, ConstraintLayout orderLayout2, ConstraintLayout orderLayout3,
      ConstraintLayout orderLayout4, ConstraintLayout orderLayout5, ConstraintLayout orderLayout6,
      ConstraintLayout orderLayout7, ConstraintLayout orderLayout8, ConstraintLayout orderLayout9,
      EditText orderInput1, EditText orderInput10, EditText orderInput11, EditText orderInput12,
      EditText orderInput13, EditText orderInput14, EditText orderInput15, EditText orderInput16,
      EditText orderInput17, EditText orderInput18, EditText orderInput19, EditText orderInput2,
      EditText orderInput20, EditText orderInput21, EditText orderInput22, EditText orderInput23,
      EditText orderInput24, EditText orderInput25, EditText orderInput26, EditText orderInput27,
      EditText orderInput28, EditText orderInput29, EditText orderInput3, EditText orderInput30,
      EditText orderInput4, EditText orderInput5, EditText orderInput6, EditText orderInput7,
      EditText orderInput8, EditText orderInput9, ImageView orderIcon1, ImageView orderIcon10,
      ImageView orderIcon11, ImageView orderIcon12, ImageView orderIcon13, ImageView orderIcon14,
      ImageView orderIcon15, ImageView orderIcon16, ImageView orderIcon17, ImageView orderIcon18,
      ImageView orderIcon19, ImageView orderIcon2, ImageView orderIcon20, ImageView orderIcon21,
      ImageView orderIcon22, ImageView orderIcon23, ImageView orderIcon24, ImageView orderIcon25,
      ImageView orderIcon26, ImageView orderIcon27, ImageView orderIcon28, ImageView orderIcon29,
      ImageView orderIcon3, ImageView orderIcon30, ImageView orderIcon31, ImageView orderIcon32,
      ImageView orderIcon33, ImageView orderIcon34, ImageView orderIcon35, ImageView orderIcon36,
      ImageView orderIcon37, ImageView orderIcon38, ImageView orderIcon39, ImageView orderIcon4,
      ImageView orderIcon40, ImageView orderIcon41, ImageView orderIcon42, ImageView orderIcon43,
      ImageView orderIcon44, ImageView orderIcon45, ImageView orderIcon46, ImageView orderIcon5,
      ImageView orderIcon6, ImageView orderIcon7, ImageView orderIcon8, ImageView orderIcon9,
      LinearLayout listPanel, RelativeLayout orderPanel, LinearLayout footerPanel,
      TextView orderLabel1, TextView orderLabel10, TextView orderLabel11, TextView orderLabel12,
      TextView orderLabel13, TextView orderLabel14, TextView orderLabel15, TextView orderLabel16,
      TextView orderLabel17, TextView orderLabel18, TextView orderLabel19, TextView orderLabel2,
      TextView orderLabel20, TextView orderLabel21, TextView orderLabel22, TextView orderLabel23,
      TextView orderLabel24, TextView orderLabel25, TextView orderLabel26, TextView orderLabel27,
      TextView orderLabel28, TextView orderLabel29, TextView orderLabel3, TextView orderLabel30,
      TextView orderLabel31, TextView orderLabel4, TextView orderLabel5, TextView orderLabel6,
      TextView orderLabel7, TextView orderLabel8, TextView orderLabel9) {
    // _localFieldCount goes to the base class, which sizes its table of observed sources from it;
    // this class registers no observed source itself.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments in declaration order; no argument is checked, so a null passed in is
    // stored as is.
    this.titleText = titleText;
    // Rows are assigned in the same string order as their parameters, 1, 10 to 19, then 2 to 9.
    this.orderLayout1 = orderLayout1;
    this.orderLayout10 = orderLayout10;
    this.orderLayout11 = orderLayout11;
    this.orderLayout12 = orderLayout12;
    this.orderLayout13 = orderLayout13;
    this.orderLayout14 = orderLayout14;
    this.orderLayout15 = orderLayout15;
    this.orderLayout16 = orderLayout16;
    this.orderLayout17 = orderLayout17;
    this.orderLayout18 = orderLayout18;
    this.orderLayout19 = orderLayout19;
    this.orderLayout2 = orderLayout2;
    this.orderLayout3 = orderLayout3;
    this.orderLayout4 = orderLayout4;
    this.orderLayout5 = orderLayout5;
    this.orderLayout6 = orderLayout6;
    this.orderLayout7 = orderLayout7;
    this.orderLayout8 = orderLayout8;
    this.orderLayout9 = orderLayout9;
    // Inputs follow, again in string order, ending with orderInput4 to orderInput9.
    this.orderInput1 = orderInput1;
    this.orderInput10 = orderInput10;
    this.orderInput11 = orderInput11;
    this.orderInput12 = orderInput12;
    this.orderInput13 = orderInput13;
    this.orderInput14 = orderInput14;
    this.orderInput15 = orderInput15;
    this.orderInput16 = orderInput16;
    this.orderInput17 = orderInput17;
    this.orderInput18 = orderInput18;
    this.orderInput19 = orderInput19;
    this.orderInput2 = orderInput2;
    this.orderInput20 = orderInput20;
    this.orderInput21 = orderInput21;
    this.orderInput22 = orderInput22;
    this.orderInput23 = orderInput23;
    this.orderInput24 = orderInput24;
    this.orderInput25 = orderInput25;
    this.orderInput26 = orderInput26;
    this.orderInput27 = orderInput27;
    this.orderInput28 = orderInput28;
    this.orderInput29 = orderInput29;
    this.orderInput3 = orderInput3;
    this.orderInput30 = orderInput30;
    this.orderInput4 = orderInput4;
    this.orderInput5 = orderInput5;
    this.orderInput6 = orderInput6;
    this.orderInput7 = orderInput7;
    this.orderInput8 = orderInput8;
    this.orderInput9 = orderInput9;
    // The icon block is the longest; its order matches the icon parameters one for one, from
    // orderIcon1 to orderIcon9.
    this.orderIcon1 = orderIcon1;
    this.orderIcon10 = orderIcon10;
    this.orderIcon11 = orderIcon11;
    this.orderIcon12 = orderIcon12;
    this.orderIcon13 = orderIcon13;
    this.orderIcon14 = orderIcon14;
    this.orderIcon15 = orderIcon15;
    this.orderIcon16 = orderIcon16;
    this.orderIcon17 = orderIcon17;
    this.orderIcon18 = orderIcon18;
    this.orderIcon19 = orderIcon19;
    this.orderIcon2 = orderIcon2;
    this.orderIcon20 = orderIcon20;
    this.orderIcon21 = orderIcon21;
    this.orderIcon22 = orderIcon22;
    this.orderIcon23 = orderIcon23;
    this.orderIcon24 = orderIcon24;
    this.orderIcon25 = orderIcon25;
    this.orderIcon26 = orderIcon26;
    this.orderIcon27 = orderIcon27;
    this.orderIcon28 = orderIcon28;
    this.orderIcon29 = orderIcon29;
    this.orderIcon3 = orderIcon3;
    this.orderIcon30 = orderIcon30;
    this.orderIcon31 = orderIcon31;
    this.orderIcon32 = orderIcon32;
    this.orderIcon33 = orderIcon33;
    this.orderIcon34 = orderIcon34;
    this.orderIcon35 = orderIcon35;
    this.orderIcon36 = orderIcon36;
    this.orderIcon37 = orderIcon37;
    this.orderIcon38 = orderIcon38;
    this.orderIcon39 = orderIcon39;
    this.orderIcon4 = orderIcon4;
    this.orderIcon40 = orderIcon40;
    this.orderIcon41 = orderIcon41;
    this.orderIcon42 = orderIcon42;
    this.orderIcon43 = orderIcon43;
    this.orderIcon44 = orderIcon44;
    this.orderIcon45 = orderIcon45;
    this.orderIcon46 = orderIcon46;
    this.orderIcon5 = orderIcon5;
    this.orderIcon6 = orderIcon6;
    this.orderIcon7 = orderIcon7;
    this.orderIcon8 = orderIcon8;
    this.orderIcon9 = orderIcon9;
    // The three panels are stored between the icons and the labels, matching their place in the
    // parameter list.
    this.listPanel = listPanel;
    this.orderPanel = orderPanel;
    this.footerPanel = footerPanel;
    // Labels come last, so orderLabel9 is the final assignment and the final constructor
    // parameter.
    this.orderLabel1 = orderLabel1;
    this.orderLabel10 = orderLabel10;
    this.orderLabel11 = orderLabel11;
    this.orderLabel12 = orderLabel12;
    this.orderLabel13 = orderLabel13;
    this.orderLabel14 = orderLabel14;
    this.orderLabel15 = orderLabel15;
    this.orderLabel16 = orderLabel16;
    this.orderLabel17 = orderLabel17;
    this.orderLabel18 = orderLabel18;
    this.orderLabel19 = orderLabel19;
    this.orderLabel2 = orderLabel2;
    this.orderLabel20 = orderLabel20;
    this.orderLabel21 = orderLabel21;
    this.orderLabel22 = orderLabel22;
    this.orderLabel23 = orderLabel23;
    this.orderLabel24 = orderLabel24;
    this.orderLabel25 = orderLabel25;
    this.orderLabel26 = orderLabel26;
    this.orderLabel27 = orderLabel27;
    this.orderLabel28 = orderLabel28;
    this.orderLabel29 = orderLabel29;
    this.orderLabel3 = orderLabel3;
    this.orderLabel30 = orderLabel30;
    this.orderLabel31 = orderLabel31;
    this.orderLabel4 = orderLabel4;
    this.orderLabel5 = orderLabel5;
    this.orderLabel6 = orderLabel6;
    this.orderLabel7 = orderLabel7;
    this.orderLabel8 = orderLabel8;
    this.orderLabel9 = orderLabel9;
  }
}
