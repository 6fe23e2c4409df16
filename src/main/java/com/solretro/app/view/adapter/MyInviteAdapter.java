/*
 * Binds an invited user to a row with avatar, nickname and fan count, and shows a level badge only
 * for users with more than three fans.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.MyInviteBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class MyInviteAdapter extends BaseQuickAdapter<MyInviteBean.DataBean.ListBean, BaseViewHolder> {

    public MyInviteAdapter(int layoutResId, @Nullable List<MyInviteBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInviteBean.DataBean.ListBean item) {
        ImageView levelIv = helper.getView(R.id.level_iv);
        ImageView avatarIv = helper.getView(R.id.avatar_iv);
        TextView usernameTv = helper.getView(R.id.username_tv);
        TextView inviteNumTv = helper.getView(R.id.invite_num_tv);

        // Hidden first because a recycled row may still show the badge; after that, a count of 4
        // shows it and 3 keeps it hidden.
        levelIv.setVisibility(View.GONE);
        if (item.getFans() > 3) {
            levelIv.setVisibility(View.VISIBLE);
        }

        ImageLoader.loadWithDefault(item.getCover(), avatarIv, R.mipmap.ic_mi_avatar_def);
        usernameTv.setText(item.getNickName());
        // The count is turned into text before setText, since a bare int would be taken as a
        // string resource ID.
        inviteNumTv.setText((item.getFans() + ""));
    }
}
