/*
 * Shows a product's comment list. Each row binds avatar, user name, content, like count, creation
 * date, format text and a like icon. The like icon is registered as a child click target, so the
 * caller's child-click listener can act on the comment at that position.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvenor.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.EvaluateListBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 商品评论列表适配器
 */
public class EvaluateListAdapter extends BaseQuickAdapter<EvaluateListBean.DataBean.CommentBean, BaseViewHolder> {

    /**
     * The layout must contain all seven view ids read in bindCommentItem.
     */
    public EvaluateListAdapter(int layoutResId, @Nullable List<EvaluateListBean.DataBean.CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateListBean.DataBean.CommentBean item) {
        // convert only forwards to bindCommentItem, which holds all row logic.
        bindCommentItem(helper, item);
    }


    /**
     * 绑定评论数据
     */
    protected void bindCommentItem(BaseViewHolder item, EvaluateListBean.DataBean.CommentBean bean) {
        ImageView avatar_iv = item.getView(R.id.avatar_iv);
        TextView username_tv = item.getView(R.id.username_tv);
        TextView content_tv = item.getView(R.id.content_tv);
        ImageView like_iv = item.getView(R.id.like_iv);
        TextView like_num_tv = item.getView(R.id.like_num_tv);
        TextView date_tv = item.getView(R.id.date_tv);
        TextView format_tv = item.getView(R.id.format_tv);
        //绑定数据
        ImageLoader.loadWithPlaceholder(bean.getCover(), avatar_iv, R.mipmap.ic_avatar_def);
        username_tv.setText(bean.getUserName());
        content_tv.setText(bean.getContent());
        // Concatenation makes the like count text; a bare number would be read as a string
        // resource id.
        like_num_tv.setText("" + bean.getLikeCount());
        // The click reaches the caller through the adapter's child-click listener, together with
        // the row position.
        item.addOnClickListener(R.id.like_iv);
        // createTime is multiplied by 1000L before formatting, so 1,000 becomes 1,000,000. The
        // long literal makes the product a long, so large values do not overflow int.
        date_tv.setText(DateUtil.formatDate(bean.getCreateTime() * 1000L));

        format_tv.setText(bean.getAttrMsg());
        // Only isLike equal to 1 shows the selected icon; any other value shows the normal one.
        // Both branches set the image, so a recycled row does not keep an old like state.
        if (bean.getIsLike() == 1) {
            like_iv.setImageResource(R.mipmap.ic_like_selected);
        } else {
            like_iv.setImageResource(R.mipmap.ic_like_normal);
        }
    }
}
