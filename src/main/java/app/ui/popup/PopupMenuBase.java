/*
 * Shows a CourseMenuBean's data as a list with sticky headers inside a popup, and turns gravity
 * bit flags into x/y offsets. The constructor treats this as a CourseMenuHolder and fills its
 * activity and courseMenu. It sends item clicks to the holder's onItemClick, then wraps the
 * inflated view in a focusable PopupWindow. PopupGravity reads only the anchor and window passed
 * to computePosition.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.bean.result.first.CourseMenuBean;
import com.sollevia.syncclass.view.activity.first.CourseInfoActivity;
import com.sollevia.syncclass.view.adapter.first.CourseMenuAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import app.di.video.CourseMenuHolder;

import java.util.List;

/**
 * *****  课程菜单页弹窗  *****
 */
public abstract class PopupMenuBase {
    public PopupWindow popupWindow;//弹窗与内容
    public View contentView;

    /**
     * Requires this to be a CourseMenuHolder and activity to be a CourseInfoActivity; otherwise
     * the casts throw ClassCastException.
     */
    public PopupMenuBase(Context activity, CourseMenuBean menu, int layoutId, int windowWidth, int windowHeight) {
        contentView = LayoutInflater.from(activity).inflate(layoutId, null, false);
        //初始化课程菜单列表
        CourseMenuHolder holder = (CourseMenuHolder) this;
        holder.activity = (CourseInfoActivity) activity;//子类字段在super()之后才赋值，这里先由参数填好
        holder.courseMenu = menu;
        // The layout must contain course_menu_recycler, or this is null and the next call throws.
        RecyclerView recyclerView = holder.contentView.findViewById(R.id.course_menu_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.activity));
        CourseInfoActivity courseInfoActivity = holder.activity;
        List data = holder.courseMenu.getData();
        CourseMenuBean courseMenu = holder.courseMenu;
        // The lambda captures the local courseMenu, so reassigning holder.courseMenu later does
        // not change what onItemClick receives.
        CourseMenuAdapter adapter = new CourseMenuAdapter(courseInfoActivity, data, item -> holder.onItemClick(courseMenu, item));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        popupWindow = new PopupWindow(contentView, windowWidth, windowHeight, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }
    public static class PopupGravity {//Gravity的位运算判断
        public int gravity;
        public PopupGravity(int gravity) {
            this.gravity = gravity;
        }
        public boolean hasGravityFlag(int flag) {//判断
            return (flag & gravity) > 0;
        }
        public int[] computePosition(View anchorView, PopupWindow window) {
            // Despite the names, anchorLocationX/Y hold the anchor's width and height, and
            // anchorWidth/Height hold the popup's size.
            int anchorLocationX = anchorView.getWidth();
            int anchorLocationY = anchorView.getHeight();
            int anchorWidth = window.getWidth();
            int anchorHeight = window.getHeight();
            View view = window.getContentView();
            // A size of zero or a negative layout constant falls back to the content view's size,
            // which is zero before layout.
            if (anchorWidth <= 0) {
                anchorWidth = view.getWidth();
            }
            if (anchorHeight <= 0) {
                anchorHeight = view.getHeight();
            }
            int xPosition = 0;
            //水平方向标志位：1、4、16、64、256，未匹配时按1处理
            int gravityX = 1;
            // Tests 1, 4, 16, 64 and 256 in that order, and the lowest set flag wins, so 4 beats
            // 64 when both are set.
            for (int x = 1; x <= 256; x <<= 2) {
                if (hasGravityFlag(x)) {
                    gravityX = x;
                    break;
                }
            }
            if (gravityX != 1) {
                if (gravityX == 4) {
                    xPosition = anchorLocationX - anchorWidth;
                } else if (gravityX == 16) {
                    xPosition = -anchorWidth;
                } else if (gravityX == 64) {
                    xPosition = anchorLocationX;
                } else if (gravityX == 256) {
                    // Example: anchor width 100 and popup width 300 give -200 for 4, -300 for 16,
                    // 100 for 64 and (100-300)/2 = -100 for 256. Flag 1 or no flag leaves 0.
                    xPosition = (anchorLocationX - anchorWidth) / 2;
                }
            }
            int yPosition = 0;
            //垂直方向标志位：2、8、32、128、512，未匹配时按128处理
            int gravityY = 128;
            for (int y = 2; y <= 512; y <<= 2) {
                if (hasGravityFlag(y)) {
                    gravityY = y;
                    break;
                }
            }
            // Example: anchor height 50 and popup height 200 give -50 for 2, -200 for 8, -250 for
            // 32 and -125 for 512. Flag 128 or no flag gives 0. Odd sums truncate toward zero, so
            // -251/2 = -125.
            if (gravityY == 2) {
                yPosition = -anchorLocationY;
            } else if (gravityY == 8) {
                yPosition = -anchorHeight;
            } else if (gravityY == 32) {
                yPosition = -anchorHeight - anchorLocationY;
            } else if (gravityY == 512) {
                yPosition = (-anchorHeight - anchorLocationY) / 2;
            }
            return new int[]{xPosition, yPosition};
        }
    }
}
