/*
 * Copies the "id" and "subId" int extras of the launching Intent into an ExerciseActivity's fields
 * of the same names, each keeping its current value when its extra is absent, after fetching the
 * router's SerializationService.
 */
package com.sollevia.syncclass.view.activity.first;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExerciseActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExerciseActivity substitute = (ExerciseActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.subId = substitute.getIntent().getIntExtra("subId", substitute.subId);
  }
}
