// Replaces com.geetest.onelogin.view.GTVideoView (GeeTest OneLogin SDK, not served by any registry): a view of the
// auth page, which the stand-in SDK never shows; it only types a callback parameter.
package com.geetest.onelogin.view;

import android.content.Context;
import android.widget.VideoView;

public class GTVideoView extends VideoView {
    public GTVideoView(Context context) {
        super(context);
    }
}
