package com.smart.dntz.di.component;

import com.smart.dntz.app.AppComponent;
import com.smart.dntz.ui.activity.ChangeBankCardsActivity;

import dagger.Component;
import com.smart.dntz.di.module.ChangeBankCardModule;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Takes its app-level bindings from the AppComponent dependency and its screen bindings from
 * ChangeBankCardModule.
 */
@ActivityScope
@Component(modules = ChangeBankCardModule.class, dependencies = AppComponent.class)
public interface ChangeBankCardsActivityComponent {
	void inject(ChangeBankCardsActivity activity);
}
