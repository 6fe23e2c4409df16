/*
 * Shows a team as a small tree of one owner image and six member slots joined by connector views,
 * or an empty-state panel when the tree is not open. newInstance stores the team type in the
 * fragment arguments, and initData reads it back and asks the TeamPresenter to load that team. The
 * MyTeamView callback showMyTeam passes the trees part of the loaded bean to showTeamTrees. That
 * method picks one of three displays: empty when the tree is not open, normal when state is 0, and
 * frozen otherwise. Taps on the share-code and go-group buttons, in both the team layout and the
 * empty layout, open the matching activity.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.MyTeamBean;
import com.solretro.app.presenter.TeamPresenter;
import com.solretro.app.view.FightGroupActivity;
import com.solretro.app.view.MyShareCodeActivity;
import com.solretro.app.view.contract.MyTeamView;

public class MyTeamFragment extends MySupportFragment implements MyTeamView {

    /**
     * ButterKnife fills these views from fragment_my_team through MyTeamFragment_ViewBinding. They
     * are null before binding and again after unbind, so the display methods below may only run
     * while the view is bound. The connector views mV1–mV9 and mH1–mH6 only ever get a background
     * color, which follows the member slot each one belongs to.
     */
    @BindView(R.id.mine_iv)
    ImageView mMineIv;
    @BindView(R.id.v1)
    View mV1;
    @BindView(R.id.h1)
    View mH1;
    @BindView(R.id.h2)
    View mH2;
    @BindView(R.id.v2)
    View mV2;
    @BindView(R.id.v3)
    View mV3;
    @BindView(R.id.child2_iv)
    ImageView mChild2Iv;
    @BindView(R.id.child3_iv)
    ImageView mChild3Iv;
    @BindView(R.id.v4)
    View mV4;
    @BindView(R.id.v5)
    View mV5;
    @BindView(R.id.h3)
    View mH3;
    @BindView(R.id.h4)
    View mH4;
    @BindView(R.id.h5)
    View mH5;
    @BindView(R.id.h6)
    View mH6;
    @BindView(R.id.v6)
    View mV6;
    @BindView(R.id.v7)
    View mV7;
    @BindView(R.id.v8)
    View mV8;
    @BindView(R.id.v9)
    View mV9;
    @BindView(R.id.child4_iv)
    ImageView mChild4Iv;
    @BindView(R.id.child5_iv)
    ImageView mChild5Iv;
    @BindView(R.id.child6_iv)
    ImageView mChild6Iv;
    @BindView(R.id.child7_iv)
    ImageView mChild7Iv;
    @BindView(R.id.current_state_tv)
    TextView mCurrentStateTv;
    @BindView(R.id.unloading_num_tv)
    TextView mUnloadingNumTv;
    @BindView(R.id.tip1_tv)
    TextView mTip1Tv;
    @BindView(R.id.tip2_tv)
    TextView mTip2Tv;
    @BindView(R.id.spells_num_tv)
    TextView mSpellsNumTv;
    @BindView(R.id.share_code_tv)
    TextView mShareCodeTv;
    @BindView(R.id.go_group_tv)
    TextView mGoGroupTv;
    @BindView(R.id.empty_status_iv)
    ImageView mEmptyStatusIv;
    @BindView(R.id.empty_title_tv)
    TextView mEmptyTitleTv;
    @BindView(R.id.empty_content_tv)
    TextView mEmptyContentTv;
    @BindView(R.id.empty_operate_tv)
    TextView mEmptyOperateTv;
    @BindView(R.id.my_team_gp)
    Group mMyTeamGp;
    @BindView(R.id.empty_general_cl)
    ConstraintLayout mEmptyGeneralCl;
    /**
     * Team type read from the "extra:type" argument in initData and passed on to loadTeam; nothing
     * else in this class reads it.
     */
    private int teamType;


    /**
     * Delegates to newPresenter, whose return type is TeamPresenter, so the cast of presenter in
     * initData holds for any override.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Empty body, so any value handed in through this call is dropped.
     */
    @Override
    public void putValue(String key, Object value) {

    }

    /**
     * initData reads the team type from getArguments() under the same "extra:type" key, so the
     * fragment needs the arguments this factory sets. For example, newInstance(2) leads to
     * loadTeam(2).
     */
    public static MyTeamFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("extra:type", type);
        MyTeamFragment fragment = new MyTeamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_team;
    }

    @Override
    protected void initData() {
        teamType = getArguments().getInt("extra:type");
        ((TeamPresenter) presenter).loadTeam(teamType);
    }

    /**
     * Nothing to prepare here: the bound views only get content once a team arrives through
     * showMyTeam.
     */
    @Override
    protected void initView(View view) {

    }

    /**
     * Both the team layout and the empty layout have a share-code button and a go-group button, so
     * each pair shares a case. The owner and member image ids are listed in the annotation as
     * well, but no case matches them, so tapping those images starts nothing.
     */
    @OnClick({R.id.share_code_tv, R.id.go_group_tv,R.id.empty_go_group_tv,R.id.empty_share_code_tv,R.id.mine_iv,R.id.child2_iv,R.id.child3_iv,R.id.child4_iv,R.id.child5_iv,R.id.child6_iv,R.id.child7_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_code_tv:
            case R.id.empty_share_code_tv:
                launchActivity(MyShareCodeActivity.class);
                break;
            case R.id.go_group_tv:
            case R.id.empty_go_group_tv:
                launchActivity(FightGroupActivity.class);
                break;
        }
    }

    /**
     * Hides the team group and shows the shared empty panel, then fills that panel for this
     * screen: its own image and message, with the title and operate views hidden. The panel's
     * actions are the empty share-code and go-group buttons that onClick handles.
     */
    private void showEmptyState(){
        mEmptyStatusIv.setImageResource(R.mipmap.empty_myteam_undata);

        mEmptyTitleTv.setVisibility(View.GONE);
        mEmptyContentTv.setText("快来拼团，创造你的团队！");
        mEmptyOperateTv.setVisibility(View.GONE);

        mMyTeamGp.setVisibility(View.GONE);
        mEmptyGeneralCl.setVisibility(View.VISIBLE);
    }

    /**
     * The display is chosen from two fields. If isIsOpen is false, the empty state is shown and no
     * other field is read. Otherwise the frequency goes into the spells count in both remaining
     * cases, and getState() picks normal for 0 and frozen for any other value, negatives included.
     * The normal case sets each member slot on its own; the frozen case ignores the member ids
     * completely.
     */
    private void showTeamTrees(MyTeamBean.DataBean.TreesBean data){
        if (data.isIsOpen()){
            mSpellsNumTv.setText(data.getFrequency()+"");
            // Only state 0 counts as normal. The two tips and the unloading count are hidden here
            // and shown only in the frozen branch.
            if (data.getState()==0){ //正常
                mCurrentStateTv.setText("正常");
                mCurrentStateTv.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.gray_333333));

                mTip1Tv.setVisibility(View.GONE);
                mTip2Tv.setVisibility(View.GONE);
                mUnloadingNumTv.setVisibility(View.GONE);

                // Each of the six slots below gets the filled image and red connectors when its
                // user id is above 0, and the empty image and pink connectors otherwise, so a
                // negative id also counts as empty. No two slots share a connector: slot 2 owns
                // V1, H1, V2; slot 3 owns H2, V3; slot 4 owns V4, H3, V6; slot 5 owns H4, V7; slot
                // 6 owns V5, H5, V8; slot 7 owns H6, V9. Example: userId_2 = 5 and userId_3 = 0
                // turn V1, H1 and V2 red, and H2 and V3 pink.
                mMineIv.setImageResource(R.mipmap.ic_ts_mine_normal);
                // userId==0表示没有人在当前位置，否则为有人
                if (data.getUserId_2()>0){
                    mChild2Iv.setImageResource(R.mipmap.ic_ts_child_normal);
                    mV1.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                    mH1.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                    mV2.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                }else {
                    mChild2Iv.setImageResource(R.mipmap.ic_ts_unchild_normal);
                    mV1.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                    mH1.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                    mV2.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                }

                if (data.getUserId_3()>0){
                    mChild3Iv.setImageResource(R.mipmap.ic_ts_child_normal);
                    mH2.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                    mV3.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                }else {
                    mChild3Iv.setImageResource(R.mipmap.ic_ts_unchild_normal);
                    mH2.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                    mV3.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                }

                if (data.getUserId_4()>0){
                    mChild4Iv.setImageResource(R.mipmap.ic_ts_child_normal);
                    mV4.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                    mH3.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                    mV6.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                }else {
                    mChild4Iv.setImageResource(R.mipmap.ic_ts_unchild_normal);
                    mV4.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                    mH3.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                    mV6.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                }

                if (data.getUserId_5()>0){
                    mChild5Iv.setImageResource(R.mipmap.ic_ts_child_normal);
                    mH4.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                    mV7.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                }else {
                    mChild5Iv.setImageResource(R.mipmap.ic_ts_unchild_normal);
                    mH4.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                    mV7.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                }

                if (data.getUserId_6()>0){
                    mChild6Iv.setImageResource(R.mipmap.ic_ts_child_normal);
                    mV5.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                    mH5.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                    mV8.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                }else {
                    mChild6Iv.setImageResource(R.mipmap.ic_ts_unchild_normal);
                    mV5.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                    mH5.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                    mV8.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                }

                if (data.getUserId_7()>0){
                    mChild7Iv.setImageResource(R.mipmap.ic_ts_child_normal);
                    mH6.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                    mV9.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.red));
                }else {
                    mChild7Iv.setImageResource(R.mipmap.ic_ts_unchild_normal);
                    mH6.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                    mV9.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.pink));
                }
            }else {// 其它状态均按冻结显示

                // The frozen display shows both tips and writes the content value into the
                // unloading count. It switches the owner and all six slots to the locked images
                // and paints all fifteen connectors with the divider color, so it does not show
                // which slots are filled.
                mCurrentStateTv.setText("冻结");
                mCurrentStateTv.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.red));

                mTip1Tv.setVisibility(View.VISIBLE);
                mTip2Tv.setVisibility(View.VISIBLE);
                mUnloadingNumTv.setVisibility(View.VISIBLE);
                mUnloadingNumTv.setText(data.getContent()+"");

                mMineIv.setImageResource(R.mipmap.ic_ts_mine_locked);

                mChild2Iv.setImageResource(R.mipmap.ic_ts_child_locked);
                mChild3Iv.setImageResource(R.mipmap.ic_ts_child_locked);
                mChild4Iv.setImageResource(R.mipmap.ic_ts_child_locked);
                mChild5Iv.setImageResource(R.mipmap.ic_ts_child_locked);
                mChild6Iv.setImageResource(R.mipmap.ic_ts_child_locked);
                mChild7Iv.setImageResource(R.mipmap.ic_ts_child_locked);
                mV1.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mV2.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mV3.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mV4.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mV5.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mV6.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mV7.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mV8.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mV9.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mH1.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mH2.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mH3.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mH4.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mH5.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));
                mH6.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.divider));

            }
        }else {
            // The tree is not open, so the team group is hidden and neither state nor member ids
            // are read.
            showEmptyState();
        }
    }

    /**
     * A protected factory; because its return type is TeamPresenter, any override still satisfies
     * the cast in initData.
     */
    protected TeamPresenter newPresenter() {
        return new TeamPresenter();
    }

    /**
     * This screen has no loading indicator: both loading callbacks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String text) {
        ToastUtil.show(text);
    }

    @Override
    public void showMyTeam(MyTeamBean bean) {
        // getData() and getTrees() are used without checks, so the bean must carry both.
        showTeamTrees(bean.getData().getTrees());
    }
}
