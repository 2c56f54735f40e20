/*
 * View contract that is given a list of video entries to display.
 */
package app.view.first;

import com.sollevia.syncclass.bean.result.first.VideoListBean;

import app.mvp.base.BaseView;

import java.util.List;

public interface VideoListView extends BaseView{
    void showVideoList(List<VideoListBean> list);
}
