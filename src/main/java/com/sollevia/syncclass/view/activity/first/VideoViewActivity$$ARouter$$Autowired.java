/*
 * Injects route parameters into VideoViewActivity. inject() looks up ARouter's serialization
 * service and copies the int extra "id" from the activity's intent into its id field.
 */
package com.sollevia.syncclass.view.activity.first;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoViewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoViewActivity substitute = (VideoViewActivity)target;
    // The field's current value is passed as the default, so a missing extra leaves id unchanged.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
