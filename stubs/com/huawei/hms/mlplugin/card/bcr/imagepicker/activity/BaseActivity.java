// Replaces com.huawei.hms.mlplugin.card.bcr.imagepicker.activity.BaseActivity (Huawei HMS ML bank-card
// plugin, not served by any registry): shows the subclass's layout, then lets it set up its views.
package com.huawei.hms.mlplugin.card.bcr.imagepicker.activity;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
