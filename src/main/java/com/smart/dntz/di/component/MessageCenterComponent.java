/*
 * Dagger component injecting a MessageCenterActivity from MessageCenterModule bindings plus those
 * AppComponent exposes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import dagger.Component;
import com.smart.dntz.di.module.MessageCenterModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = MessageCenterModule.class, dependencies = AppComponent.class)
public interface MessageCenterComponent {
    /**
     * Fills fields of an existing activity and creates none.
     */
    void inject(MessageCenterActivity activity);
}
