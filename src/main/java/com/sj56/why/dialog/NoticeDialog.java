/*
 * Shows a full-screen notice dialog whose body is a web page built from the JSON payload of a
 * ShowNoticeDialogEvent, with a text button gated by a checkbox. setupViews parses the payload
 * into a NoticeEventBean, sets up the WebView and wires the checkbox so the button is enabled only
 * while checked. It then calls bindClickListeners, which forwards clicks to the OnBtnClickListener
 * given through setOnBtnClickListener. onStart stretches the window to match its parent in both
 * width and height.
 */
package com.sj56.why.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;

import com.sj56.commsdk.push.event.NoticeEventBean;
import com.sj56.commsdk.push.event.ShowNoticeDialogEvent;
import com.sj56.commsdk.utils.GsonUtil;
import com.sj56.why.databinding.DialogNotice1Binding;
import com.sj56.why.utils.SharePrefrence;
import com.taobao.accs.R;

public class NoticeDialog extends BaseDialog<DialogNotice1Binding> {

    private ShowNoticeDialogEvent event;
    private NoticeEventBean noticeEventBean;

    public NoticeDialog(Context context, ShowNoticeDialogEvent event) {
        super(context, true);
        this.event = event;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice1;
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds one shared click handler and attaches it to both the checkbox and the text button; it
     * dispatches on the clicked view's id, so a view with id checkbox calls onCheckboxToggle, one
     * with id tv_close calls onConfirm, and any other id does nothing. Both calls are skipped
     * while no listener is set, and the field is read at click time, so the listener may be set
     * after binding.
     */
    private void bindClickListeners() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id != R.id.checkbox) {
                    if (id == R.id.tv_close && listener != null) {
                        listener.onConfirm();
                    }
                } else if (listener != null) {
                    listener.onCheckboxToggle();
                }
            }
        };
        binding.checkBox.setOnClickListener(clickListener);
        binding.textView.setOnClickListener(clickListener);
    }

    @Override
    protected void setupViews() {
        // Everything that depends on the payload is skipped when there is no event or its s_data
        // is empty; then the web view loads nothing and the checkbox gets no checked-change
        // handler, though the click handlers are still bound below.
        if (event != null && !TextUtils.isEmpty(event.getS_data())) {
            noticeEventBean = GsonUtil.fromJson(event.getS_data(), NoticeEventBean.class);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.setWebChromeClient(new WebChromeClient());
            binding.webView.setWebViewClient(new WebViewClient());
            // The button starts disabled, so it cannot be used until the checkbox handler below
            // enables it.
            binding.textView.setEnabled(false);
            // Setting a transparent colour and also zeroing the background drawable's alpha lets
            // the dialog's own background show through the page.
            binding.webView.setBackgroundColor(Color.TRANSPARENT);
            binding.webView.getBackground().setAlpha(0);
            // Enabled state and background drawable are changed together so the button's look
            // matches whether it can be pressed: checked gives selector_notice and enabled,
            // unchecked gives disabled and selector_notice_unselected.
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.textView.setBackground(context.getDrawable(R.drawable.selector_notice));
                        binding.textView.setEnabled(true);
                    } else {
                        binding.textView.setEnabled(false);
                        binding.textView.setBackground(context.getDrawable(R.drawable.selector_notice_unselected));
                    }
                }
            });
            // The URL is the bean's detail URL with '?' appended directly, then noticeId and
            // userId as query parameters; for example a detail URL ending in /notice with notice
            // id 7 and user id 42 becomes /notice?noticeId=7&userId=42.
            binding.webView.loadUrl(noticeEventBean.getNoticeDetailUrl() + "?noticeId=" + noticeEventBean.getNoticeId() + "&userId=" + new SharePrefrence().getUserId());
            Log.e("NoticeLog", noticeEventBean.getNoticeDetailUrl() + "?noticeId=" + noticeEventBean.getNoticeId() + "&userId=" + new SharePrefrence().getUserId());
        }

        // Called outside the payload check, so click handling exists even when no notice was
        // parsed.
        bindClickListeners();
    }

    /**
     * Callbacks for the two dispatched clicks; both are optional because every call is guarded by
     * a null check.
     */
    public interface OnBtnClickListener {
        void onConfirm();

        void onCheckboxToggle();
    }

    private OnBtnClickListener listener;

    /**
     * Returns this so the setter can be chained onto construction, for example new
     * NoticeDialog(ctx, e).setOnBtnClickListener(l).
     */
    public NoticeDialog setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Runs after the superclass start so full width and full height override whatever size the
     * window had; skipped when the dialog has no window.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }
    }
}
