package com.smart.dntz.ui.dialog;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class PlaceOrderDialog_MembersInjector implements MembersInjector<PlaceOrderDialog> {
  /**
   * Two providers of one type, kept in constructor order: the first feeds BaseActivity_MembersInjector.injectMPresenter, the second
   * the dialog's presenter field.
   */
  private final Provider<PlaceOrderPresenter> placeOrderPresenterProvider;

  private final Provider<PlaceOrderPresenter> placeOrderPresenterProvider2;

  public PlaceOrderDialog_MembersInjector(Provider<PlaceOrderPresenter> placeOrderPresenterProvider, Provider<PlaceOrderPresenter> placeOrderPresenterProvider2) {
    this.placeOrderPresenterProvider = placeOrderPresenterProvider;
    this.placeOrderPresenterProvider2 = placeOrderPresenterProvider2;
  }

  /**
   * Arguments pass straight through in order; swapping them changes which field gets which
   * provider's instance.
   */
  public static MembersInjector<PlaceOrderDialog> create(Provider<PlaceOrderPresenter> placeOrderPresenterProvider, Provider<PlaceOrderPresenter> placeOrderPresenterProvider2) {
    return new PlaceOrderDialog_MembersInjector(placeOrderPresenterProvider, placeOrderPresenterProvider2);
  }

  @Override
  public void injectMembers(PlaceOrderDialog instance) {
    // Fills the base class's presenter first, then the dialog's own field.
    BaseActivity_MembersInjector.injectMPresenter(instance, placeOrderPresenterProvider.get());
    injectMPlaceOrderPresenter(instance, placeOrderPresenterProvider2.get());
  }

  /**
   * The annotation names the exact field, so a rename of presenter needs this class
   * regenerated.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.dialog.PlaceOrderDialog.presenter")
  public static void injectMPlaceOrderPresenter(PlaceOrderDialog instance,
      PlaceOrderPresenter mPlaceOrderPresenter) {
    // Direct assignment needs the field to be non-private in this package.
    instance.presenter = mPlaceOrderPresenter;
  }
}
