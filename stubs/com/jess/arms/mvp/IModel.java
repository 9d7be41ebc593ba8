// Replaces com.jess.arms.mvp.IModel from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.mvp;

public interface IModel {
    /**
     * Called by the presenter when it is destroyed.
     */
    void onDestroy();
}
