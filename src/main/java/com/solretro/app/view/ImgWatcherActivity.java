/*
 * Full-screen image viewer that opens the image watcher on the URI list from the intent's
 * "extra:bean", starting at the first image. When the watcher calls the callback passed to show,
 * finish is posted 200 ms later on the main handler. The presenter callbacks are empty, and the
 * status bar takes the tran_black100 colour.
 */
package com.solretro.app.view;

import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.UriListBean;
import com.solretro.app.presenter.OrderPresenter;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.view.contract.SettingsView;
import com.solretro.app.widget.imagewatcher.ImageWatcherHelper;
import com.solretro.app.widget.imagewatcher.ImageWatcherLoader;

public class ImgWatcherActivity extends BaseActivity<OrderPresenter> implements SettingsView {

    private UriListBean uriList;
    private ImageWatcherHelper imageWatcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_watcher;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        imageWatcher = ImageWatcherHelper.with(this, new ImageWatcherLoader());
        // The parcelable is required; the next call reads its URI list without a null check.
        uriList = getIntent().getParcelableExtra("extra:bean");
        imageWatcher.show(uriList.getImgUris(), 0, () -> {
            // The finish is delayed rather than run at once, 200 ms after the callback, on the
            // main handler.
            getMainHandler().postDelayed(() -> finish(), 200);
        });
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void putValue(String key, Object data) {

    }

    @Override
    public void setStatusBarColor() {
        // Overrides the base status-bar setup with tran_black100 and alpha 0.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tran_black100), 0);
    }
}
