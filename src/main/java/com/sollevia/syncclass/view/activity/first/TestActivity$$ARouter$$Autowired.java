/*
 * Fills a TestActivity's routed fields from its launch intent: ids from the string extra "ids",
 * which is null when absent, and subId from the int extra "subId", which keeps the field's current
 * value when that extra is missing.
 */
package com.sollevia.syncclass.view.activity.first;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TestActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TestActivity substitute = (TestActivity) target;
        substitute.ids = substitute.getIntent().getStringExtra("ids");
        substitute.subId = substitute.getIntent().getIntExtra("subId", substitute.subId);
    }
}
