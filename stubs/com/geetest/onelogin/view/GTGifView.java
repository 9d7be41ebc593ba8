// Replaces com.geetest.onelogin.view.GTGifView (GeeTest OneLogin SDK, not served by any registry): a view of the
// auth page, which the stand-in SDK never shows; it only types a callback parameter.
package com.geetest.onelogin.view;

import android.content.Context;
import android.view.View;

public class GTGifView extends View {
    public GTGifView(Context context) {
        super(context);
    }
}
