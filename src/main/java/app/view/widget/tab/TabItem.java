/*
 * Value holder whose public, mutable title and icon are set by the constructor.
 */
package app.view.widget.tab;

/**
 * 底部导航的一个选项：标题和图标
 */
public class TabItem {
    public String title;
    public int icon;

    public TabItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
