// Replaces com.jess.arms.integration.lifecycle.FragmentLifecycleable from MVPArms (me.jessyan:arms, not served by any registry).
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
