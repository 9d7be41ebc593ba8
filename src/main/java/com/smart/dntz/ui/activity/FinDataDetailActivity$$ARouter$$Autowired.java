/*
 * Copies the integer "id" extra from the launching intent into FinDataDetailActivity.dataId when
 * ARouter injects that activity; if the extra is absent, getIntExtra falls back to the field's
 * current value, so dataId stays unchanged.
 */
package com.smart.dntz.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FinDataDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FinDataDetailActivity substitute = (FinDataDetailActivity)target;
        substitute.dataId = substitute.getIntent().getIntExtra("id", substitute.dataId);
    }
}
