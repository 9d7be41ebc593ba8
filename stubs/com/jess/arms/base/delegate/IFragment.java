// Replaces com.jess.arms.base.delegate.IFragment from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/**
 * What BaseFragment asks of each screen. FragmentLifecycle calls these at the matching fragment callbacks.
 */
public interface IFragment {
    @NonNull
    Cache<String, Object> getCache();

    /**
     * Called from onCreate, before the view is made.
     */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Called once the view exists and is bound.
     */
    void initData(@Nullable Bundle savedInstanceState);

    /**
     * Lets a host pass data to the fragment.
     */
    void setData(@Nullable Object data);
}
