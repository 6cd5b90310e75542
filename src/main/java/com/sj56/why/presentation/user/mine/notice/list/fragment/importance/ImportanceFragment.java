/*
 * Shows the notices of one type in a list, or an empty-state layout when the server returns none.
 * When the view is inflated it builds the view model, requests notices of type code 4, and binds a
 * quick adapter to the fragment's own `notices` list. The list observer clears and refills that
 * same list and then notifies the adapter, so the fragment and the adapter must keep sharing one
 * list instance. Tapping a row opens NoticeDetailActivity with that row's notice id and detail
 * URL.
 */
package com.sj56.why.presentation.user.mine.notice.list.fragment.importance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.Notice.NoticeGetIsReadResponse;
import com.sj56.why.data_service.models.response.Notice.NoticeListResponse;
import com.sj56.why.databinding.FragmentNoticeBinding;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.presentation.user.mine.notice.detail.NoticeDetailActivity;
import com.sj56.why.utils.IsEmpty;

import java.util.ArrayList;
import java.util.List;

public class ImportanceFragment extends BaseVMFragment<ImportanceViewModel, FragmentNoticeBinding> {

    /**
     * Host activity captured in onAttach, then used as the observers' lifecycle owner and as the
     * adapter's context, so onAttach must have run before onInflateView.
     */
    private Activity activity;
    /**
     * The rows shown by the adapter; the observer refills this list in place instead of replacing
     * it, which keeps it the list the adapter was built on.
     */
    private List<NoticeListResponse.DataBean> notices = new ArrayList<>();
    private MyAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onInflateView(LayoutInflater inflater, ViewGroup container) {

        // The view model is constructed directly with the fragment's lifecycle transformer, then
        // handed to the layout through data binding.
        viewModel = new ImportanceViewModel(bindToLifecycle());
        binding.setViewModel(viewModel);

        // onSuccess writes into the LiveData that getNoticeList creates lazily, so the
        // getNoticeList call below must have run by the time a reply is delivered.
        viewModel.fetchNotices(4);
        // The adapter must exist before the observer is registered, because onChanged calls
        // notifyDataSetChanged on it.
        initAdapter();
        // The cast requires the host activity to be a LifecycleOwner, and it ties this observer to
        // the activity's lifecycle rather than to the fragment's view.
        viewModel.getNoticeList().observe((LifecycleOwner) activity, new Observer<NoticeListResponse>() {
            @Override
            public void onChanged(NoticeListResponse result) {
                // Clearing first makes each response replace the rows instead of appending to
                // them; when IsEmpty reports the data empty, the empty-state layout is shown and
                // the recycler hidden, otherwise the reverse.
                notices.clear();
                if(IsEmpty.isEmpty(result.getData())){
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }else {
                    binding.linearLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                // The separate null check stops addAll from throwing when the response carries no
                // data.
                if (result.getData() != null) notices.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.readStatus.observe((LifecycleOwner) activity, new Observer<NoticeGetIsReadResponse>() {
            @Override
            public void onChanged(NoticeGetIsReadResponse readResponse) {

                // getData() is dereferenced without a check, so any value posted to readStatus
                // must carry data.
                if(readResponse.getData().getSysUpdate() != 1 && readResponse.getData().getResousNeed() != 1
                        && readResponse.getData().getTrainingNropagate() != 1){
                    readResponse.getData().getImportantInfo();
                }
            }
        });
    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

    }


    private void initAdapter() {
        // With refresh and load-more both off, the only source of rows is the fetch started in
        // onInflateView.
        binding.recyclerView.setRefresh(false);//是否可以刷新
        binding.recyclerView.setLoadMore(false);//是否可以加载
        adapter = new MyAdapter(R.layout.adapter_layout_notice_item, activity, notices);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Binds one notice per row: an icon by read state, four text fields, and a click handler for
     * the detail screen; it takes its context through the constructor.
     */
    public static class MyAdapter extends BaseQuickAdapter<NoticeListResponse.DataBean, BaseViewHolder> {
        private List<NoticeListResponse.DataBean> items;
        private Context context;

        public MyAdapter(int layoutResId, Context context, @Nullable List<NoticeListResponse.DataBean> data) {
            super(layoutResId, data);
            this.context = context;
            this.items = new ArrayList<>();
        }

        @Override
        protected void convert(BaseViewHolder helper, final NoticeListResponse.DataBean item) {

            ImageView icon = helper.itemView.findViewById(R.id.image_view);
            // Read state 0 shows msg_01 and 1 shows msg_01_02; any other value sets no drawable,
            // so a recycled row keeps the icon it showed before.
            if (item.getIsRead() == 0){
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.msg_01));
            }else if (item.getIsRead() == 1){
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.msg_01_02));
            }


            TextView title = helper.itemView.findViewById(R.id.title);
            TextView type = helper.itemView.findViewById(R.id.type);
            TextView rTime = helper.itemView.findViewById(R.id.time);
            TextView read = helper.itemView.findViewById(R.id.read);

            ConstraintLayout constraintLayout = helper.itemView.findViewById(R.id.constraint_layout);
            // The listener is set on every bind so the captured item always matches the row now
            // bound; the detail screen reads the extras "noticeId" and "url".
            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context,NoticeDetailActivity.class)
                            .putExtra("noticeId",item.getNoticeId())
                            .putExtra("url",item.getDetailUrl())
                    );
                }
            });

            title.setText(item.getTitle());
            rTime.setText(item.getPushTime());
            type.setText(item.getNoticeTypeDesc());
            read.setText(item.getRead());
        }
    }
}
