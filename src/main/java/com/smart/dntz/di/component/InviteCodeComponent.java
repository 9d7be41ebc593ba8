/*
 * Declares an ActivityScope Dagger component built on AppComponent with InviteCodeModule, whose
 * only method injects an InviteCodeDialog.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.dialog.InviteCodeDialog;

import com.smart.dntz.di.module.InviteCodeModule;

import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;

/**
 * 邀请码输入框
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InviteCodeModule.class)
public interface InviteCodeComponent {
    void inject(InviteCodeDialog dialog);
}
