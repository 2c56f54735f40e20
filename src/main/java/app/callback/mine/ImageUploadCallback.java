/*
 * View callback with two result paths: an ImageUploadBean for the upload, or a BaseMessageBean
 * message.
 */
package app.callback.mine;

import com.sollevia.syncclass.bean.net.BaseMessageBean;
import com.sollevia.syncclass.bean.result.mine.ImageUploadBean;

import app.mvp.base.BaseView;

public interface ImageUploadCallback extends BaseView {
    void onImageUploaded(ImageUploadBean serviceInfoBean);
    void onImageUploadMessage(BaseMessageBean messageBean);

}
