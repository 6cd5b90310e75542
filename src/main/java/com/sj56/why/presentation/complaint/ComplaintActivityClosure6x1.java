/*
 * A HashSet of Matisse MIME types that also carries one Matisse Filter in a field.
 */
package com.sj56.why.presentation.complaint;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import java.util.HashSet;

class ComplaintActivityClosure6x1 extends HashSet<MimeType> {

    Filter filter;
}
