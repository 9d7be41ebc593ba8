package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HangOrderRecordFragment;

import modules.HangOrderRecordModule;
import r3.d_2;
import scope.ComponentScope;

/**
 * Lists HangOrderRecordModule and depends on AppComponent; injects only HangOrderRecordFragment.
 */
@ComponentScope
@d_2(modules = {HangOrderRecordModule.class}, dependencies = AppComponent.class)
public interface ExampleFragmentComponent {
    void inject(HangOrderRecordFragment fragment);
}
