/*
 * Copies the "subId" int extra of the launching Intent into an ErrorQuestionActivity's subId
 * field, keeping the field's current value when the extra is absent, after fetching the router's
 * SerializationService.
 */
package com.sollevia.syncclass.view.activity.first;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ErrorQuestionActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ErrorQuestionActivity substitute = (ErrorQuestionActivity)target;
    substitute.subId = substitute.getIntent().getIntExtra("subId", substitute.subId);
  }
}
