package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.GainSquareFragment;

import modules.GainSquareModule;
import r3.d_2;
import scope.ComponentScope;

/**
 * Lists GainSquareModule and depends on AppComponent; injects only GainSquareFragment.
 */
@ComponentScope
@d_2(modules = {GainSquareModule.class}, dependencies = AppComponent.class)
public interface IndexFragmentComponent {
    void inject(GainSquareFragment fragment);
}
