// Replaces com.jess.arms.mvp.IView from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * The view side of a contract. Every method has a default, taken from MvpHelper, so a screen overrides only
 * what it shows.
 */
public interface IView {
    default void showLoading() {
        MvpHelper.showLoading(this);
    }

    default void hideLoading() {
        MvpHelper.hideLoading(this);
    }

    default void showMessage(@NonNull String message) {
    }

    default void launchActivity(@NonNull Intent intent) {
        MvpHelper.launchActivity(this, intent);
    }

    default void killMyself() {
        MvpHelper.killProgress(this);
    }
}
