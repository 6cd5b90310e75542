package com.sj56.why.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 多行输入框, 右下角显示已输入字数/最大字数
 */
public class LinesEditView extends LinearLayout {

    private static final int MAX_COUNT = 200;

    public EditText mInputEt;
    private final TextView mCountTv;

    public LinesEditView(Context context) {
        this(context, null);
    }

    public LinesEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mInputEt = new EditText(context);
        mInputEt.setGravity(Gravity.TOP | Gravity.START);
        mInputEt.setMinLines(4);
        mInputEt.setBackground(null);
        mInputEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        addView(mInputEt, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mCountTv = new TextView(context);
        mCountTv.setGravity(Gravity.END);
        mCountTv.setTextColor(Color.GRAY);
        mCountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(mCountTv, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        updateCount();
    }

    public void setContentText(String content) {
        mInputEt.setText(content == null ? "" : content);
        mInputEt.setSelection(mInputEt.getText().length());
    }

    private void updateCount() {
        mCountTv.setText(mInputEt.getText().length() + "/" + MAX_COUNT);
    }
}
