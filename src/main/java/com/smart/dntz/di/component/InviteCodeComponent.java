package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.dialog.InviteCodeDialog;

import modules.InviteCodeModule;

import scope.ComponentScope;
import dagger.Component;

/**
 * 邀请码输入框
 */

@ComponentScope
@Component(dependencies = AppComponent.class, modules = InviteCodeModule.class)
public interface InviteCodeComponent {
    /**
     * Dialog fields are filled from InviteCodeModule and AppComponent bindings.
     */
    void inject(InviteCodeDialog dialog);
}
