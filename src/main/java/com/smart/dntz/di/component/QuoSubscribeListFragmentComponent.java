/*
 * Dagger component that injects QuoSubscribeListFragment, using QuotationSubModule bindings and
 * the AppComponent dependency, under ActivityScope.
 */
package com.smart.dntz.di.component;

import com.smart.dntz.app.AppComponent;
import com.smart.dntz.ui.fragment.QuoSubscribeListFragment;

import dagger.Component;
import com.smart.dntz.di.module.QuotationSubModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = QuotationSubModule.class, dependencies = AppComponent.class)
public interface QuoSubscribeListFragmentComponent {

	/**
	 * Call this before the fragment reads any injected member.
	 */
	void inject(QuoSubscribeListFragment fragment);

}
