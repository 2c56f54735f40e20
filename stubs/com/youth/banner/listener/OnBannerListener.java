/*
 * Stand-in for Banner's OnBannerListener (com.youth.banner.listener), which is not served here:
 * told the position of the page that was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
