/*
 * Copies the int extra "id" from the launching intent into ApplicationProfileActivity.profileId,
 * and keeps the field's current value when the extra is absent.
 */
package com.sollevia.syncclass.view.activity.tool;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplicationProfileActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplicationProfileActivity substitute = (ApplicationProfileActivity)target;
    // The default is the field's own value, so without an "id" extra profileId keeps whatever it
    // held, 0 for an untouched int.
    substitute.profileId = substitute.getIntent().getIntExtra("id", substitute.profileId);
  }
}
