// Replaces com.jess.arms.mvp.BasePresenter from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.mvp;

/**
 * Base of the presenters: holds the model and the view (the screen) of one contract.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) mModel.onDestroy();
        this.mModel = null;
        this.mRootView = null;
    }
}
