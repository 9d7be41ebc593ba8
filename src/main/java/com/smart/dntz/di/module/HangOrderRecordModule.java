/*
 * Binds the HangOrderRecord contract types for injection: the view is the object passed to the
 * constructor, and HangOrderRecordModel2 is satisfied by an injected HangOrderRecordModel.
 */
package com.smart.dntz.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.HangOrderRecordModel;

import app.mvp.contract.HangOrderRecordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HangOrderRecordModule {
    /**
     * Stored unchecked; a null here is caught only when the view factory's null check runs.
     */
    private final HangOrderRecordContract.HangOrderRecordView view;

    public HangOrderRecordModule(HangOrderRecordContract.HangOrderRecordView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public HangOrderRecordContract.HangOrderRecordView provideHangOrderRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public HangOrderRecordContract.HangOrderRecordModel2 provideHangOrderRecordModel(HangOrderRecordModel model) {
        return model;
    }
}
