/*
 * Declares an ActivityScope Dagger component that injects HangOrderRecordFragment, using
 * HangOrderRecordModule plus bindings exposed by the AppComponent dependency.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HangOrderRecordFragment;

import com.smart.dntz.di.module.HangOrderRecordModule;
import dagger.Component;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = {HangOrderRecordModule.class}, dependencies = AppComponent.class)
public interface ExampleFragmentComponent {
    void inject(HangOrderRecordFragment fragment);
}
