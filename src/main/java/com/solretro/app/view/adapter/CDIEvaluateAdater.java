/*
 * Shows product-detail comments in a list. BaseQuickAdapter calls convert for each CommentBean,
 * and bindCommentItem puts the commenter's avatar, user name and comment text into the row views.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.CommodityDetIBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 产品详情 评论适配器
 */
public class CDIEvaluateAdater extends BaseQuickAdapter<CommodityDetIBean.DataBean.DetailBean.CommentBean, BaseViewHolder> {


    /**
     * The layout given here must provide avatar_iv, username_tv and content_tv, because the bind
     * step finds its views by those ids.
     */
    public CDIEvaluateAdater(int layoutResId, @Nullable List<CommodityDetIBean.DataBean.DetailBean.CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetIBean.DataBean.DetailBean.CommentBean item) {
        // Delegating to a protected method lets a subclass override the row filling alone.
        bindCommentItem(helper, item);
    }


    /**
     * 绑定评论数据
     */
    protected void bindCommentItem(BaseViewHolder item, CommodityDetIBean.DataBean.DetailBean.CommentBean bean) {
        ImageView avatar_iv = item.getView(R.id.avatar_iv);
        TextView username_tv = item.getView(R.id.username_tv);
        TextView content_tv = item.getView(R.id.content_tv);
        //绑定数据
        ImageLoader.loadWithPlaceholder(bean.getCover(), avatar_iv, R.mipmap.ic_avatar_def);
        // Both text views are written on each bind, so a reused row shows only the current
        // comment's values.
        username_tv.setText(bean.getUserName());
        content_tv.setText(bean.getContent());
    }
}
