/*
 * Builds one rating-and-review form row per item to be evaluated. On each bind, a StarBarView
 * listener is wired to store the chosen score in the bean. The EditText's TextWatcher is replaced
 * with a new EvaluateTextWatcher built for this bean and its character-count view. A shadowed
 * background is then applied around the cover, and the name, the cover and, in display mode 2, the
 * format text are filled. Scores end up in the DetailBean objects of the adapter's data, where the
 * caller can read them.
 */
package com.solretro.app.view.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvenor.util.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.EvaluateCommodityBean;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.widget.StarBarView;
import com.solretro.app.widget.background.BackgroundStyle;
import com.solretro.app.widget.background.BackgroundHelper;

import java.util.List;

/**
 * 商品评论留言Adapter
 */
public class EvaluateAdapter extends BaseQuickAdapter<EvaluateCommodityBean.DataBean.DetailBean, BaseViewHolder> {

    /**
     * Set once by the caller. Only the value 2 changes binding, by showing format_tv with the
     * item's attribute text.
     */
    private int displayMode;

    /**
     * displayMode comes first and is kept for the lifetime of the adapter; the other two arguments
     * go to BaseQuickAdapter unchanged.
     */
    public EvaluateAdapter(int displayMode, int layoutResId, @Nullable List<EvaluateCommodityBean.DataBean.DetailBean> data) {
        super(layoutResId, data);
        this.displayMode = displayMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateCommodityBean.DataBean.DetailBean item) {
        bindEvaluateItem(helper, item);
    }

    /**
     * 绑定评分数据
     */
    protected void bindEvaluateItem(BaseViewHolder item, EvaluateCommodityBean.DataBean.DetailBean bean) {
        ConstraintLayout cover_cl = item.getView(R.id.cover_cl);
        ImageView cover_iv = item.getView(R.id.cover_iv);
        TextView name_tv = item.getView(R.id.name_tv);
        TextView format_tv = item.getView(R.id.format_tv);
        StarBarView star_num_sbv = item.getView(R.id.star_num_sbv);
        TextView evaluate_tv = item.getView(R.id.evaluate_tv);
        EditText content_et = item.getView(R.id.content_et);
        TextView character_num_tv = item.getView(R.id.character_num_tv);

        //设置监听
        star_num_sbv.setOnStarClickListener(rating -> {
            // Each rating from 1 to 5 chooses its own label text. Any other value leaves the label
            // unchanged but is still stored as the score.
            if (rating == 1) {
                evaluate_tv.setText("");
            } else if (rating == 2) {
                evaluate_tv.setText("");
            } else if (rating == 3) {
                evaluate_tv.setText("");
            } else if (rating == 4) {
                evaluate_tv.setText("");
            } else if (rating == 5) {
                evaluate_tv.setText("");
            }
            // The cast truncates a fractional rating, so 3.5 would be stored as 3.
            bean.setScore((int) rating);
        });
        // Rows are recycled, so the watcher added on an earlier bind is kept as a view tag and
        // removed first. Without this, typing would also fire watchers bound to other beans.
        Object oldWatcher = content_et.getTag(R.id.content_et);
        if (oldWatcher instanceof TextWatcher) {
            content_et.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher contentWatcher = new EvaluateTextWatcher(this, bean, character_num_tv);
        content_et.addTextChangedListener(contentWatcher);
        // Storing the new watcher under the content_et id key lets the next bind of this view find
        // and remove it.
        content_et.setTag(R.id.content_et, contentWatcher);

        //添加阴影
        BackgroundHelper.apply(cover_cl, new BackgroundStyle.Builder()
                .setStartColor(Color.parseColor(""))
                .setEndColor(Color.parseColor(""))
                .setCornerRadius(ScreenUtil.dp2px(mContext, 4.0F))
                .setShadowRadius(ScreenUtil.dp2px(mContext, 4.0F))
                .setOffsetX(0)
                .setOffsetY(0));

        //绑定数据
        name_tv.setText(bean.getGoodsName());
        // format_tv is made visible here and never hidden, so with any other mode its visibility
        // stays as the layout or an earlier bind left it.
        if (displayMode == 2) {
            format_tv.setVisibility(View.VISIBLE);
            format_tv.setText("" + bean.getAttrMsg());
        }
        // The gray color resource fills the cover while the image loads.
        ImageLoader.loadWithPlaceholder(bean.getGoodsCover(), cover_iv, R.color.gray_f3f3f3);
    }
}
