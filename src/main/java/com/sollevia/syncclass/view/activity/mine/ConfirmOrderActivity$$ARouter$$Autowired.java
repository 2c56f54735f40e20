/*
 * When ARouter.inject is called, copies the "price" float extra from the starting intent into
 * ConfirmOrderActivity.price. If the extra is missing, the field keeps its current value. The
 * SerializationService lookup runs on every injection.
 */
package com.sollevia.syncclass.view.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
        substitute.price = substitute.getIntent().getFloatExtra("price", substitute.price);
    }
}
