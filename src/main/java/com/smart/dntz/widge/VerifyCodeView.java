/*
 * A six-box code entry. One EditText takes the typing, capped at CODE_LENGTH characters. After
 * every change its watcher copies each character into its box, blanks the boxes past the end, and
 * tells the listener whether the code is full. getEditContent reads the EditText directly, so it
 * also returns partial codes.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smart.dntz.R;

/**
 * 分格输入码：隐藏的输入框接收输入，每个格子显示一位；输满/未输满时通知监听
 */
public class VerifyCodeView extends LinearLayout {

    /**
     * This must equal the number of boxes in codeTvs, because the watcher indexes that array from
     * 0 to CODE_LENGTH - 1.
     */
    private static final int CODE_LENGTH = 6;

    private EditText editText;
    private TextView[] codeTvs;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.view_verify_code, this);
        editText = view.findViewById(R.id.et_verify_code);
        codeTvs = new TextView[]{view.findViewById(R.id.tv_code_1), view.findViewById(R.id.tv_code_2),
                view.findViewById(R.id.tv_code_3), view.findViewById(R.id.tv_code_4),
                view.findViewById(R.id.tv_code_5), view.findViewById(R.id.tv_code_6)};
        // The length filter keeps the text at six characters or fewer, so every character has a
        // box.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    codeTvs[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener == null) {
                    return;
                }
                // This runs on every change. Each keystroke before the sixth reports incomplete,
                // and deleting from a full code reports incomplete again. A listener set after
                // typing hears nothing until the next change.
                if (s.length() == CODE_LENGTH) {
                    inputCompleteListener.onInputComplete();
                } else {
                    inputCompleteListener.onInputIncomplete();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public interface InputCompleteListener {
        void onInputComplete();

        void onInputIncomplete();
    }
}
