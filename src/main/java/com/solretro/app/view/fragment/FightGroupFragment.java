/*
 * Shows a paged goods list under a banner header. Tapping a row opens CommodityDetailFGActivity;
 * tapping a child view in a row adds the goods to the cart, or opens login if the user is not
 * logged in. initData builds the list request, a cart request fixed to type 1 and amount 1, and
 * the list, then asks for the first page. showFightGroups sets up the banner's image, tap action
 * and colours on the first page, then stores the server timestamp and nextPage in listRequest as
 * the cursor for load-more. Rows are replaced or appended according to refreshing. The banner's
 * tap action is chosen by bannerType, with bannerLink as its argument.
 */
package com.solretro.app.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.FightGroupBean;
import com.solretro.app.bean.requestbody.AddShopCartRe;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.presenter.FightGroupPresenter;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.BusinessDetailActivity;
import com.solretro.app.view.CommodityDetailFGActivity;
import com.solretro.app.view.CommodityDetailIActivity;
import com.solretro.app.view.IntegralDetailActivity;
import com.solretro.app.view.LoginAndRegisterActivity;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.ShareCodeActivity;
import com.solretro.app.view.TeamStructureActivity;
import com.solretro.app.view.WebGeneralActivity;
import com.solretro.app.view.contract.FightGroupGoodsView;
import com.solretro.app.view.adapter.FightGroupAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FightGroupFragment extends MySupportFragment<FightGroupPresenter> implements FightGroupGoodsView {

    /**
     * Shared by every launch in this fragment. Keys are only overwritten, never removed, so the
     * bundle still carries keys set by earlier launches.
     */
    private Bundle extras;
    private boolean refreshing = true;
    private int bannerType;//广告位类型 1-网页链接 2-商品链接 3-切换主页标签 4-积分明细 5-团队结构 6-拼团商品 7-邀请二维码 8-商铺链接
    /**
     * Server text used as a URL for banner type 1 and parsed as an integer id for types 2, 6 and
     * 8.
     */
    private String bannerLink;
    private FightGroupAdapter adapter;
    private BaseListRe listRequest;
    /**
     * Reused for every add-to-cart tap; only the goods id changes between taps.
     */
    private AddShopCartRe cartRequest;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;
    /**
     * Assigned in createHeaderView and recoloured in showFightGroups when the first page arrives.
     */
    private ImageView bannerImage;
    private TextView titleOneText;
    private View divider;
    private TextView titleTwoText;

    @Override
    protected FightGroupPresenter createPresenter() {
        return newPresenter();
    }

    public static FightGroupFragment newInstance() {
        Bundle args = new Bundle();
        FightGroupFragment fragment = new FightGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        extras = new Bundle();

        listRequest = new BaseListRe();
        cartRequest = new AddShopCartRe();
        cartRequest.setType(1);
        cartRequest.setAmount(1);

        setupRecycler();
        refreshList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fight_group;
    }

    protected FightGroupPresenter newPresenter() {
        return new FightGroupPresenter();
    }

    private void setupRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new FightGroupAdapter(R.layout.item_fight_group, null);

        // setHeaderAndEmpty(true) keeps the banner header visible when the list is empty and the
        // empty view is showing.
        adapter.addHeaderView(createHeaderView());
        adapter.setHeaderAndEmpty(true);

        mRecycler.setAdapter(adapter);

        //条目点击
        adapter.setOnItemClickListener((adapter, view, position) -> {

            // The lambda parameter named adapter shadows the field, so this.adapter is used to get
            // the typed item.
            FightGroupBean.DataBean.ListBean item = this.adapter.getItem(position);
            extras.putInt("extra:goods_id", item.getGoodsId());
            startActivity(CommodityDetailFGActivity.class, extras);
        });
        //条目上控件点击
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!ClickUtil.isValid()) return;

            FightGroupBean.DataBean.ListBean item = this.adapter.getItem(position);

            // The goods id is set before the login check; onCartAdded shows nothing after a
            // successful add.
            cartRequest.setGoodsId(item.getGoodsId());
            if (MyApplication.isLogin()) {
                mPresenter.addToCart(cartRequest);
            } else {
                startActivity(LoginAndRegisterActivity.class);
            }
        });

        // Reloads from the first page; finishRefresh(1000) stops the animation after one second,
        // whether or not the response has arrived.
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            refreshList();
            refreshLayout.finishRefresh(1000);
        });
        // refreshing=false makes the response append, and listRequest still holds the cursor from
        // the last response.
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            refreshing = false;
            mPresenter.requestFightGroups(listRequest);
            refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * A timestamp of 0 marks the first page, so showFightGroups also updates the banner.
     * resetNoMoreData re-enables load-more after an earlier no-more-data state.
     */
    private void refreshList() {
        refreshing = true;
        mRefreshSrl.resetNoMoreData();
        listRequest.setTimestamp(0);
        listRequest.setNextPage(true);
        mPresenter.requestFightGroups(listRequest);
    }

    private View createHeaderView() {
        // The header is inflated with a null parent, so the layout_ attributes on its root view in
        // the XML are not applied.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_fight_group, null);
        bannerImage = headView.findViewById(R.id.banner_iv);
        titleOneText = headView.findViewById(R.id.title_1_tv);
        divider = headView.findViewById(R.id.line_1);
        titleTwoText = headView.findViewById(R.id.title_2_tv);

        // Types 1, 2, 6 and 8 act only when bannerLink is non-empty. Types 2, 6 and 8 parse it
        // with Integer.valueOf, which throws NumberFormatException on non-numeric text. Types 4, 5
        // and 7 send a user who is not logged in to login. Any value not listed does nothing.
        bannerImage.setOnClickListener(v -> {
            switch (bannerType) {
                case 1:
                    if (ClickUtil.isValid() && !TextUtils.isEmpty(bannerLink)) {
                        extras.putInt("extra:type", 5);
                        extras.putString("extra:url", bannerLink);
                        startActivity(WebGeneralActivity.class, extras);
                    }
                    break;
                case 2:
                    if (ClickUtil.isValid() && !TextUtils.isEmpty(bannerLink)) {
                        extras.putInt("extra:goods_id", Integer.valueOf(bannerLink));
                        startActivity(CommodityDetailIActivity.class, extras);
                    }
                    break;
                case 3:
                    if (ClickUtil.isValid()) {
                        // Instead of opening an activity, this posts a MainTabRx carrying
                        // MainActivity.CART_TAB on RxBus.
                        RxBus.getInstance().post(new MainTabRx(MainActivity.CART_TAB));
                    }
                    break;
                case 4:
                    if (ClickUtil.isValid()) {
                        if (MyApplication.isLogin()) {
                            startActivity(IntegralDetailActivity.class);
                        } else {
                            startActivity(LoginAndRegisterActivity.class);
                        }
                    }
                    break;
                case 5:
                    if (ClickUtil.isValid()) {
                        if (MyApplication.isLogin()) {
                            startActivity(TeamStructureActivity.class);
                        } else {
                            startActivity(LoginAndRegisterActivity.class);
                        }
                    }
                    break;
                case 6:
                    if (ClickUtil.isValid() && !TextUtils.isEmpty(bannerLink)) {
                        extras.putInt("extra:goods_id", Integer.valueOf(bannerLink));
                        startActivity(CommodityDetailFGActivity.class, extras);
                    }
                    break;
                case 7:
                    //邀请二维码
                    if (ClickUtil.isValid()) {
                        if (MyApplication.isLogin()) {
                            startActivity(ShareCodeActivity.class);
                        } else {
                            startActivity(LoginAndRegisterActivity.class);
                        }
                    }
                    break;
                case 8:
                    //商铺详情
                    if (ClickUtil.isValid() && !TextUtils.isEmpty(bannerLink)) {
                        extras.putInt("extra:shop_id", Integer.valueOf(bannerLink));
                        startActivity(BusinessDetailActivity.class, extras);
                    }

                default:

                    break;
            }

        });

        return headView;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // Errors are shown as a toast; showLoading, hideLoading and showMessage show nothing.
        ToastUtil.show(msg);
    }

    @Override
    public void showMessage(String message, Object type) {

    }

    @Override
    public void onCartAdded(BaseBean info) {

    }

    @Override
    public void showFightGroups(FightGroupBean bean) {
        // The banner is set only from the first-page response, and only when the cover is
        // non-null; otherwise the header keeps its current image, action and colours.
        if (listRequest.getTimestamp() == 0) {
            if (bean.getData().getBackground().getCover() != null) {
                bannerType = bean.getData().getBackground().getType();
                bannerLink = bean.getData().getBackground().getLinkContent();
                ImageLoader.load(bean.getData().getBackground().getCover(), bannerImage, R.mipmap.ic_fg_banner_def);
                // The server colour gets "#" prepended before parsing, so "ff6600" becomes
                // "#ff6600". Color.parseColor throws IllegalArgumentException for text that does
                // not form a valid colour.
                mRefreshSrl.setBackgroundColor(Color.parseColor("#"+bean.getData().getBackground().getColor()));
                titleOneText.setTextColor(Color.parseColor("#"+bean.getData().getBackground().getFontColor()));
                titleTwoText.setTextColor(Color.parseColor("#"+bean.getData().getBackground().getFontColor()));
                divider.setBackgroundColor(Color.parseColor("#"+bean.getData().getBackground().getFontColor()));
            }
        }

        // The cursor for the next load-more comes from this response.
        listRequest.setTimestamp(bean.getData().getTimestamp());
        listRequest.setNextPage(bean.getData().isNextPage());

        if (refreshing) {

            adapter.setNewData(bean.getData().getList());
        } else {
            adapter.addData(bean.getData().getList());
        }

        // When there is no next page, load-more stays off until refreshList calls resetNoMoreData.
        if (!bean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }
}
