package com.smart.dntz.di.component;

import com.smart.dntz.app.AppComponent;
import com.smart.dntz.ui.activity.ChangeBankCardsActivity;

import dagger.Component;
import modules.ChangeBankCardsModule;
import scope.ActivityScope;

/**
 * Takes its app-level bindings from the AppComponent dependency and its screen bindings from
 * ChangeBankCardsModule.
 */
@ActivityScope
@Component(modules = ChangeBankCardsModule.class, dependencies = AppComponent.class)
public interface ChangeBankCardsActivityComponent {
	void inject(ChangeBankCardsActivity activity);
}
