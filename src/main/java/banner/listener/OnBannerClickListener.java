package banner.listener;

/**
 * 轮播图点击回调，position 从 1 开始（第一张为 1）。
 */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
