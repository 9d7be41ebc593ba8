// Replaces com.jess.arms.base.App from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the Application, so that ArmsUtils can reach the app-wide AppComponent from any Context.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
