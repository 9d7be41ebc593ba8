/*
 * Dagger component that injects the shared quotation detail fragment base class, with
 * BaseQuotationDetailModule and the AppComponent dependency, under ActivityScope.
 */
package com.smart.dntz.di.component;

import com.smart.dntz.app.AppComponent;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;

import dagger.Component;
import com.smart.dntz.di.module.BaseQuotationDetailModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = BaseQuotationDetailModule.class, dependencies = AppComponent.class)
public interface QuotationDetailComponent {

	/**
	 * Dagger injects only the members visible on the declared type, so a subclass passed here gets
	 * just BaseQuotationDetailFragment's injected fields.
	 */
	void inject(BaseQuotationDetailFragment fragment);

}
