/*
 * Dagger component that injects ChangeUserNameActivity, using ChangeUserNameModule for its
 * bindings and AppComponent as a dependency.
 */
package com.smart.dntz.di.component;

import com.smart.dntz.app.AppComponent;
import com.smart.dntz.ui.activity.ChangeUserNameActivity;

import dagger.Component;
import com.smart.dntz.di.module.ChangeUserNameModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = ChangeUserNameModule.class, dependencies = AppComponent.class)
public interface ChangeUserNameActivityComponent {
	/**
	 * Call this before the activity uses any injected member; it fills them from this graph.
	 */
	void inject(ChangeUserNameActivity activity);
}
