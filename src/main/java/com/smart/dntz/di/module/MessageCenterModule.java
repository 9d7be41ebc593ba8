/*
 * Binds the MessageCenter contract types: the view is the constructor argument, and
 * MessageCenterModel2 is met by an injected MessageCenterModel through provideMessage.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.MessageCenterModel;

import app.mvp.contract.MessageCenterContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageCenterModule {
    private final MessageCenterContract.MessageCenterView view;

    public MessageCenterModule(MessageCenterContract.MessageCenterView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MessageCenterContract.MessageCenterView provideMessageCenterView() {
        return this.view;
    }

    /**
     * The factory for this binding takes its name from provideMessage, not from the model type.
     */
    @ActivityScope
    @Provides
    public MessageCenterContract.MessageCenterModel2 provideMessage(MessageCenterModel model) {
        return model;
    }
}
