/*
 * Copies the int extra "id" from the VideoListActivity's launch intent into listId, leaving the
 * field's current value when the extra is missing. It also fetches the router's
 * SerializationService into a field.
 */
package com.sollevia.syncclass.view.activity.first;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoListActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VideoListActivity substitute = (VideoListActivity) target;
        substitute.listId = substitute.getIntent().getIntExtra("id", substitute.listId);
    }
}
