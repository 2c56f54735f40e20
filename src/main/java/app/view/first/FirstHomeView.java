/*
 * View contract handed the banner list and the first-page data through two separate calls.
 */
package app.view.first;

import com.sollevia.syncclass.bean.result.first.BannerBean;
import com.sollevia.syncclass.bean.result.first.FirstBean;

import app.mvp.base.BaseView;

import java.util.List;

public interface FirstHomeView extends BaseView{
    void showBanners(List<BannerBean> banners);

    void showFirstPage(FirstBean firstPage);
}
