// Replaces com.geetest.onelogin.view.GTContainerWithLifecycle (GeeTest OneLogin SDK, not served by any registry): a view of the
// auth page, which the stand-in SDK never shows; it only types a callback parameter.
package com.geetest.onelogin.view;

import android.content.Context;
import android.widget.FrameLayout;

public class GTContainerWithLifecycle extends FrameLayout {
    public GTContainerWithLifecycle(Context context) {
        super(context);
    }
}
