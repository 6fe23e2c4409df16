/*
 * Lists the user's messages in a pull-to-refresh, load-more list that is paged by a timestamp
 * cursor. refreshData resets the cursor and reloads from the start, while load-more reuses the
 * cursor saved by the last showNews. isRefresh tells showNews whether to replace the list or
 * append to it. Tapping a message's content opens a screen chosen by its type, some of them only
 * after login. Tapping delete asks the presenter to delete the message, and showBaseResult reloads
 * from the first page.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.NewsBean;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.presenter.NewsPresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.NewsAdapter;
import com.solretro.app.view.contract.NewsView;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class NewsActivity extends BaseActivity<NewsPresenter> implements NewsView {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;
    private NewsAdapter mAdapter;
    /**
     * A single Bundle reused for every launch, so keys set by an earlier tap are still present in
     * later launches.
     */
    private Bundle extras;
    /**
     * Paging cursor sent with every load; refreshData sets timestamp 0 and nextPage true, and
     * showNews copies the server's values back in.
     */
    private BaseListRe listRequest;
    /**
     * Starts true so the first response replaces the list; load-more sets it false and refreshData
     * sets it back to true.
     */
    private boolean isRefresh = true;

    @Override
    protected void initViews() {
        new TitleBar(this).setLeftIcon(R.mipmap.arrow_golden_left).setTitle("消息").build();
    }

    @Override
    protected void initData() {
        extras = new Bundle();
        listRequest = new BaseListRe();
        initList();
    }

    private void initList() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive through showNews.
        mAdapter = new NewsAdapter(R.layout.item_news, null);
        mAdapter.setEmptyView(new EmptyLoadingHelper(this).setEmptyImage(R.mipmap.empty_news_undata)
                .setEmptyContent("暂时还没有消息哦 ~").getView());
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewsBean.DataBean.ListBean bean = (NewsBean.DataBean.ListBean) mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.delete_iv:
                    // Only the delete request is made here; the list is reloaded when
                    // showBaseResult is called.
                    presenter.deleteNews(bean.getId());
                    break;
                case R.id.content_cl:
                    // Types 2, 6 and 8 parse content as a decimal integer, so non-numeric content
                    // makes Integer.valueOf throw. Types 1, 2, 6 and 8 do nothing when content is
                    // empty, and types not listed are ignored.
                    switch (bean.getType()) {
                        case 1://1:网页H5 2:商品详情 3:拼团大厅 4:我的积分 5:团队界面 6:商品详情 7:分享码 8:商家详情
                            if (!TextUtils.isEmpty(bean.getContent())) {
                                extras.putInt("extra:type", 5);
                                extras.putString("extra:url", bean.getContent());
                                launchActivity(WebGeneralActivity.class,extras);
                            }
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(bean.getContent())) {
                                extras.putInt("extra:goods_id", Integer.valueOf(bean.getContent()));
                                launchActivity(CommodityDetIActivity.class, extras);
                            }
                            break;
                        case 3:
                            launchActivity(FightGroupActivity.class);
                            break;
                        case 4:
                            // Points, team and share code need a logged-in session; without one,
                            // the login screen opens instead.
                            if (MyApplication.isLoggedIn()) {
                                launchActivity(MyIntegralActivity.class);
                            } else {
                                launchActivity(LoginActivity.class);
                            }
                            break;
                        case 5:
                            if (MyApplication.isLoggedIn()) {
                                launchActivity(MyTeamActivity.class);
                            } else {
                                launchActivity(LoginActivity.class);
                            }
                            break;
                        case 6:
                            if (!TextUtils.isEmpty(bean.getContent())) {
                                extras.putInt("extra:goods_id", Integer.valueOf(bean.getContent()));
                                launchActivity(CommodityDetFGActivity.class, extras);
                            }
                            break;
                        case 7:
                            if (MyApplication.isLoggedIn()) {
                                launchActivity(MyShareCodeActivity.class);
                            } else {
                                launchActivity(LoginActivity.class);
                            }
                            break;
                        case 8:
                            if (!TextUtils.isEmpty(bean.getContent())) {
                                extras.putInt("extra:shop_id", Integer.valueOf(bean.getContent()));
                                launchActivity(ShopDetActivity.class, extras);
                            }
                            break;
                    }
                    break;
            }
        });
        // Starts the first load through the refresh listener, with the header animation.
        mRefreshSrl.autoRefresh();
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            refreshData();
            // The header closes after 1000 ms, whether or not the response has arrived.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshSrl.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            // Loads the next page with the cursor left by the previous response, without resetting
            // it.
            isRefresh = false;
            presenter.loadNews(listRequest);
            refreshLayout.finishLoadMore(1000);
        });
    }

    private void refreshData() {
        isRefresh = true;
        // Clears the no-more-data state set by showNews, so load-more works again after a refresh.
        mRefreshSrl.resetNoMoreData();
        listRequest.setTimestamp( 0L );
        listRequest.setNextPage( true );
        presenter.loadNews(listRequest);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected NewsPresenter createPresenter() {
        return new NewsPresenter();
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showNews(NewsBean newsBean) {
        // The cursor is saved before the list changes, so the next load-more continues after this
        // page. For example, a refresh response with nextPage false replaces the rows and then
        // blocks load-more until the next refresh.
        listRequest.setTimestamp( newsBean.getData().getTimestamp() );
        listRequest.setNextPage( newsBean.getData().isNextPage() );
        if (isRefresh) {
            View emptyView = mAdapter.getEmptyView();
            // Wraps the existing empty view to turn its loading indicator off, so an empty first
            // page shows the empty message.
            if (emptyView != null) {
                EmptyLoadingHelper emptyLoadingHelper = new EmptyLoadingHelper(emptyView);
                emptyLoadingHelper.showLoading(false);
            }
            mAdapter.setNewData(newsBean.getData().getList());
        } else {
            mAdapter.addData(newsBean.getData().getList());
        }
        if (!newsBean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Any base result triggers a full reload from the first page.
     */
    @Override
    public void showBaseResult(BaseBean baseBean) {
        refreshData();
    }

    @Override
    public void putValue(String key, Object object) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
