// Replaces com.jess.arms.base.delegate.IActivity from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

/**
 * What BaseActivity asks of each screen.
 */
public interface IActivity {
    /**
     * Injects the screen's dependencies (its Dagger component) from the app-wide component.
     */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * Whether the activity is registered with EventBus while it lives.
     */
    boolean useEventBus();

    /**
     * @return the layout id to set as content view, or 0 to set none
     */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);
}
