package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface ComponentProvider {
    /**
     * 返回 Component 实例
     *
     * @return 实例
     */
    @NonNull
    AppComponent getComponent();
}
