/*
 * Shows the notices returned for notice type 3, toggling between an empty-state container and the
 * list. onInflateView creates the TrainViewModel, builds the adapter over the shared notices list,
 * requests the data and observes it. Every published response replaces the rows and refreshes the
 * adapter. MyAdapter binds each notice into item_notice_list and opens NoticeDetailActivity on
 * tap.
 */
package com.sj56.why.presentation.user.mine.notice.list.fragment.train;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.Notice.NoticeListResponse;
import com.sj56.why.databinding.FragmentTrainNoticeBinding;
import com.sj56.why.presentation.base.BaseVMFragment;
import com.sj56.why.presentation.user.mine.notice.detail.NoticeDetailActivity;
import com.sj56.why.utils.IsEmpty;

import java.util.ArrayList;
import java.util.List;

public class TrainFragment extends BaseVMFragment<TrainViewModel, FragmentTrainNoticeBinding> {
    /**
     * Host activity stored in onAttach. It is both the adapter's Context and the lifecycle owner
     * cast in onInflateView.
     */
    private Activity activity;
    private MyAdapter adapter;
    /**
     * Shared with the adapter. The observer clears and refills this same list, never replacing it,
     * so the adapter's rows track it.
     */
    private List<NoticeListResponse.DataBean> notices = new ArrayList<>();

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
    protected void initView() {

    }

    @Override
    protected void onInflateView(LayoutInflater inflater, ViewGroup container) {
        viewModel = new TrainViewModel(bindToLifecycle());
        binding.setTrainViewModel(viewModel);
        // The adapter has to exist before the request is sent, because the observer below calls
        // adapter.notifyDataSetChanged.
        setupList();
        viewModel.requestNoticeList(3);
        // Observed with the host activity as lifecycle owner, so the activity must implement
        // LifecycleOwner. The observer then follows the activity's lifecycle rather than this
        // fragment's view.
        viewModel.getNoticeListLiveData().observe((LifecycleOwner) activity,(o)->{//单条通知消息列表
            // Each response fully replaces the rows. For example, 5 old rows and a response with 1
            // leave 1 row. Null or empty data shows containerLayout and hides the recycler view.
            notices.clear();
            if (IsEmpty.isEmpty(o.getData())){
                binding.containerLayout.setVisibility(View.VISIBLE);
                binding.noticeRecyclerView.setVisibility(View.GONE);
            }else {
                binding.containerLayout.setVisibility(View.GONE);
                binding.noticeRecyclerView.setVisibility(View.VISIBLE);
            }
            // Null data is skipped, so after clear() the list stays empty and the adapter shows
            // nothing.
            if (o.getData() != null) notices.addAll(o.getData());
            adapter.notifyDataSetChanged();
        });

        viewModel.isReadLiveData.observe((LifecycleOwner) activity,(o)->{
            if (o.getData().getSysUpdate() !=1 && o.getData().getResousNeed() !=1 && o.getData().getTrainingNropagate() !=1 && o.getData().getImportantInfo() !=1){

            }
        });
    }

    @Override
    protected void loadData(boolean isLoadMore) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_notice;
    }

    private void setupList() {
        // Refresh and load-more are disabled, so only the request in onInflateView fills the list.
        binding.noticeRecyclerView.setRefresh(false);
        binding.noticeRecyclerView.setLoadMore(false);
        adapter = new MyAdapter(R.layout.item_notice_list,activity,notices);
        binding.noticeRecyclerView.setAdapter(adapter);
    }

    public static class MyAdapter extends BaseQuickAdapter<NoticeListResponse.DataBean, BaseViewHolder> {
        private Context context;
        private List<NoticeListResponse.DataBean> items;

        /**
         * The data list is handed to the base adapter. The context is kept for drawable lookup and
         * launching the detail screen.
         */
        public MyAdapter(int layoutResId, Context context, @Nullable List<NoticeListResponse.DataBean> data) {
            super(layoutResId, data);
            this.context = context;
            items = new ArrayList<>();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, NoticeListResponse.DataBean item) {
            ImageView image = holder.itemView.findViewById(R.id.icon_image);
            // isRead 0 maps to readed_icon and 1 to nonread_icon. Any other value sets no icon
            // during this bind.
            if(item.getIsRead() ==0 ){
                image.setImageDrawable(context.getResources().getDrawable(R.drawable.readed_icon));
            }else if (item.getIsRead()==1){
                image.setImageDrawable(context.getResources().getDrawable(R.drawable.nonread_icon));
            }


            TextView title = holder.itemView.findViewById(R.id.title);
            TextView content = holder.itemView.findViewById(R.id.content);
            TextView time = holder.itemView.findViewById(R.id.time);
            TextView read = holder.itemView.findViewById(R.id.read);

            ConstraintLayout container = holder.itemView.findViewById(R.id.container_layout);
            // A tap on the row opens NoticeDetailActivity with the notice id as "noticeId" and its
            // detail link as "url".
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, NoticeDetailActivity.class)
                            .putExtra("noticeId",item.getNoticeId())
                            .putExtra("url",item.getDetailUrl()));
                }
            });

            title.setText(item.getTitle());
            time.setText(item.getPushTime());
            content.setText(item.getNoticeTypeDesc());
            read.setText(item.getRead());
        }
    }

}
