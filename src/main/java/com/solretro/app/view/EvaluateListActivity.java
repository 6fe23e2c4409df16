/*
 * Shows the comments for one goods item page by page, with pull-to-refresh, load-more and a like
 * toggle per comment. One EvaluateListRe built in initData is reused for every request: refresh
 * resets its cursor, load-more sends it as the last response left it, and showEvaluateList copies
 * the returned timestamp and next-page flag back into it. loadFirstPage, set by whichever action
 * started the request, decides whether a response replaces or extends the list. The comment last
 * tapped is remembered so the like and unlike results can update it in place.
 */
package com.solretro.app.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.EvaluateListBean;
import com.solretro.app.bean.requestbody.EvaluateListRe;
import com.solretro.app.presenter.EvaluateListPresenter;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.EvaluateListAdapter;
import com.solretro.app.view.contract.EvaluateListView;
import com.selvenor.base.Presenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class EvaluateListActivity extends BaseActivity implements EvaluateListView {


    @BindView(R.id.all_tv)
    TextView mAllTv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    private EvaluateListAdapter adapter;
    private EvaluateListRe request;
    /**
     * Both come from the intent and default to 0 when absent.
     */
    private int goodsId;
    private int type;
    /**
     * True for a refresh and false for load-more; showEvaluateList reads it to replace or append.
     */
    private boolean loadFirstPage = true;

    /**
     * Set on every child click before the id is checked; the like and unlike results modify this
     * object.
     */
    private EvaluateListBean.DataBean.CommentBean selectedComment;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        TitleBar tb = new TitleBar(this);
        tb.setTitle("评论").setLeftImage(R.mipmap.arrow_golden_left).build();
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("extra:type", 0);
        goodsId = getIntent().getIntExtra("extra:goods_id", 0);

        request = new EvaluateListRe();
        request.setType(type);
        request.setGoodsId(goodsId);
        initView();
    }

    private void initView(){
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EvaluateListAdapter(R.layout.item_evaluate_list,null);
        mRecycler.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectedComment = (EvaluateListBean.DataBean.CommentBean) adapter.getItem(position);
            switch (view.getId()){
                case R.id.like_iv:
                    // canClick gates repeated taps. When isLogin returns false,
                    // the login screen opens instead of a request.
                    if (ClickUtil.canClick()) {
                        if (MyApplication.isLogin()){
                            // isLike 0 means not yet liked, so a like is sent; any other value
                            // sends the unlike.
                            if (selectedComment.getIsLike() == 0) {
                                ((EvaluateListPresenter) presenter).likeComment(selectedComment.getCommentId());
                            } else {
                                ((EvaluateListPresenter) presenter).dislikeComment(selectedComment.getCommentId());
                            }

                        }else {
                            launchActivity(LoginActivity.class);
                        }
                    }
                    break;
            }
        });

        mRefreshSrl.autoRefresh();
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            refreshData();
            // Ends the refresh animation after 1000 ms whether or not the response has arrived.
            refreshLayout.finishRefresh(1000);
        });

        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // The request still holds the timestamp and nextPage from the previous response, so
            // this fetches the following page.
            loadFirstPage = false;
            ((EvaluateListPresenter) presenter).loadEvaluateList(request);
            refreshLayout.finishLoadMore(1000);
        });
    }

    private void refreshData(){
        loadFirstPage = true;
        // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData.
        mRefreshSrl.resetNoMoreData();
        // Timestamp 0 marks the first page; showEvaluateList relies on a value below 1 to update
        // the total label.
        request.setTimestamp(0);
        request.setNextPage(true);
        ((EvaluateListPresenter) presenter).loadEvaluateList(request);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    protected EvaluateListPresenter newPresenter() {
        return new EvaluateListPresenter();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void putValue(String k, Object v) {

    }

    @Override
    public void showEvaluateList(EvaluateListBean bean) {
        // Only a first-page response updates the label: with totalNum 12 it reads "全部(12)".
        if(request.getTimestamp() < 1){
            mAllTv.setText("全部(" + bean.getData().getTotalNum() + ")");
        }

        // Kept as the cursor for the next load-more.
        request.setTimestamp(bean.getData().getTimestamp());
        request.setNextPage(bean.getData().isNextPage());

        if (loadFirstPage){
            adapter.setNewData(bean.getData().getComment());
        }else {
            adapter.addData(bean.getData().getComment());
        }

        // On the last page load-more is turned off until refreshData resets it.
        if (!bean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showBaseResult(BaseBean bean) {
        // Applied after a like: likeCount 5 with isLike 0 becomes 6 with isLike 1;
        // showSecondResult reverses it, from 6 and 1 back to 5 and 0.
        selectedComment.setLikeCount(selectedComment.getLikeCount() + 1);
        selectedComment.setIsLike(1);
        // Redraws every row, not just the changed one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSecondResult(BaseBean bean) {
        selectedComment.setLikeCount(selectedComment.getLikeCount() - 1);
        selectedComment.setIsLike(0);
        adapter.notifyDataSetChanged();
    }

}
