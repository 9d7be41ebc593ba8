/*
 * Fills a quotation detail fragment's two presenter fields from two providers. injectMembers sets
 * the base fragment's presenter first and then the fragment's own mBaseQuotationDetailPresenter
 * field.
 */
package com.smart.dntz.ui.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.BaseQuotationDetailPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
public final class BaseQuotationDetailFragmentMembersInjector implements MembersInjector<BaseQuotationDetailFragment> {
    /**
     * Each provider is asked once per injectMembers call; whether the two return the same instance
     * depends on their bindings.
     */
    private final Provider<BaseQuotationDetailPresenter> basePresenterProvider;

    private final Provider<BaseQuotationDetailPresenter> fieldPresenterProvider;

    public BaseQuotationDetailFragmentMembersInjector(
            Provider<BaseQuotationDetailPresenter> basePresenterProvider,
            Provider<BaseQuotationDetailPresenter> fieldPresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.fieldPresenterProvider = fieldPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<BaseQuotationDetailFragment> create(
            Provider<BaseQuotationDetailPresenter> basePresenterProvider,
            Provider<BaseQuotationDetailPresenter> fieldPresenterProvider) {
        return new BaseQuotationDetailFragmentMembersInjector(basePresenterProvider, fieldPresenterProvider);
    }

    @Override
    public void injectMembers(BaseQuotationDetailFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
        injectPresenter(instance, fieldPresenterProvider.get());
    }

    /**
     * Writes the public field directly, which is why that field cannot be private; the annotation
     * names the field being filled.
     */
    @InjectedFieldSignature("com.smart.dntz.ui.base.BaseQuotationDetailFragment.mBaseQuotationDetailPresenter")
    public static void injectPresenter(
            BaseQuotationDetailFragment instance, BaseQuotationDetailPresenter presenter) {
        instance.mBaseQuotationDetailPresenter = presenter;
    }
}
