package com.sj56.why.presentation.bill.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.R
import com.sj56.why.data_service.models.response.bill.Other
import com.sj56.why.presentation.bill.detail.etc.ETCDeductionActivity
import com.sj56.why.presentation.bill.detail.quality.QualityComplaintsDetailActivity

/**
 * @Description:账单下的其他项列表适配器
 */
class BillDetailAdapter(private val context: Context, private val mList: List<Other>) : RecyclerView.Adapter<BillDetailAdapter.ViewHolder>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.getNameView()?.text="${this.mList[position].name}"
        holder.getPriceView()?.text="${this.mList[position].price}"
        when (this.mList[position].type) {
            1->holder.getIconView()?.setImageDrawable(context.getDrawable(2131231236))
            2->holder.getIconView()?.setImageDrawable(context.getDrawable(2131231240))
            3->holder.getIconView()?.setImageDrawable(context.getDrawable(2131231200))
            //            质量投诉
            4->holder.getIconView()?.setImageDrawable(context.getDrawable(2131231246))
            5->holder.getIconView()?.setImageDrawable(context.getDrawable(2131231210))
            6->holder.getIconView()?.setImageDrawable(context.getDrawable(2131231197))
            7 ->holder.getIconView()?.setImageDrawable(context.getDrawable(2131231269))
            8->holder.getIconView()?.setImageDrawable(context.getDrawable(2131231266))
            9->holder.getIconView()?.setImageDrawable(context.getDrawable(2131231270))
            10->holder.getIconView()?.setImageDrawable(context.getDrawable(2131231265))
        }
        holder.itemView.setOnClickListener { handleItemClick(position, it) }
    }

    /**
     * 点击跳转到对应的详情页
     */
    private fun handleItemClick(position: Int, it: View) {
        if (this@BillDetailAdapter.mList[position].type == 4) {
            ActivityController.jump(context, Intent(context, QualityComplaintsDetailActivity::class.java).putExtra("type", 4))
        } else {
            val bundle = Bundle()
            bundle.putInt("type", this@BillDetailAdapter.mList[position].type)
            ActivityController.jump(context, ETCDeductionActivity::class.java, bundle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(2131493261, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private var nameView: TextView? = null
        private var priceView: TextView? = null
        private var iconView: ImageView? = null
        init {
            nameView = itemView.findViewById(R.id.ct_item_name)
            priceView = itemView.findViewById(R.id.ct_item_price)
            iconView = itemView.findViewById(R.id.ct_icon_img)
        }
        fun getIconView(): ImageView? {
            return iconView
        }
        fun getPriceView(): TextView? {
            return priceView
        }
        fun getNameView(): TextView? {
            return nameView
        }
    }
}
