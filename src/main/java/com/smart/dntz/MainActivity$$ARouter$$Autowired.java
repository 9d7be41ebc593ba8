/*
 * Copies the "tab" string extra from a MainActivity's launch intent into its tab field. The field
 * keeps its current value when the intent has no extras or no such key, and a SerializationService
 * is looked up through ARouter beforehand.
 */
package com.smart.dntz;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class MainActivity$$ARouter$$Autowired
implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MainActivity mainActivity = (MainActivity)object;
        mainActivity.tab = mainActivity.getIntent().getExtras() == null ? mainActivity.tab : mainActivity.getIntent().getExtras().getString("tab", mainActivity.tab);
    }
}
