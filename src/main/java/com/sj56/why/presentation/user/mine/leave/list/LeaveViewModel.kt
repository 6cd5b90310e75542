/*
 * Backs the leave list screen with no members beyond what BaseVModel provides.
 */
package com.sj56.why.presentation.user.mine.leave.list

import com.sj56.why.presentation.base.viewmodel.BaseVModel

class LeaveViewModel : BaseVModel() {
}
