/*
 * Dagger component that combines FlowRecordModule with the app-wide AppComponent to inject a
 * FlowRecordFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.di.module.FlowRecordModule;
import com.smart.dntz.ui.fragment.FlowRecordFragment;

import dagger.Component;

@ActivityScope
@Component(modules = FlowRecordModule.class, dependencies = AppComponent.class)
public interface FlowRecordComponent {
    /**
     * Call this once the fragment exists and before any of its injected fields are read.
     */
    void inject(FlowRecordFragment fragment);
}
