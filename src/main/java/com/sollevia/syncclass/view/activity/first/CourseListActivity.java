/*
 * Course list screen with four filter spinners: publisher, grade, subject and form. Results appear
 * in a paged three-column grid. initView first requests the filter options. showCourseClass then
 * fills the spinners and starts a load. Each spinner change or pull-to-refresh builds a filter map
 * from the selected positions and calls presenter.loadCourseList with type and page.
 * showCourseList appends the results and advances page.
 */
package com.sollevia.syncclass.view.activity.first;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.first.CourseBean;
import com.sollevia.syncclass.bean.result.first.CourseClassBean;
import com.sollevia.syncclass.bean.result.first.CourseListBean;
import com.sollevia.syncclass.view.adapter.main.CourseRvAdapter;
import com.sollevia.syncclass.view.base.BaseMvpTitleActivity;
import com.sollevia.syncclass.view.custom.spinner.CustomSpinner;

import com.alibaba.android.arouter.launcher.ARouter;
import app.net.subscriber.SimpleToastSubscriber;
import app.net.api.RemoteRepository;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.mvp.presenter.CourseClassObserver;
import app.mvp.presenter.CourseListPresenter;
import app.view.first.FirstCourseView;
import app.di.module.CourseListModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 课程列表页
 */
@Route(path = "/first/CourseListActivity")
public class CourseListActivity extends BaseMvpTitleActivity<FirstCourseView, CourseListPresenter> implements FirstCourseView {
    /**
     * Filled from the "type" Intent extra by the injection call in initView, and sent with every
     * list request.
     */
    @Autowired(name = "type")
    public int type;
    public CustomSpinner mPressSpinner;
    public CustomSpinner mClassSpinner;
    public CustomSpinner mSubSpinner;
    public CustomSpinner mShapeSpinner;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Next page to request; it starts at 1, and a reply for page 1 replaces the current list.
     */
    public int page = 1;
    public List<CourseBean> courseList = new ArrayList<>();
    public CourseRvAdapter adapter;
    public CourseClassBean classBean;
    /**
     * Spinner positions. Position 0 is the placeholder entry meaning no filter, so position n
     * refers to element n-1 of the matching list in classBean.
     */
    public int classPosition = 0, subPosition = 0, shapePosition = 0, pressPosition = 0;

    @Override
    public void initInjector() {
        // The presenter and its dependencies are injected here through the application's component
        // extended with a CourseListModule.
        AppComponent appComponent = AppApplication.get(this).getAppComponent();
        CourseListModule module = new CourseListModule();
        ((DaggerAppComponent.CourseListSubcomponent) ((DaggerAppComponent) appComponent).createCourseListSubcomponent(module)).membersInjector.injectMembers(this);
    }

    @Override
    public void initView() {
        initTitle(getString(R.string.first_top_course), R.layout.activity_course_list);
        ButterKnife.bind(this);
        // Injects @Autowired fields such as type, so it must run before type is read in the load
        // listeners.
        ARouter.getInstance().inject(this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CourseRvAdapter(this, courseList);
        mRecyclerView.setAdapter(adapter);

        CourseListPresenter coursePresenter = presenter;
        RemoteRepository repository = coursePresenter.repository;
        String token = coursePresenter.cache.getToken();
        CourseClassObserver callback = new CourseClassObserver(coursePresenter);
        // The filter-option request is built from the presenter's repository and session token,
        // and CourseClassObserver receives the reply.
        app.util.RxHelper.wrap(repository.apiService.getCourseCondition(token))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber(callback, repository.application));
        //选择出版社
        mPressSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            // Each selection stores its position and then triggers the refresh layout, so the list
            // reloads with the new filters.
            pressPosition = position;
            mPressSpinner.setText(parent.getItemAtPosition(position).toString());
            mRefreshLayout.autoRefresh();
        });
        //选择年级
        mClassSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            classPosition = position;
            mClassSpinner.setText(parent.getItemAtPosition(position).toString());
            mRefreshLayout.autoRefresh();
        });
        //选择课程
        mSubSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            subPosition = position;
            mRefreshLayout.autoRefresh();
        });
        //选择形态
        mShapeSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            shapePosition = position;
            mShapeSpinner.setText(parent.getItemAtPosition(position).toString());
            mRefreshLayout.autoRefresh();
        });
        //加载
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            Map<String, Integer> map = new HashMap<>();
            if (pressPosition != 0) {
                map.put("press_id", classBean.getPress().get(pressPosition - 1).getId());
            }
            if (classPosition != 0) {
                map.put("class_id", classBean.getClassX().get(classPosition - 1).getId());
            }
            if (subPosition != 0) {
                map.put("sub_id", classBean.getSub().get(subPosition - 1).getId());
            }
            if (shapePosition != 0) {
                map.put("shape_id", classBean.getShape().get(shapePosition - 1).getId());
            }
            presenter.loadCourseList(map, type, page);
        });
        //刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Before reloading from page 1, the refresh path clears the layout's no-more-data state and
            // resets page.
            refreshLayout.setNoMoreData(false);
            // With page set back to 1, the next showCourseList clears the old results before
            // adding new ones.
            page = 1;
            Map<String, Integer> map = new HashMap<>();
            if (pressPosition != 0) {
                map.put("press_id", classBean.getPress().get(pressPosition - 1).getId());
            }
            if (classPosition != 0) {
                map.put("class_id", classBean.getClassX().get(classPosition - 1).getId());
            }
            if (subPosition != 0) {
                map.put("sub_id", classBean.getSub().get(subPosition - 1).getId());
            }
            if (shapePosition != 0) {
                map.put("shape_id", classBean.getShape().get(shapePosition - 1).getId());
            }
            presenter.loadCourseList(map, type, page);
        });
    }

    @Override
    public void showCourseClass(CourseClassBean bean) {
        classBean = bean;
        //出版社
        List<String> press = new LinkedList<>();
        press.add(getString(R.string.course_filter_press));
        for (CourseClassBean.PressBean p : bean.getPress()) {
            // The Tibetan label is used when the language type is 4; otherwise the regular
            // name is shown.
            if (lib.ui.language.LanguageHelper.getInstance().getLanguageType() == 4) {
                press.add(p.getTibetan());
            } else {
                press.add(p.getName());
            }
        }
        mPressSpinner.setText(press.get(0));
        mPressSpinner.attachDataSource(press);
        //年级
        List<String> classX = new LinkedList<>();
        classX.add(getString(R.string.course_filter_class));
        for (CourseClassBean.ClassBean c : bean.getClassX()) {
            if (lib.ui.language.LanguageHelper.getInstance().getLanguageType() == 4) {
                classX.add(c.getTibetan());
            } else {
                classX.add(c.getName());
            }
        }
        mClassSpinner.setText(classX.get(0));
        mClassSpinner.attachDataSource(classX);
        //课程
        List<String> subList = new LinkedList<>();
        subList.add(getString(R.string.course_filter_sub));
        for (CourseClassBean.SubBean s : bean.getSub()) {
            if (lib.ui.language.LanguageHelper.getInstance().getLanguageType() == 4) {
                subList.add(s.getTibetan());
            } else {
                subList.add(s.getName());
            }
        }
        mSubSpinner.setText(subList.get(0));
        mSubSpinner.attachDataSource(subList);
        //形态
        List<String> shapeList = new LinkedList<>();
        shapeList.add(getString(R.string.course_filter_shape));
        for (CourseClassBean.ShapeBean shape : bean.getShape()) {
            if (lib.ui.language.LanguageHelper.getInstance().getLanguageType() == 4) {
                shapeList.add(shape.getTibetan());
            } else {
                shapeList.add(shape.getName());
            }
        }
        mShapeSpinner.setText(shapeList.get(0));
        mShapeSpinner.attachDataSource(shapeList);
        // Once the spinners are filled, the refresh layout is triggered to start the first load.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showCourseList(CourseListBean bean) {
        // Page 1 means a fresh query, so earlier results are dropped.
        if (page == 1) {
            courseList.clear();
        }
        // For example, page 1 with hasNext true moves page to 2, and the next load-more requests
        // page 2. When hasNext is false, page stays where it is and the layout is told there is no more.
        if (bean.isHasNext()) {
            page++;
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        courseList.addAll(bean.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Despite its name, this empties the displayed list and tells the refresh layout there is no more.
     */
    @Override
    public void dismissLoading() {
        courseList.clear();
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
