package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;

import modules.TradeOrderRecordFragmentModule;
import r3.d_2;
import scope.ComponentScope;

/**
 * Lists TradeOrderRecordFragmentModule and depends on AppComponent; injects only
 * TradeOrderRecordFragment.
 */
@ComponentScope
@d_2(modules = {TradeOrderRecordFragmentModule.class}, dependencies = AppComponent.class)
public interface TradeOrderRecordComponent {
    void inject(TradeOrderRecordFragment fragment);
}
