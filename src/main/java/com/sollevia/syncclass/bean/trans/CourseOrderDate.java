/*
 * Process-wide cache that maps a string key to a list of purchased-course items, shared through
 * the single HOLDER instance.
 */
package com.sollevia.syncclass.bean.trans;

import com.sollevia.syncclass.bean.result.mine.BuyCourseItemBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseOrderDate {
    /**
     * 单例
     */
    public static final CourseOrderDate HOLDER = new CourseOrderDate();
    /**
     * Lists are held only weakly, so a list may be garbage collected once no caller keeps it.
     */
    public Map<String, WeakReference<List<BuyCourseItemBean>>> data = new HashMap<>();

    public static CourseOrderDate getInstance() {
        return HOLDER;
    }

    public List<BuyCourseItemBean> retrieve(String key) {
        WeakReference<List<BuyCourseItemBean>> weakReference = data.get(key);
        // Returns null if nothing was saved under the key or the saved list has since been collected.
        return weakReference == null ? null : weakReference.get();
    }

    public void save(String key, List<BuyCourseItemBean> list) {
        data.put(key, new WeakReference<>(list));
    }
}
