/*
 * The three constructors chain down to the three-argument one, which only hands its arguments to
 * ConstraintLayout and adds no state or behaviour.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 资金页头部容器；FundFragment只绑定它，不调用其方法，内容由布局给出
 */
public class UserFundView extends ConstraintLayout {

    public UserFundView(Context context) {
        this(context, null);
    }

    public UserFundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserFundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
