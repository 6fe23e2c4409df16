/*
 * Renders the comments on a product detail page as list rows. BaseQuickAdapter inflates
 * layoutResId for each row and calls convert, which passes the CommentBean to bindCommentItem to
 * fill the avatar, user name and content views.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.CommodityDetFGBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 产品详情 评价适配器
 */
public class CDFGEvaluateAdater extends BaseQuickAdapter<CommodityDetFGBean.DataBean.DetailBean.CommentBean, BaseViewHolder> {


    /**
     * The row layout must contain avatar_iv, username_tv and content_tv, because bindCommentItem
     * looks them up by those ids.
     */
    public CDFGEvaluateAdater(int layoutResId, @Nullable List<CommodityDetFGBean.DataBean.DetailBean.CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetFGBean.DataBean.DetailBean.CommentBean item) {
        // Binding goes through a protected method, so a subclass can change how a row is filled
        // without overriding convert.
        bindCommentItem(helper, item);
    }


    /**
     * 绑定评论数据
     */
    protected void bindCommentItem(BaseViewHolder item, CommodityDetFGBean.DataBean.DetailBean.CommentBean bean) {
        ImageView avatar_iv = item.getView(R.id.avatar_iv);
        TextView username_tv = item.getView(R.id.username_tv);
        TextView content_tv = item.getView(R.id.content_tv);
        //绑定数据
        ImageLoader.loadWithPlaceholder(bean.getCover(), avatar_iv, R.mipmap.ic_avatar_def);
        // User name and content are set on every bind, so a recycled row never keeps text from the
        // comment it showed before.
        username_tv.setText(bean.getUserName());
        content_tv.setText(bean.getContent());
    }
}
