/*
 * Runs the last step of an apply flow, where the user picks how they heard of the service from a
 * fixed option list (or types free text for the last option) and submits. initView reads pageType
 * and the request object from the intent extras into the view model. commit then copies the chosen
 * source into that request and calls submitApply, and the view model calls back onApplySuccess and
 * later showFinishDialog. pageType (1 or 2) selects which request is used and which labels appear,
 * while selectedIndex and the adapter's checked states track the same choice.
 */
package com.sj56.why.presentation.user.apply.apply_finish;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hw.tools.utils.RegularUtils;
import com.hw.tools.view.DialogUtils;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.apply.OwnerApplyInfoRequest;
import com.sj56.why.data_service.models.request.apply.UserCarApplyInfoRequest;
import com.sj56.why.databinding.ActivityApplyFinishBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.main.MainActivity;
import com.sj56.why.utils.ItemClickListener;
import com.sj56.why.utils.SharePrefrence;

import java.util.ArrayList;
import java.util.List;

public class ApplyFinishActivity extends BaseVMActivity<ApplyFinishViewModel, ActivityApplyFinishBinding> implements ApplyFinishContract.View {
    private BorrowAdapter borrowAdapter;
    private List<String> sourceOptions = new ArrayList<>();
    /**
     * Index into sourceOptions of the last tapped row. It starts at 0, so commit uses the first
     * option if the user never taps a row.
     */
    private int selectedIndex = 0;
    /**
     * 1 selects userCarApplyRequest and 2 selects ownerApplyRequest. Any other value, including
     * the 0 left when the extra is absent, fills neither request, and commit still passes it to
     * submitApply, which acts only on 1 and 2.
     */
    private int pageType = 0;

    /**
     * Order matters: the last entry is the free-text choice, recognised everywhere by index size()
     * - 1, so new fixed options must go before it. Clearing first keeps repeated calls from
     * duplicating entries.
     */
    private void initSourceOptions(){
        sourceOptions.clear();
        sourceOptions.add("微信公众号");
        sourceOptions.add("车身广告");
        sourceOptions.add("同行介绍");
        sourceOptions.add("客户介绍");
        sourceOptions.add("朋友介绍");
        sourceOptions.add("仓库广告");
        sourceOptions.add("其他");
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter keeps a reference to sourceOptions itself, so the list and the adapter rows
        // share positions.
        borrowAdapter = new BorrowAdapter(this, sourceOptions);
        mBinding.recyclerView.setAdapter(borrowAdapter);
        borrowAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks only this row checked and redraws, so the list shows a single selection.
                borrowAdapter.setSelectedPosition(position);

                // With seven options the free-text row is position 6. Selecting it shows the input
                // and enables submit only if text is already present, so text typed earlier stays
                // usable when the row is chosen again.
                if (position == sourceOptions.size() - 1){
                    mBinding.inputEdit.setVisibility(View.VISIBLE);

                    if (mBinding.inputEdit.getText().toString().length() > 0){
                        mBinding.submitButton.setEnabled(true);
                        mBinding.submitButton.setBackgroundResource(R.drawable.bg_red_btn_rectangle);
                    }else {
                        mBinding.submitButton.setEnabled(false);
                        mBinding.submitButton.setBackgroundResource(R.drawable.bg_red_unselect_btn_rectangle);
                    }

                }else {
                    // A fixed option needs no text, so submit is enabled and the input hidden. Any
                    // typed text stays in the field, but commit reads it only while the last
                    // option is selected.
                    mBinding.inputEdit.setVisibility(View.GONE);
                    mBinding.submitButton.setEnabled(true);
                    mBinding.submitButton.setBackgroundResource(R.drawable.bg_red_btn_rectangle);
                }

                selectedIndex = position;
            }
        });
    }

    /**
     * Writes the chosen source into the request for the current pageType as its access value: the
     * typed text for the last option, otherwise the option label. For example, selectedIndex 2
     * sends sourceOptions.get(2). Returns without submitting when the matching request was not
     * supplied in the extras.
     */
    public void commit(View view){
        if(pageType == 1) {
            if (mViewModel.userCarApplyRequest == null) {
                return;
            }

            if (selectedIndex == sourceOptions.size() - 1){
                mViewModel.userCarApplyRequest.setAccess(mBinding.inputEdit.getText().toString());
            }else {
                mViewModel.userCarApplyRequest.setAccess(sourceOptions.get(selectedIndex));
            }
        }else if(pageType == 2){
            if (mViewModel.ownerApplyRequest == null) {
                return;
            }

            if (selectedIndex == sourceOptions.size() - 1){
                mViewModel.ownerApplyRequest.setAccess(mBinding.inputEdit.getText().toString());
            }else {
                mViewModel.ownerApplyRequest.setAccess(sourceOptions.get(selectedIndex));
            }
        }

        mViewModel.submitApply(this, pageType);
    }

    @Override
    protected int getLayoutId() {
        setTitleTransparent("2");
        return R.layout.activity_apply_finish;
    }

    @Override
    protected void initView() {
        mViewModel = new ApplyFinishViewModel(bindToLifecycle());
        mBinding.setViewModel(mViewModel);
        mViewModel.attach(this);

        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both request types arrive under the same extra key, and pageType decides which class it
        // is cast to. The sender must pair them consistently, or the cast throws
        // ClassCastException.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pageType = bundle.getInt("pageType");
            if(pageType == 1) {
                mViewModel.userCarApplyRequest = (UserCarApplyInfoRequest)bundle.get("key_user_car_apply_request");
            }else if(pageType == 2){
                mViewModel.ownerApplyRequest = (OwnerApplyInfoRequest)bundle.get("key_user_car_apply_request");
            }
        }

        if(pageType == 1){
            mBinding.basicInfoText.setText("基本信息");
            mBinding.carInfoText.setText("车辆信息");
            mBinding.submitButton.setText("点击提交，完成审核就可以赚钱咯~");
        }else if(pageType == 2){
            mBinding.basicInfoText.setText("车主");
            mBinding.carInfoText.setText("车辆");
            mBinding.submitButton.setText("提交");
        }

        // Options must be filled before the adapter is built, because its constructor sizes
        // checkedStates from the list. An empty list at that point would make onBindViewHolder
        // index past the end of checkedStates.
        initSourceOptions();
        initRecyclerView();

        mBinding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as empty, so submit stays disabled.
                if (editable.toString().trim().length() > 0){
                    mBinding.submitButton.setEnabled(true);
                    mBinding.submitButton.setBackgroundResource(R.drawable.bg_red_btn_rectangle);
                }else {
                    mBinding.submitButton.setEnabled(false);
                    mBinding.submitButton.setBackgroundResource(R.drawable.bg_red_unselect_btn_rectangle);
                }
            }
        });
        // Returning null keeps the inserted text as is, while returning an empty string drops the
        // whole inserted chunk. If any one character of a paste fails isChineseLetterOrDigit, none
        // of that paste is inserted.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!RegularUtils.isChineseLetterOrDigit(String.valueOf(source.charAt(i)))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // The character check runs first, then LengthFilter caps the field at 15 characters.
        mBinding.inputEdit.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(15)});
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //防止键盘弹出推挤布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showFinishDialog() {
        // Shown by the view model after the role lookup, whether it succeeded or failed. The OK
        // button dismisses the dialog and returns to MainActivity. If a static instance exists, it
        // switches its pager to the first page, reloads the driver fragment and calls
        // finishAllActivitys with MainActivity.class. Otherwise it opens MainActivity and then
        // finishes all activities. Each link of the static instance chain is null-checked, since
        // the pager or fragment may not exist yet.
        DialogUtils.show(this, R.layout.dialog_estimate, new DialogUtils.DialogContentView() {
            @Override
            public void bindView(View view) {
                final Button btn = (Button) view.findViewById(R.id.btn_ok);
                final TextView content = (TextView) view.findViewById(R.id.tv_content_estimate);
                content.setText(R.string.hint_dialog_estimate);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.dismiss();
                        if (MainActivity.instance != null) {
                            if (MainActivity.instance.mBinding != null && MainActivity.instance.mBinding.viewPager != null)
                                MainActivity.instance.mBinding.viewPager.setCurrentItem(0);

                            if (MainActivity.instance.homeFragment != null && MainActivity.instance.homeFragment.getDriverFragment() != null)
                                MainActivity.instance.homeFragment.getDriverFragment().loadData(true);
                            ActivityController.getInstance().finishAllActivitys(MainActivity.class);
                        } else {
                            ActivityController.jump(ApplyFinishActivity.this, MainActivity.class, null);
                            ActivityController.getInstance().finishAllActivity();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isAddData) {

    }

    /**
     * Called after a successful submit. Type 2 is stored first, and loadRoleInfo may overwrite it
     * with the server's type once the role lookup returns data.
     */
    @Override
    public void onApplySuccess() {
        //添加存储申请角色类型
        SharePrefrence sharePrefrence = new SharePrefrence();
        sharePrefrence.setType(2);
        mViewModel.loadRoleInfo(this);
    }

    /**
     * Single-choice list in which checkedStates runs parallel to items, one Boolean per row, and
     * drives both the checkbox state and the row background on bind.
     */
    public class BorrowAdapter extends RecyclerView.Adapter<BorrowAdapter.PayDeatilViewHolder> {
        private Context context;
        private List<String> items;
        private List<Boolean> checkedStates;
        private ItemClickListener itemClickListener;

        public BorrowAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
            checkedStates = new ArrayList<>();
            for(int i=0; i<this.items.size(); i++){
                checkedStates.add(false);
            }
        }

        public class PayDeatilViewHolder extends RecyclerView.ViewHolder {
            private final TextView titleView;
            private final RelativeLayout itemLayout;
            private final CheckBox checkBox;

            /**
             * A tap anywhere on the row, not just on the checkbox, is forwarded with the holder's
             * current adapter position.
             */
            public PayDeatilViewHolder(View itemView, final ItemClickListener itemClickListener) {
                super(itemView);
                titleView = itemView.findViewById(R.id.title_text);
                itemLayout = itemView.findViewById(R.id.item_layout);
                checkBox = itemView.findViewById(R.id.check_box);
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view, getAdapterPosition());
                        }
                    }
                });
            }
        }

        @Override
        public PayDeatilViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PayDeatilViewHolder holder;
            View view = LayoutInflater.from(context).inflate(R.layout.item_source_option, parent, false);
            // Each holder captures the listener at creation, so setItemClickListener must be
            // called before the first layout pass. initRecyclerView sets it right after setAdapter
            // for this reason.
            holder = new PayDeatilViewHolder(view, itemClickListener);
            return holder;
        }

        @Override
        @SuppressLint("ResourceAsColor")
        public void onBindViewHolder(@NonNull PayDeatilViewHolder holder, int position) {
            holder.checkBox.setChecked(checkedStates.get(position));

            holder.titleView.setText(items.get(position));

            if (checkedStates.get(position)) {
                holder.itemLayout.setBackgroundResource(R.drawable.hwtools_et_sel_bg);
            } else {
                holder.itemLayout.setBackgroundResource(R.drawable.hwtools_et_bg_selector);
            }
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Rebuilds checkedStates with true only at position. For example, position 2 of 7 gives
         * false, false, true, false, false, false, false. notifyDataSetChanged then rebinds every
         * row, so the previous choice is shown unchecked.
         */
        public void setSelectedPosition(int position) {
            if(checkedStates != null){
                checkedStates.clear();
            }else {
                checkedStates = new ArrayList<>();
            }

            for(int i=0; i<items.size(); i++){
                if(position == i){
                    checkedStates.add(true);
                }else {
                    checkedStates.add(false);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Null items yields an empty list rather than a crash.
            if (items != null) {
                return items.size();
            }
            return 0;
        }
    }
}
