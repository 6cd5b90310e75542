/*
 * Shows the dictionary items as a checkbox list and keeps the screen's commit button state in step
 * with what is ticked. Checked state lives in selectedIds, keyed by each item's did.
 * onBindViewHolder restores a row's box from that list, then attaches a listener bound to the
 * row's position. When a box is ticked or unticked, the listener updates selectedIds and then
 * changes the activity's et_other_info field and btn_commit button by looking them up on the
 * context. The commit button is enabled only when the selection, and any needed extra text, is
 * complete.
 */
package com.sj56.why.presentation.task.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sj56.why.R
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean
import com.sj56.why.presentation.task.action.RefuseTaskActivity

/**
 * Describe 驳回任务adapter
 */
class RefuseTaskListAdapter(
    val context: Context,
    mList: List<AppDictTypeLiceseBean.DataBean1.DataBean>
) :
    RecyclerView.Adapter<RefuseTaskListAdapter.AdapterViewHodel>() {

    /**
     * Replaced wholesale by setDataList; listeners read it by position, so it must match what the
     * RecyclerView last bound.
     */
    private var dataList: List<AppDictTypeLiceseBean.DataBean1.DataBean> = mList

    /**
     * Ids of ticked items, readable from outside the adapter; it outlives row recycling and is not
     * cleared when the data list changes.
     */
    val selectedIds = mutableListOf<Int>()

    override fun onBindViewHolder(holder: AdapterViewHodel, position: Int) {
        holder.checkBox.text = dataList[position].dname
        // Detach the old listener first, because a recycled row still carries the listener of its
        // previous position and setting isChecked would fire it and edit selectedIds for the wrong
        // item.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = selectedIds.contains(dataList[position].did)
        // The new listener captures this bind's position; notifyDataSetChanged in setDataList
        // rebinds rows so the captured positions are refreshed.
        holder.checkBox.setOnCheckedChangeListener(OnCheckedListener(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHodel {
        val view: View =
                LayoutInflater.from(context).inflate(R.layout.adapter_refuse_task, parent, false)
        return AdapterViewHodel(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Ids already in selectedIds stay ticked if the same did appears in the new list.
     */
    fun setDataList(list: MutableList<AppDictTypeLiceseBean.DataBean1.DataBean>) {
        dataList = list
        this.notifyDataSetChanged()
    }


    inner class AdapterViewHodel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.cb_refuse_task)
    }

    /**
     * Each change re-derives the commit button state from selectedIds and the extra-info field, so
     * the result does not depend on the order of ticks.
     */
    inner class OnCheckedListener(private val position: Int) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, b: Boolean) {
            // The context must be an Activity or the cast throws; nothing happens for any activity
            // other than RefuseTaskActivity.
            if ((context as Activity) is RefuseTaskActivity) {
                if (b) {
                    selectedIds.add(dataList[position].did)
                    // Ticking the "其他" item reveals the extra-info field, which then makes commit
                    // depend on that field having text.
                    if ("其他" == dataList[position].dname) {
                        context.findViewById<EditText>(R.id.et_other_info).setVisibility(View.VISIBLE)
                        if (context.findViewById<EditText>(R.id.et_other_info).text.toString().isNotEmpty()) {
                            context.findViewById<Button>(R.id.btn_commit).setEnabled(true)
                            context.findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.login_btn)
                        } else {
                            context.findViewById<Button>(R.id.btn_commit).setEnabled(false)
                            context.findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.btn_disenable)
                        }
                    } else {
                        // When the extra-info field is hidden, the new tick alone is enough to
                        // allow commit.
                        if (context.findViewById<EditText>(R.id.et_other_info).visibility == View.GONE) {
                            context.findViewById<Button>(R.id.btn_commit).setEnabled(true)
                            context.findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.login_btn)
                        } else {
                            if (context.findViewById<EditText>(R.id.et_other_info).text.toString().isNotEmpty()) {
                                context.findViewById<Button>(R.id.btn_commit).setEnabled(true)
                                context.findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.login_btn)
                            } else {
                                context.findViewById<Button>(R.id.btn_commit).setEnabled(false)
                                context.findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.btn_disenable)
                            }
                        }
                    }
                } else {
                    selectedIds.remove(dataList[position].did)
                    // Unticking "其他" hides the field, so only the remaining ticks matter: with {3,
                    // 7} selected and 7 as "其他", unticking 7 leaves {3} and commit stays enabled.
                    if ("其他" == dataList[position].dname) {
                        context.findViewById<EditText>(R.id.et_other_info).setVisibility(View.GONE)
                        if (selectedIds.size > 0) {
                            context.findViewById<Button>(R.id.btn_commit).setEnabled(true)
                            context.findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.login_btn)
                        } else {
                            context.findViewById<Button>(R.id.btn_commit).setEnabled(false)
                            context.findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.btn_disenable)
                        }
                    } else {
                        // With "其他" still ticked, its field is visible and governs the result: an
                        // empty field keeps commit disabled whatever else is ticked.
                        if (context.findViewById<EditText>(R.id.et_other_info).visibility == View.VISIBLE) {
                            if (context.findViewById<EditText>(R.id.et_other_info).text.toString().isNotEmpty()) {
                                context.findViewById<Button>(R.id.btn_commit).setEnabled(true)
                                context.findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.login_btn)
                            } else {
                                context.findViewById<Button>(R.id.btn_commit).setEnabled(false)
                                context.findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.btn_disenable)
                            }
                        } else {
                            // With no "其他" field in play, commit is allowed exactly when at least
                            // one id remains selected.
                            if (selectedIds.size > 0) {
                                context.findViewById<Button>(R.id.btn_commit).setEnabled(true)
                                context.findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.login_btn)
                            } else {
                                context.findViewById<Button>(R.id.btn_commit).setEnabled(false)
                                context.findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.btn_disenable)
                            }
                        }
                    }
                }
            }
        }
    }
}
