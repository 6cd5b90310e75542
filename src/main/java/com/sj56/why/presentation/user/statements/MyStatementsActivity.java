/*
 * Lists the user's statements page by page with pull-to-refresh and load-more, and lets a waiting
 * statement be confirmed from a dialog. One shared request body carries the page number: refresh
 * and loadData set it to 1, and load-more bumps it. loadStatements snapshots that page to drop
 * stale replies and to roll the page back on failure. Results accumulate in statements, which the
 * inner adapter reads directly. Confirming calls reconcile, which on success closes the dialog and
 * reloads from page 1.
 */
package com.sj56.why.presentation.user.statements;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hw.tools.view.recyclerview.LFRecyclerView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.user.GetStatementsListBody;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.user.GetStatementsListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityMyStatementsBinding;
import com.sj56.why.databinding.DialogMyStatementsBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;
import com.sj56.why.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的对账单：分页列表，查看明细，对待对账的对账单确认对账
 */
public class MyStatementsActivity extends BaseVMActivity<NoViewModel, ActivityMyStatementsBinding> {

    /** 待对账 */
    private static final int STATUS_WAITING = 1;

    /**
     * Rows already loaded, in page order; cleared only when a page-1 reply arrives, so refresh
     * replaces the list and load-more appends to it.
     */
    private final List<GetStatementsListResponse.StatementBean> statements = new ArrayList<>();
    /**
     * The single request body reused for every list call; its page field is the paging cursor
     * shared by refresh, load-more and the reply handlers.
     */
    private final GetStatementsListBody body = new GetStatementsListBody();
    private StatementAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_statements;
    }

    @Override
    protected void initView() {
        mBinding.titleBar.titleText.setText("我的对账单");
        mBinding.titleBar.backButton.setOnClickListener(v -> finish());
        adapter = new StatementAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setRefresh(true);
        mBinding.recyclerView.setLoadMore(true);
        mBinding.recyclerView.setLFRecyclerViewListener(new LFRecyclerView.LFRecyclerViewListener() {
            @Override
            public void onRefresh() {
                body.setPage(1);
                loadStatements();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; if the request fails, the reply
                // handlers move it back.
                body.setPage(body.getPage() + 1);
                loadStatements();
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(boolean isManual) {
        body.setPage(1);
        loadStatements();
    }

    @Override
    protected void initEventHandler() {

    }

    private void loadStatements() {
        // Snapshot of the page this request asks for, compared in the callbacks with the shared
        // cursor.
        final int page = body.getPage();
        RunRx.runRx(new UserCase().getStatementsList(body).compose(bindToLifecycle()), new BaseSubscriber<GetStatementsListResponse>() {
            @Override
            public void onSuccess(GetStatementsListResponse response) {
                // Drops a reply whose page is no longer current. If load-more asked for page 3 and
                // a refresh then reset the cursor to 1, the page-3 reply finds body at 1 and is
                // ignored.
                if (page != body.getPage()) {
                    return;
                }
                mBinding.recyclerView.stopRefreshOrLoad(true);
                if (response.getCode() != 200 || response.getData() == null) {
                    // On an error reply the cursor steps back, so the next load-more asks for the
                    // same page again: page 3 failing sets it to 2, and the next load-more
                    // requests 3. Page 1 is never moved below 1.
                    if (page > 1) {
                        body.setPage(page - 1);
                    }
                    showMessage(response);
                    return;
                }
                // A page-1 reply replaces the list and later pages append. A null item list adds
                // nothing but still updates paging and the empty view.
                if (body.getPage() == 1) {
                    statements.clear();
                }
                if (response.getData().getData() != null) {
                    statements.addAll(response.getData().getData());
                }
                // Load-more stays on only while currentPage < totalPage: page 2 of 5 leaves it on,
                // and page 5 of 5 turns it off.
                mBinding.recyclerView.setLoadMore(response.getData().getCurrentPage() < response.getData().getTotalPage());
                mBinding.emptyView.setVisibility(statements.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
                // Rolls the cursor back only while this request is still the current one, so a
                // failed stale request leaves a newer page number alone.
                if (page > 1 && page == body.getPage()) {
                    body.setPage(page - 1);
                }
                mBinding.recyclerView.stopRefreshOrLoad(false);
            }
        });
    }

    private void openDetail(GetStatementsListResponse.StatementBean statement) {
        // The sid extra is what StatementsDetailActivity reads to load its rows.
        startActivity(new Intent(this, StatementsDetailActivity.class).putExtra("sid", statement.getSid()));
    }

    /** 确认对账弹窗：显示编号、状态、金额，确认后对账并刷新列表 */
    private void showReconcileDialog(GetStatementsListResponse.StatementBean statement) {
        DialogMyStatementsBinding dialogBinding = DialogMyStatementsBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.numberText.setText("对账单号：" + statement.getStatementNumber());
        dialogBinding.statusText.setText(statement.getStatementStatusName());
        dialogBinding.amountText.setText("金额：" + money(statement.getTotalAmount()) + "元");
        dialogBinding.closeIcon.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.cancelText.setText("查看明细");
        // The detail button opens the detail screen but leaves the dialog showing.
        dialogBinding.cancelText.setOnClickListener(v -> openDetail(statement));
        dialogBinding.submitText.setText("确认对账");
        dialogBinding.submitText.setOnClickListener(v -> reconcile(statement, dialog));
        dialog.show();
    }

    private void reconcile(GetStatementsListResponse.StatementBean statement, AlertDialog dialog) {
        RunRx.runRx(new UserCase().reconciliation(statement.getSid()).compose(bindToLifecycle()), new BaseSubscriber<ActionResult>(this) {
            @Override
            public void onSuccess(ActionResult result) {
                // Only code 200 counts as success; any other code shows the server message and
                // keeps the dialog open for another try.
                if (result.getCode() != 200) {
                    showMessage(result);
                    return;
                }
                ToastUtil.show("确认对账成功");
                dialog.dismiss();
                // Reloading from page 1 replaces the whole list, so the confirmed row is redrawn
                // with whatever status the server now returns.
                body.setPage(1);
                loadStatements();
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.show(R.string.network_error);
            }
        });
    }

    private static String money(double amount) {
        // Always two decimals: with a dot decimal separator, 1234.5 becomes "1234.50" and 0
        // becomes "0.00".
        return new DecimalFormat("0.00").format(amount);
    }

    /**
     * Shows the first entry of message, else the first entry of msg; when both are null or empty,
     * nothing is shown.
     */
    private static void showMessage(ActionResult result) {
        if (result.getMessage() != null && !result.getMessage().isEmpty()) {
            ToastUtil.show(result.getMessage().get(0));
        } else if (result.getMsg() != null && !result.getMsg().isEmpty()) {
            ToastUtil.show(result.getMsg().get(0));
        }
    }

    /**
     * Reads the outer statements list directly, so the notifyDataSetChanged call after each list
     * change is what keeps rows in sync.
     */
    private class StatementAdapter extends RecyclerView.Adapter<StatementHolder> {

        @NonNull
        @Override
        public StatementHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StatementHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_statement, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StatementHolder holder, int position) {
            GetStatementsListResponse.StatementBean statement = statements.get(position);
            holder.numberText.setText("对账单号：" + statement.getStatementNumber());
            holder.amountText.setText("金额：" + money(statement.getTotalAmount()) + "元");
            holder.statusText.setText(statement.getStatementStatusName());
            holder.detailText.setText("查看明细");
            // Listeners are set on every bind because holders are reused for other rows; each
            // lambda captures this row's statement.
            holder.detailText.setOnClickListener(v -> openDetail(statement));
            holder.reconcileText.setText("确认对账");
            // The confirm button appears only for STATUS_WAITING and is GONE otherwise, so a
            // recycled holder never keeps the button from a previous row.
            holder.reconcileText.setVisibility(statement.getStatementStatus() == STATUS_WAITING ? View.VISIBLE : View.GONE);
            holder.reconcileText.setOnClickListener(v -> showReconcileDialog(statement));
        }

        @Override
        public int getItemCount() {
            return statements.size();
        }
    }

    private static class StatementHolder extends RecyclerView.ViewHolder {
        final TextView numberText;
        final TextView amountText;
        final TextView statusText;
        final TextView detailText;
        final TextView reconcileText;

        StatementHolder(@NonNull View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.statement_number_text);
            amountText = itemView.findViewById(R.id.total_amount_text);
            statusText = itemView.findViewById(R.id.statement_status_text);
            detailText = itemView.findViewById(R.id.detail_text);
            reconcileText = itemView.findViewById(R.id.reconcile_text);
        }
    }
}
