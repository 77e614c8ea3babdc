// Stand-in for the banner library's (com.youth.banner:banner, not served) OnBannerListener: a
// click on banner page `position`.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
