/*
 * Declares an ActivityScope Dagger component that injects TradeOrderRecordFragment, combining
 * TradeOrderRecordFragmentModule with bindings exposed by the AppComponent dependency.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;

import com.smart.dntz.di.module.TradeOrderRecordFragmentModule;
import dagger.Component;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = {TradeOrderRecordFragmentModule.class}, dependencies = AppComponent.class)
public interface TradeOrderRecordComponent {
    void inject(TradeOrderRecordFragment fragment);
}
