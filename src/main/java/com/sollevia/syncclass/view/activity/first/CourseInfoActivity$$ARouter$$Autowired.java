/*
 * Fills CourseInfoActivity's id and subId fields from the launching Intent's int extras. When an
 * extra is absent, the field keeps its current value.
 */
package com.sollevia.syncclass.view.activity.first;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CourseInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up but not used by the two int fields below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseInfoActivity substitute = (CourseInfoActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.subId = substitute.getIntent().getIntExtra("subId", substitute.subId);
  }
}
