/*
 * Shows a fixed list of insurance record rows and reports taps by position. The constructor copies
 * the records into an internal list, so later changes to the caller's list do not reach the
 * adapter. Each bound row gets a click listener that calls back with the holder's current adapter
 * position, which the list screen uses as an index into the same records.
 */
package com.sj56.why.presentation.user.mine.risk.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sj56.why.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险记录列表（交强险 / 商业险）：每行车牌、保险公司、到期日期、审核状态，点击一行打开该记录
 */
class RiskRecordAdapter extends RecyclerView.Adapter<RiskRecordAdapter.RecordHolder> {

    /** 列表的一行 */
    static class Record {
        /**
         * Any of these may be null; binding replaces a null company, end time or status with an
         * empty string.
         */
        final String vehicleNumber;
        final String insuranceCompany;
        final String insuranceEndTime;
        final String statusName;

        Record(String vehicleNumber, String insuranceCompany, String insuranceEndTime, String statusName) {
            this.vehicleNumber = vehicleNumber;
            this.insuranceCompany = insuranceCompany;
            this.insuranceEndTime = insuranceEndTime;
            this.statusName = statusName;
        }
    }

    interface OnRecordClickListener {
        void onRecordClick(int position);
    }

    /**
     * The adapter's own copy of the constructor list; its size is the item count.
     */
    private final List<Record> records = new ArrayList<>();
    private final OnRecordClickListener listener;

    RiskRecordAdapter(List<Record> records, OnRecordClickListener listener) {
        this.records.addAll(records);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_risk_record, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        Record record = records.get(position);
        holder.vehicleNumberText.setText(record.vehicleNumber);
        // A null company shows as the label "保险公司：" with nothing after it, and the end-time label
        // works the same way.
        holder.insuranceCompanyText.setText("保险公司：" + nonNull(record.insuranceCompany));
        holder.insuranceEndTimeText.setText("到期日期：" + nonNull(record.insuranceEndTime));
        holder.statusNameText.setText(nonNull(record.statusName));
        // Reads getAdapterPosition when the click happens, not the position captured at bind time,
        // so the callback reports where the row is now.
        holder.itemView.setOnClickListener(v -> listener.onRecordClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Maps null to the empty string, because string concatenation would otherwise print the word
     * "null" after the label.
     */
    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        final TextView vehicleNumberText;
        final TextView insuranceCompanyText;
        final TextView insuranceEndTimeText;
        final TextView statusNameText;

        /**
         * Looks up the four text views once per holder, so binding does no view searches.
         */
        RecordHolder(@NonNull View itemView) {
            super(itemView);
            vehicleNumberText = itemView.findViewById(R.id.vehicle_number_text);
            insuranceCompanyText = itemView.findViewById(R.id.insurance_company_text);
            insuranceEndTimeText = itemView.findViewById(R.id.insurance_end_time_text);
            statusNameText = itemView.findViewById(R.id.status_name_text);
        }
    }
}
