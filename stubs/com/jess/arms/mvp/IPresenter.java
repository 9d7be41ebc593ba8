// Replaces com.jess.arms.mvp.IPresenter from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.mvp;

public interface IPresenter {
    /**
     * Called when the owning screen is destroyed: release the view and the model.
     */
    void onDestroy();
}
