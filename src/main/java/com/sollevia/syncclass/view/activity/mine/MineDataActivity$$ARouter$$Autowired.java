/*
 * Copies MineDataActivity's route extras into its @Autowired fields when ARouter.inject is called.
 * headerUrl and phone come from string extras, and sex comes from an int extra.
 */
package com.sollevia.syncclass.view.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MineDataActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up before the fields are read; the three fields below do
    // not use it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineDataActivity substitute = (MineDataActivity)target;
    substitute.headerUrl = substitute.getIntent().getStringExtra("header");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    // When the "sex" extra is absent, the field keeps its current value: on a fresh activity that
    // is the int default 0, which initView then shows as female.
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
  }
}
