/*
 * Shows a pull-to-refresh, paged list of messages of one type, picked by the "tag_type" intent
 * extra, and lets the user reopen the record behind a message for editing. MessageDetailViewModel
 * loads pages and calls back into onMessagesLoaded or onRequestError. Those callbacks fill the
 * messages list, which the activity shares by reference with the nested MessageDetailAdapter. The
 * adapter chooses each row's look from its piType and forwards row clicks through
 * MessageItemClickListener to MessageDetailItemClickListener. The open*Detail methods fetch the
 * current state of a card, leave, risk, goods, insurance or GPS record, open its apply screen in
 * edit mode (type 2) only when the server reports status 4, and otherwise show a toast. Both ways
 * of leaving the screen send the same local broadcast before finishing.
 */
package com.sj56.why.presentation.main.message.message_detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hw.tools.view.recyclerview.LFRecyclerView;
import com.sj56.why.R;
import com.sj56.why.data_service.models.event.MsgDetailRefreshEvent;
import com.sj56.why.data_service.models.request.goods.GoodsDetailRequest;
import com.sj56.why.data_service.models.request.goods.GpsDetailRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.card.CardDetailResponse;
import com.sj56.why.data_service.models.response.card.CardListResponse;
import com.sj56.why.data_service.models.response.card.GpsDetailResponse;
import com.sj56.why.data_service.models.response.goods.GoodsDetailResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceDetailResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceListResponse;
import com.sj56.why.data_service.models.response.leave.LeaveDetailResponse;
import com.sj56.why.data_service.models.response.leave.LeaveIDRequest;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse;
import com.sj56.why.data_service.models.response.message.MessageDetailBean;
import com.sj56.why.data_service.models.response.message.MessageResponse;
import com.sj56.why.data_service.models.response.risk.RiskListResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.CardCase;
import com.sj56.why.data_service.service.InsuranceCase;
import com.sj56.why.data_service.service.LeaveCase;
import com.sj56.why.data_service.service.RiskCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityMessageDetailBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.presentation.user.mine.apply.card.cardapply.CardApplyActivity;
import com.sj56.why.presentation.user.mine.apply.goods.apply.GoodsApplyActivity;
import com.sj56.why.presentation.user.mine.apply.gps.apply.GpsApplyActivity;
import com.sj56.why.presentation.user.mine.apply.insurance.apply.InsuranceApplyActivity;
import com.sj56.why.presentation.user.mine.leave.LeaveJApplyActivity;
import com.sj56.why.presentation.user.mine.risk.apply.cyzg.JobActivity1;
import com.sj56.why.presentation.user.mine.risk.apply.huji.CensusActivity;
import com.sj56.why.presentation.user.mine.risk.apply.jqx.JqxActivity;
import com.sj56.why.presentation.user.mine.risk.apply.syx.SyxActivity;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.TimeUtils;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.widget.slide.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as MessageDetailContract.View, so the view model reports load results and action results to
 * the overrides below.
 */
public class MessageDetailActivity extends BaseVMActivity<MessageDetailViewModel, ActivityMessageDetailBinding> implements MessageDetailContract.View {


    /**
     * Created lazily in initView and used only to read the current user id.
     */
    private SharePrefrence prefs;
    private LocalBroadcastManager broadcastManager;
    /**
     * Owned by the activity and handed by reference to the adapter, so every change here must be
     * followed by a notify call on messageAdapter before the rows update.
     */
    private List<MessageDetailBean> messages;
    /**
     * Read once in initView and passed to every loadMessages call; the event handler skips
     * reloading while it is empty.
     */
    public String userId;

    /**
     * Stays 1 when the intent has no extras or an empty "tag_type"; it is sent with every page
     * request, so it selects which kind of message is listed.
     */
    public int messageType = 1;//1.通知消息   2.任务消息  3.公告消息
    MessageDetailAdapter messageAdapter;

    @Override
    protected int getLayoutId() {
        setTitleTransparent("2");
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initView() {


        // The view model receives this activity's lifecycle transformer and is attached before any
        // request can run, so its callbacks arrive at this view.
        mViewModel = new MessageDetailViewModel(bindToLifecycle());
        mBinding.setViewModel(mViewModel);
        mViewModel.attach(this);
        // The title is set only when extras exist; without them messageType stays 1 and the title
        // keeps the layout's default text.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String tag_type = getIntent().getExtras().getString("tag_type");
            if (!IsEmpty.isEmpty(tag_type)) {
                // Integer.parseInt throws NumberFormatException for a non-numeric extra; for
                // example "2" gives messageType 2 and the second title, while a number outside 1–3
                // is still used for loading but leaves the title unchanged.
                messageType = Integer.parseInt(tag_type);
            }
            if (messageType == 1) {
                mBinding.titleText.setText("通知消息");
            } else if (messageType == 2) {
                mBinding.titleText.setText("任务消息");
            } else if (messageType == 3) {
                mBinding.titleText.setText("公告消息");
            }
        }
        // This layout works as a back button and runs the same broadcast-then-finish steps as
        // onBackPressed.
        mBinding.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any receiver registered with LocalBroadcastManager for this action gets STATUS 4
                // as this screen closes.
                Intent localIntent = new Intent("com.example.android.threadsample.BROADCAST");
                localIntent.putExtra("com.example.android.threadsample.STATUS",4);
                broadcastManager = LocalBroadcastManager.getInstance(MessageDetailActivity.this);
                broadcastManager.sendBroadcast(localIntent);
                finish();
            }
        });
        if (null == prefs) {
            prefs = new SharePrefrence();
        }
        // Read once here, so a user change after the screen opens is not picked up until the
        // activity is recreated.
        userId = prefs.getUserId();
        // Must be created before initRecyclerView, because the adapter keeps this exact instance;
        // assigning a new list later would leave the adapter showing the old one.
        messages = new ArrayList<>();
        initRecyclerView();
        // Asks the main screen to recount unread messages through its static instance, checking
        // both the instance and its view model for null first.
        if (MainActivity.instance != null) {
            if (MainActivity.instance.mViewModel != null) {
                MainActivity.instance.mViewModel.loadNoReadInfo();

            }

        }
        mViewModel.initLiveData();


    }


    private void initRecyclerView() {

        // Load-more starts enabled; onMessagesLoaded later turns it on or off by comparing the
        // page counter with totalPage.
        mBinding.recyclerView.setLoadMore(true);
        mBinding.recyclerView.setRefresh(true);
        mBinding.recyclerView.setLFRecyclerViewListener(new LFRecyclerView.LFRecyclerViewListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh asks for the first page. Whether rows are replaced or appended
                // is decided in onMessagesLoaded from mViewModel.page, not from this flag.
                mViewModel.loadMessages(false, userId, messageType);

            }

            @Override
            public void onLoadMore() {
                // Asks for the next page; the view model is expected to advance page so that
                // onMessagesLoaded appends instead of replacing.
                mViewModel.loadMessages(true, userId, messageType);

            }
        });


        // Any change in scroll state closes rows that were swiped open, so an open row does not
        // stay open while it moves.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (messageAdapter != null) {
                    messageAdapter.closeOpenedLayouts();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // The adapter holds the same list object as the activity, which is why onMessagesLoaded
        // and onRequestError only change it in place.
        messageAdapter = new MessageDetailAdapter(this, messages);
        mBinding.recyclerView.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener(new MessageItemClickListener());

    }

    /**
     * Wraps the shared click handler and adds a warning toast for overdue items before passing the
     * click on.
     */
    private class MessageItemClickListener implements MessageDetailAdapter.OnItemClick {
        /**
         * Built once per wrapper and tied to this activity; every row and action click goes to it.
         */
        private final MessageDetailItemClickListener itemClickListener = new MessageDetailItemClickListener(MessageDetailActivity.this);

        @Override
        public void onItemClick(View view, int pos) {
            // The position comes from the row's tag set at bind time, so it indexes the same
            // shared list.
            if (messages == null || messages.get(pos) == null) {
                return;
            }
            // piType 10 only adds a toast; the click is still forwarded on the next line.
            if ((messages.get(pos).getPiType() == 10)) {
                ToastUtil.show("当前任务已逾期");
            }
            itemClickListener.onItemClick(view, pos);
        }

        @Override
        public void onChildClick(int pos,String mId) {
            // Passes on the bound position and the message's piId without checks.
            itemClickListener.onChildClick(pos, mId);
        }
    }


    /**
     * 请求数据
     */
    @Override
    protected void loadData(boolean isLoadPage) {
        // Returns without requesting when the view model has not been created yet.
        if(mViewModel==null){
            return;
        }
        // Always asks for the first page, so the list is rebuilt instead of extended.
        mViewModel.loadMessages(false, userId, messageType);
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    public void onMessagesLoaded(MessageResponse response, boolean isLoadMore) {


        // The spinner is stopped before anything else, whatever the response holds.
        mBinding.recyclerView.stopRefreshOrLoad(true);
        // The empty view shows only when this response has no rows and either it is the first page
        // or nothing is on screen yet; an empty page 3 after 40 rows keeps those rows visible.
        if (IsEmpty.isEmpty(response.data.data) && (mViewModel.page == 1 || messages.isEmpty())) {
            mBinding.secondLayout.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mBinding.secondLayout.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }

        // For example, with totalPage 3, page 2 keeps load-more on and page 3 turns it off; with
        // totalPage 0 or 1, page 1 turns it off.
        if (response.data.totalPage > mViewModel.page) {
            mBinding.recyclerView.setLoadMore(true);
        } else {
            mBinding.recyclerView.setLoadMore(false);
        }
        // Page 1 replaces the list and later pages append. Nothing removes duplicates, so if the
        // same page is delivered twice its rows appear twice.
        if (mViewModel.page == 1) {
            messages.clear();
            messages.addAll(response.data.data);
        } else {

            messages.addAll(response.data.data);
        }
        // A full data-set change is reported, because the list may have been cleared and refilled
        // as well as extended.
        messageAdapter.notifyDataSetChanged();

    }

    @Override
    public void onActionResult(ActionResult result) {
        // Any action result reloads the first page, so the list shows the server's state after the
        // action.
        mViewModel.loadMessages(false, userId, messageType);
    }

    /**
     * 请求失败监听
     */
    @Override
    public void loadFailure(Throwable throwable) {
        // Only the spinner is stopped; the rows and the empty view stay as they were.
        mBinding.recyclerView.stopRefreshOrLoad(true);
    }

    @Override
    public void onRequestError(Throwable t, boolean isLoadMore) {
        // A failed load-more keeps the rows already shown and hides the empty view, with a toast
        // only past the first page. A failed refresh clears the shared list and shows the empty
        // view.
        if (isLoadMore) {
            mBinding.recyclerView.stopRefreshOrLoad(true);
            if(mViewModel.page>1){
                ToastUtil.show(t.getMessage());
            }
            mBinding.secondLayout.setVisibility(View.GONE);
        } else {
            mBinding.recyclerView.stopRefreshOrLoad(true);
            mBinding.secondLayout.setVisibility(View.VISIBLE);
            if (messages != null) {
                messages.clear();
            }
            if (null != messageAdapter) {
                messageAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Renders the shared message list and makes sure only one swiped row stays open at a time
     * through openedLayouts.
     */
    public static class MessageDetailAdapter extends RecyclerView.Adapter<MessageDetailAdapter.MessageViewHolder> {
        /**
         * Holds the rows that are currently swiped open; onBGASwipeItemLayoutOpened clears it
         * before adding, so it normally holds at most one row.
         */
        private List<BGASwipeItemLayout> openedLayouts = new ArrayList<>();

        /**
         * 关闭所有打开的view
         */
        final void closeOpenedLayouts() {
            // Each row is closed with animation, and the list is cleared afterwards, so it is
            // empty even if close callbacks have not fired yet.
            for (BGASwipeItemLayout swipeLayout : openedLayouts) {
                swipeLayout.closeWithAnim();
            }
            openedLayouts.clear();
        }

        private List<MessageDetailBean> messages;

        /**
         * Returns the live shared list, not a copy.
         */
        public List<MessageDetailBean> getMessages() {
            return messages;
        }

        /**
         * Row clicks report a position; action clicks also carry the message's piId.
         */
        public interface OnItemClick {
            void onItemClick(View view, int pos);

            void onChildClick(int pos,String mId);
        }

        @Override
        public int getItemCount() {
            // Gives the size of the list handed over by the activity.
            if (messages != null)
                return messages.size();
            return -1;
        }

        private OnItemClick itemClickListener;
        private Context context;

        /**
         * Private, so only the enclosing activity can create the adapter, passing the list it
         * built in initView.
         */
        private MessageDetailAdapter(Context context, List<MessageDetailBean> messages) {
            this.context = context;
            this.messages = messages;
        }

        @Override
        public void onBindViewHolder(@NonNull final MessageViewHolder holder, final int position) {

            // Swiping is turned off while a new delegate replaces whatever a recycled holder had,
            // then turned back on, so every bound row reports to this adapter's openedLayouts.
            holder.swipeLayout.setSwipeAble(false);
            holder.swipeLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {

                @Override
                public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                    // Starting to open one row closes the others first.
                    closeOpenedLayouts();
                }

                @Override
                public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                    // A row closed by the user or by closeOpenedLayouts stops being tracked.
                    openedLayouts.remove(swipeItemLayout);
                }

                @Override
                public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                    // Clearing before adding leaves exactly this row tracked as open.
                    closeOpenedLayouts();
                    openedLayouts.add(swipeItemLayout);
                }
            });
            holder.swipeLayout.setSwipeAble(true);
            // position indexes the shared list; a null entry leaves the holder with whatever it
            // showed before.
            MessageDetailBean message = messages.get(position);
            if (message == null)
                return;
            // Holders are recycled and each branch sets only some fields, so the text fields are
            // reset here. tagLayout is made visible again because types 8, 9 and 11 hide it.
            holder.bodyView.setText("");
            holder.desView.setText("");
            holder.statusView.setText("");
            holder.tagLayout.setVisibility(View.VISIBLE);
            // piType decides the status text, whether the description shows, and whether
            // contentLayout is visible. contentLayout carries the row click, so a type that hides
            // it cannot raise onItemClick.
            switch (message.getPiType()) {
                case 1:
                case 18: {
                    // For types 1 and 18, the content row shows only when ifUpdate is "0". When
                    // ifUpdate is empty or null, the content row keeps the visibility of the
                    // recycled holder.
                    if (!TextUtils.isEmpty(message.getIfUpdate()))
                        if (message.getIfUpdate().equals("0")) {
                            holder.contentLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.contentLayout.setVisibility(View.GONE);
                        }
                    holder.titleView.setText(message.getPiTitle());
                    if (!TextUtils.isEmpty(message.getPiContent()))
                        holder.bodyView.setText(message.getPiContent());
                    if (!TextUtils.isEmpty(message.getPiDes()))
                        holder.desView.setText(message.getPiDes());
                    holder.statusView.setText(context.getString(R.string.tv_status_can_edit));
                    holder.desView.setVisibility(View.VISIBLE);
                    break;
                }
                // Types 30 and 31 match 19, 20, 41 and 42 below except that their content row is
                // hidden.
                case 30:
                case 31:
                {
                    holder.statusView.setText(context.getString(R.string.tv_status_can_not_edit));
                    holder.titleView.setText(message.getPiTitle());
                    if (!TextUtils.isEmpty(message.getPiContent()))
                        holder.bodyView.setText(message.getPiContent());
                    if (!TextUtils.isEmpty(message.getPiDes())) {
                        holder.desView.setText(message.getPiDes());
                        holder.desView.setVisibility(View.VISIBLE);
                    } else {
                        holder.desView.setVisibility(View.GONE);
                    }
                    holder.contentLayout.setVisibility(View.GONE);
                    break;
                }
                case 19:
                case 20:
                case 41:
                case 42:
                {
                    holder.statusView.setText(context.getString(R.string.tv_status_can_not_edit));
                    holder.titleView.setText(message.getPiTitle());
                    if (!TextUtils.isEmpty(message.getPiContent()))
                        holder.bodyView.setText(message.getPiContent());
                    if (!TextUtils.isEmpty(message.getPiDes())) {
                        holder.desView.setText(message.getPiDes());
                        holder.desView.setVisibility(View.VISIBLE);
                    } else {
                        holder.desView.setVisibility(View.GONE);
                    }
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    break;
                }
                // These types leave the status text empty from the reset above and hide both the
                // description and the content row.
                case 4:
                case 10:
                case 17:
                case 112:
                case 114:
                case 117:
                case 119:
                case 120:
                {
                    holder.titleView.setText(message.getPiTitle());
                    if (!TextUtils.isEmpty(message.getPiContent()))
                        holder.bodyView.setText(message.getPiContent());
                    holder.desView.setVisibility(View.GONE);
                    holder.contentLayout.setVisibility(View.GONE);
                    break;
                }
                // Shows title, body and a not-editable status, with no description, and keeps the
                // row clickable.
                case 5:
                case 7:
                case 111:
                {
                    holder.titleView.setText(message.getPiTitle());
                    if (!TextUtils.isEmpty(message.getPiContent()))
                        holder.bodyView.setText(message.getPiContent());
                    holder.statusView.setText(context.getString(R.string.tv_status_can_not_edit));
                    holder.desView.setVisibility(View.GONE);
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    break;
                }
                // The description text is set but its visibility is not, so it keeps what the
                // recycled holder had; the status stays empty and the content row is hidden.
                case 102:
                case 104:
                case 105:
                case 106:
                case 110: {
                    holder.titleView.setText(message.getPiTitle());
                    if (!TextUtils.isEmpty(message.getPiContent()))
                        holder.bodyView.setText(message.getPiContent());
                    if (!TextUtils.isEmpty(message.getPiDes()))
                        holder.desView.setText(message.getPiDes());
                    holder.contentLayout.setVisibility(View.GONE);

                    break;
                }
                // The description is made visible only when it is non-empty but its text is always
                // set. The row stays clickable with an editable status.
                case 101:
                case 103:
                case 109:
                case 113:
                case 115:
                case 118: {
                    holder.titleView.setText(message.getPiTitle());
                    if (!TextUtils.isEmpty(message.getPiContent()))
                        holder.bodyView.setText(message.getPiContent());
                    if (!TextUtils.isEmpty(message.getPiDes())){
                        holder.desView.setVisibility(View.VISIBLE);
                    }
                    holder.desView.setText(message.getPiDes());
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    holder.statusView.setText(context.getString(R.string.tv_status_can_edit));
                    break;
                }
                // Type 16 shows the description and a not-editable status but hides the content
                // row, so the row cannot be clicked.
                case 16: {
                    holder.titleView.setText(message.getPiTitle());
                    if (!TextUtils.isEmpty(message.getPiContent()))
                        holder.bodyView.setText(message.getPiContent());
                    if (!TextUtils.isEmpty(message.getPiDes()))
                        holder.desView.setText(message.getPiDes());
                    holder.statusView.setText(context.getString(R.string.tv_status_can_not_edit));
                    holder.desView.setVisibility(View.VISIBLE);

                    holder.contentLayout.setVisibility(View.GONE);
                    break;
                }
                // Only a message with this exact title takes this branch and breaks out. Any other
                // title has no break here, so execution continues into the case 9/11 block, which
                // renders the same fields.
                case 8://个体合同
                {
                    if (message.getPiTitle().equals("个体合同")) {
                        holder.titleView.setText(message.getPiTitle());
                        if (!TextUtils.isEmpty(message.getPiContent()))
                            holder.bodyView.setText(message.getPiContent());
                        if (!TextUtils.isEmpty(message.getPiDes()))
                            holder.desView.setText(message.getPiDes());
                        holder.statusView.setText("");
                        holder.tagLayout.setVisibility(View.GONE);
                        holder.desView.setVisibility(View.VISIBLE);
                        holder.contentLayout.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                // Hides the type tag and clears the status while keeping the description and the
                // content row visible.
                case 9:
                case 11: {
                    holder.titleView.setText(message.getPiTitle());
                    if (!TextUtils.isEmpty(message.getPiContent()))
                        holder.bodyView.setText(message.getPiContent());
                    if (!TextUtils.isEmpty(message.getPiDes()))
                        holder.desView.setText(message.getPiDes());
                    holder.statusView.setText("");
                    holder.tagLayout.setVisibility(View.GONE);
                    holder.desView.setVisibility(View.VISIBLE);
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    break;
                }
                case 6:
                // Type 6 and every piType not listed above show the not-editable status with
                // description and content row visible.
                default: {
                    holder.titleView.setText(message.getPiTitle());
                    if (!TextUtils.isEmpty(message.getPiContent()))
                        holder.bodyView.setText(message.getPiContent());
                    if (!TextUtils.isEmpty(message.getPiDes()))
                        holder.desView.setText(message.getPiDes());

                    holder.statusView.setText(context.getString(R.string.tv_status_can_not_edit));
                    holder.desView.setVisibility(View.VISIBLE);
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    break;
                }
            }
            holder.timeView.setText(TimeUtils.formatTime(holder.timeView, message.getCreateTime()));

            // The position is stored on the view and read back on click, so the listener gets the
            // index bound to this holder.
            holder.contentLayout.setTag(position);
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener)
                        itemClickListener.onItemClick(v, (int) v.getTag());
                }
            });
            // The click captures the bound position and this message's piId.
            holder.actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener)
                        itemClickListener.onChildClick(position,message.getPiId());
                }
            });
        }

        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated against the parent for layout params but not attached; RecyclerView
            // attaches it.
            View v = LayoutInflater.from(context).inflate(R.layout.item_message_detail, viewGroup, false);
            return new MessageViewHolder(v);
        }


        /**
         * Until a listener is set, clicks are ignored by the null checks in onBindViewHolder.
         */
        public void setOnItemClickListener(OnItemClick listener) {
            this.itemClickListener = listener;
        }

        private class MessageViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout bottomLayout;
            private LinearLayout contentLayout,tagLayout;
            private TextView titleView, timeView, bodyView, desView, statusView, actionView;

            private BGASwipeItemLayout swipeLayout;
            private ImageView iconView;

            private MessageViewHolder(View itemView) {
                super(itemView);
                swipeLayout = itemView.findViewById(R.id.swipe_layout);
                tagLayout=itemView.findViewById(R.id.type_flag);
                iconView=itemView.findViewById(R.id.type_img);
                actionView = itemView.findViewById(R.id.action_view);
                bottomLayout = itemView.findViewById(R.id.bottom_view);
                contentLayout = itemView.findViewById(R.id.content_layout);
                titleView = itemView.findViewById(R.id.title_view);
                timeView = itemView.findViewById(R.id.time_view);

                bodyView = itemView.findViewById(R.id.body_view);

                desView = itemView.findViewById(R.id.des_view);
                statusView = itemView.findViewById(R.id.status_view);
            }
        }


    }

    /**
     * Fetches the card record by eoId and opens CardApplyActivity in edit mode only when its
     * status is 4.
     */
    public void openCardDetail(CardListResponse.DataBeanX.DataBean houseBean) {

        CardCase request = new CardCase();

        RunRx.runRx(request.detailCard(houseBean.getEoId())
                .compose(this.<CardDetailResponse>bindToLifecycle()), new BaseSubscriber<CardDetailResponse>() {

            @Override
            public void onSuccess(CardDetailResponse data) {
                // Status 4 opens the editor with the list bean; statuses 1, 2, 3 and 5 show a
                // toast. In both cases the view model's selectedItem is cleared, while any other
                // status does nothing. A non-200 code shows the deleted-data toast.
                if (data.getCode() == 200) {
                    if (data.getData().getStatus() == 4) {
                        startActivity(new Intent(MessageDetailActivity.this, CardApplyActivity.class)
                                .putExtra("key", houseBean)
                                .putExtra("type", 2));
                        mViewModel.selectedItem = null;
                    } else if (data.getData().getStatus() == 1 || data.getData().getStatus() == 2 || data.getData().getStatus() == 3 || data.getData().getStatus() == 5) {
                        ToastUtil.show("当前已修改");
                        mViewModel.selectedItem = null;
                    }

                } else {
                    ToastUtil.show("当前数据已删除！");
                }


            }

            @Override
            public void onFailure(Throwable e) {
            }
        });


    }


    /**
     * 请假
     */
    public void openLeaveDetail(LeaveListResponse.DataBeanX.DataBean houseBean) {

        // Fetches the leave application by applyId and opens LeaveJApplyActivity in edit mode only
        // when its status is 2.
        LeaveCase request = new LeaveCase();
        LeaveIDRequest params = new LeaveIDRequest();
        params.setApplyId(houseBean.getApplyId());


        RunRx.runRx(request.detailLeave(params)
                .compose(this.<LeaveDetailResponse>bindToLifecycle()), new BaseSubscriber<LeaveDetailResponse>() {

            @Override
            public void onSuccess(LeaveDetailResponse data) {
                if (data.getCode() == 200) {
                    if (data.getData().getStatus() == 2) {
                        // The fresh start and end times are copied onto the bean before it is
                        // passed, so the editor shows the server's current times instead of those
                        // from the list.
                        houseBean.setStartTime(data.getData().getStartTime());
                        houseBean.setEndTime(data.getData().getEndTime());
                        startActivity(new Intent(MessageDetailActivity.this, LeaveJApplyActivity.class)
                                .putExtra("key", houseBean)
                                .putExtra("type", 2));
                    } else if (data.getData().getStatus() == 1 || data.getData().getStatus() == 3 || data.getData().getStatus() == 4 || data.getData().getStatus() == 5) {
                        ToastUtil.show("当前已修改");
                    }

                } else {
                    ToastUtil.show("当前数据已删除！");
                }


            }

            @Override
            public void onFailure(Throwable e) {
            }
        });


    }

    /**
     * code picks the risk item: 517 census, 518 job, 520 Jqx, 519 Syx. The whole risk list is
     * fetched again to check the item's current status; list is the caller's copy used to match
     * vehicles.
     */
    public void openRiskDetail(RiskListResponse list, int code) {
        RiskCase request = new RiskCase();
        RunRx.runRx(request.riskList()
                .compose(this.<RiskListResponse>bindToLifecycle()), new BaseSubscriber<RiskListResponse>() {
            @Override
            public void onSuccess(RiskListResponse data) {
                if (data.getCode() == 200) {
                    // Both the hjjz and cyzg sections must be present even for codes 519 and 520.
                    // A non-200 response shows nothing.
                    if (data.getData() != null && data.getData().getHjjz() != null && data.getData().getCyzg() != null) {

                        if (code == 517) {
                            // Editing opens only when the section's status is 4; the freshly
                            // fetched response is passed, not the caller's list.
                            if (data.getData().getHjjz().getStatus() == 4) {
                                startActivity(new Intent(MessageDetailActivity.this, CensusActivity.class)
                                        .putExtra("item", data));
                            } else {
                                ToastUtil.show("当前已修改");
                            }

                        } else if (code == 518) {
                            if (data.getData().getCyzg().getStatus() == 4) {
                                startActivity(new Intent(MessageDetailActivity.this, JobActivity1.class)
                                        .putExtra("item", data));
                            } else {
                                ToastUtil.show("当前已修改");
                            }
                        } else if (code == 520) {

                            // Looks for the fetched jqx entry whose vehicleId matches the caller's
                            // first entry. For example, if that id matches index 2 and its status
                            // is 4, JqxActivity opens with the caller's list at position 0 and the
                            // method returns; any other outcome reaches the toast.
                            for (int i = 0; i < data.getData().getJqx().size(); i++) {
                                if (data.getData().getJqx().get(i).getVehicleId().equals(list.getData().getJqx().get(0).getVehicleId())) {


                                    if (data.getData().getJqx().get(i).getStatus() == 4) {

                                        startActivity(new Intent(new Intent(MessageDetailActivity.this, JqxActivity.class)
                                                .putExtra("item", list)
                                                .putExtra("position", 0)));
                                        return;
                                    }
                                }
                            }
                            ToastUtil.show("当前已修改");
                        } else if (code == 519) {
                            // Same matching as the 520 branch, against the syx section, opening
                            // SyxActivity.
                            for (int i = 0; i < data.getData().getSyx().size(); i++) {
                                if (data.getData().getSyx().get(i).getVehicleId().equals(list.getData().getSyx().get(0).getVehicleId())) {


                                    if (data.getData().getSyx().get(i).getStatus() == 4) {

                                        startActivity(new Intent(new Intent(MessageDetailActivity.this, SyxActivity.class)
                                                .putExtra("item", list)
                                                .putExtra("position", 0)));
                                        return;
                                    }
                                }
                            }
                            ToastUtil.show("当前已修改");
                        }

                    } else {
                        // Shown when the code is 200 but a required section is missing.
                        ToastUtil.show("返回信息为空，请稍后重试！");
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Fetches the goods material application by applyNumber and opens GoodsApplyActivity in edit
     * mode when its status is 4.
     */
    public void openGoodsDetail(String applyNumber) {

        GoodsDetailRequest params = new GoodsDetailRequest();
        params.setApplyNumber(applyNumber);
        RunRx.runRx(new InsuranceCase().getGoodsMaterialApplyInfo(params)
                        .compose(this.<GoodsDetailResponse>bindToLifecycle()),

                new BaseSubscriber<GoodsDetailResponse>() {
                    @Override
                    public void onSuccess(GoodsDetailResponse data) {
                        // A non-200 code shows the same toast as a status other than 4.
                        if (data.getCode() == 200) {
                            if (data.getData().getStatus() == 4) {
                                startActivity(new Intent(MessageDetailActivity.this, GoodsApplyActivity.class)

                                        .putExtra("type", 2)
                                        .putExtra("applyNumber", applyNumber));
                            } else {
                                ToastUtil.show("当前已修改");
                            }

                        } else {
                            ToastUtil.show("当前已修改");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }


    /**
     * 打开-保险
     */

    public void openInsuranceDetail(InsuranceListResponse.DataBeanX.DataBean bean) {

        // Fetches the insurance record by employerId; on status 4 the editor gets type 2, the id
        // as a string and the list bean.
        RunRx.runRx(new InsuranceCase().insuranceDetail(bean.getEmployerId())
                .compose(this.<InsuranceDetailResponse>bindToLifecycle()), new BaseSubscriber<InsuranceDetailResponse>() {
            @Override
            public void onSuccess(InsuranceDetailResponse data) {
                if (data.getCode() == 200) {
                    if (data.getData().getStatus() == 4) {
                        startActivity(new Intent(MessageDetailActivity.this, InsuranceApplyActivity.class)
                                .putExtra("type", 2)
                                .putExtra("employerId", bean.getEmployerId() + "")
                                .putExtra("bean", bean));
                    } else {
                        ToastUtil.show("当前已修改");
                    }

                } else {
                    ToastUtil.show("当前已修改");
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 打开-GPS
     */

    public void openGpsDetail(String applyForId) {

        final GpsDetailRequest params1 = new GpsDetailRequest();
        params1.setApplyForId(applyForId);
        // The request passes applyForId as a plain string.
        RunRx.runRx(new InsuranceCase().getGpsApplyInfo(applyForId)
                        .compose(this.<GpsDetailResponse>bindToLifecycle()),

                new BaseSubscriber<GpsDetailResponse>() {
                    @Override
                    public void onSuccess(GpsDetailResponse data) {
                        // A non-200 code gives a toast; with 200, status 4 opens GpsApplyActivity
                        // in edit mode and any other status gives the same toast.
                        if (data.getCode() != 200) {
                            ToastUtil.show("当前已修改");
                        } else if (data.getCode() == 200) {
                            if (data.getData().getStatus() == 4) {
                                startActivity(new Intent(MessageDetailActivity.this, GpsApplyActivity.class)
                                        .putExtra("type", 2)
                                        .putExtra("applyForId", applyForId));
                            } else {
                                ToastUtil.show("当前已修改");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });

    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the screen sends the same local broadcast as
        // firstLayout and then finishes itself.
        Intent localIntent = new Intent("com.example.android.threadsample.BROADCAST");
        localIntent.putExtra("com.example.android.threadsample.STATUS",4);
        broadcastManager = LocalBroadcastManager.getInstance(MessageDetailActivity.this);
        broadcastManager.sendBroadcast(localIntent);
        finish();
    }

    /**
     * EventBus handler with the default posting thread mode, so it runs on the thread that posted
     * the event. It reloads the first page only when the view model exists, a user id was read and
     * messageType is not 0.
     */
    @Subscribe
    public void onMsgDetailRefEvent(MsgDetailRefreshEvent event) {
        if (event != null && mViewModel != null && !TextUtils.isEmpty(userId)) {
            {
                if (messageType != 0)
                    mViewModel.loadMessages(false,userId,messageType);

            }

        }
    }
}
