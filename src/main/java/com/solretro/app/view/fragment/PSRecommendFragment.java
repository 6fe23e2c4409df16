/*
 * Shows other shops recommended from a shop's detail page as a list that can only load more, and
 * opens the chosen shop's detail screen on tap. initData builds a type 3 request carrying both the
 * shop id and a category id, sets up the list, and calls loadFirstPage, which resets paging and
 * calls ShopFooterPresenter. showShopDetFooter writes the returned timestamp and next-page flag
 * back into the same request and then replaces or appends rows, depending on isFirstPage. A
 * ShopDetFooterPRx event with refresh 1 and tab 2 reloads from the first page.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.ShopDetFooterPBean;
import com.solretro.app.bean.requestbody.ShopDetFooterPRe;
import com.solretro.app.bean.rxbus.ShopDetFooterPRx;
import com.solretro.app.presenter.ShopFooterPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.ShopDetPActivity;
import com.solretro.app.view.contract.ShopDetFooterView;
import com.solretro.app.view.adapter.PSRecommendAdapter;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class PSRecommendFragment extends MySupportFragment implements ShopDetFooterView {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    private PSRecommendAdapter adapter;

    /**
     * One request serves all pages; each result rewrites its timestamp and next-page fields.
     */
    private ShopDetFooterPRe request;
    /**
     * Reused on every tap; the shop id key is overwritten before each launch.
     */
    private Bundle extras;

    /**
     * Both values come from the newInstance arguments; a missing key gives 0.
     */
    private int shopId,categoryId;
    private boolean isFirstPage = true;

    /**
     * Later cast to ShopFooterPresenter, so any override of newPresenter must return that type.
     */
    @Override
    protected Presenter createPresenter() {
        Presenter resultPresenter = newPresenter();
        return resultPresenter;
    }

    /**
     * The category id is stored under the "extra:id" key, which initData reads back.
     */
    public static PSRecommendFragment newInstance(int shopId,int categoryId) {
        Bundle bundle = new Bundle();
        PSRecommendFragment fragment = new PSRecommendFragment();
        bundle.putInt("extra:shop_id", shopId);
        bundle.putInt("extra:id",categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Shares the discount tab's layout, which provides the ids the binding looks up.
        return R.layout.fragment_ps_discount;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {

        registerRxBus();

        extras = new Bundle();

        shopId = getArguments().getInt("extra:shop_id");
        categoryId = getArguments().getInt("extra:id");

        request = new ShopDetFooterPRe();
        request.setShopId(shopId);
        request.setCategoryId(categoryId);
        // Type 3, together with the category id, is what sets this request apart from the discount
        // (1) and evaluate (2) tabs.
        request.setType(3);

        // The list must exist before the first request, because the result handler writes into its
        // adapter.
        initList();
        loadFirstPage();
    }

    @Override
    public void putValue(String tag, Object value) {

    }

    @Override
    public void showToast(String msg) {

    }

    public void initList() {

        mRecycler.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new PSRecommendAdapter(R.layout.item_ps_recommend, null);
        adapter.setEmptyView(new EmptyLoadingHelper(this).setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(),R.color.white)).setEmptyImage(R.mipmap.empty_unshop).setEmptyContent("暂无推荐商家哦 ~").getView());
        mRecycler.setAdapter(adapter);
        // Opens ShopDetPActivity for the recommended shop, not the shop currently shown.
        adapter.setOnItemClickListener((adapter,view,position) -> {
            ShopDetFooterPBean.DataBean.ListBean bean = (ShopDetFooterPBean.DataBean.ListBean) adapter.getItem(position);
            extras.putInt("extra:shop_id", bean.getShopId());
            launchActivity(ShopDetPActivity.class, extras);
        });

        mRefreshSrl.setEnableRefresh(false);
        // Clears isFirstPage so the result is appended, and resends the request with the last
        // cursor.
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            isFirstPage = false;
            ((ShopFooterPresenter) presenter).loadShopFooter(request);
            // Ends the footer animation after 1000 ms, independent of the response.
            refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * Timestamp 0 and next-page true begin at the top; resetNoMoreData lifts a previous
     * no-more-data state.
     */
    public void loadFirstPage() {
        isFirstPage = true;

        mRefreshSrl.resetNoMoreData();
        request.setTimestamp(0l);
        request.setNextPage(true);
        ((ShopFooterPresenter) presenter).loadShopFooter(request);
    }

    private void registerRxBus() {

        RxBus.getInstance().register(this,ShopDetFooterPRx.class,rx -> {

            if (rx.getRefresh() == 1) {
                // This tab answers only to tab 2; the discount and evaluate tabs listen for tab 0.
                if (2 == rx.getTab()) {
                    loadFirstPage();
                }
            }

        },e -> {

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so bus events stop calling loadFirstPage once the fragment is destroyed.
        RxBus.getInstance().unregister(this);
    }

    protected ShopFooterPresenter newPresenter() {
        return new ShopFooterPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showShopDetFooter(ShopDetFooterPBean bean) {

        // Saving the cursor first means a result with timestamp 1500 and next-page true makes the
        // next load-more send those values.
        request.setTimestamp(bean.getData().getTimestamp());
        request.setNextPage(bean.getData().isNextPage());

        // A first page turns off the empty view's loading display and replaces all rows; later
        // pages append.
        if (isFirstPage) {
            EmptyLoadingHelper emptyLoadingHelper = null;
            View empty = adapter.getEmptyView();
            if (empty != null) {
                emptyLoadingHelper = new EmptyLoadingHelper(empty);
                emptyLoadingHelper.showLoading(false);
            }

            adapter.setNewData(bean.getData().getList());
        } else {

            adapter.addData(bean.getData().getList());

        }

        // When the server reports no next page, load-more stays off until loadFirstPage.
        if (!bean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }

    }
}
