/*
 * Connects the profile fragment to its inflated layout. The constructor looks up each view by id,
 * stores the ones the fragment holds as fields, and sets a click listener on each clickable view.
 * Clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind clears the fragment's view fields and every kept view, and it can run
 * only once per binding; a second call throws.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class MineFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound; unbind sets it to null and uses that null to detect a second call.
     */
    private MineFragment target;

    /**
     * Clickable views that also back fragment fields, kept here so unbind can remove their
     * listeners; they are private to the binding.
     */
    private View avatarView;
    private View unloginView;
    private View usernameView;
    private View copyView;
    private View setView;

    /**
     * Click-only views with no matching fragment field, kept for the same reason.
     */
    private View allOrderView;
    private View pendingPaymentView;
    private View pendingShipView;
    private View pendingReceiptView;
    private View pendingEvaluateView;
    private View afterSaleView;
    private View myShareCodeView;
    private View myTeamView;
    private View myAmountView;
    private View myIntegralView;
    private View myInviteView;
    private View myCollectView;
    private View schoolView;
    private View helpAssistantView;
    private View onlineServiceView;

    /**
     * Must run on the main thread, as the annotation marks, because it looks up views and sets
     * listeners. A missing id makes findRequiredView throw IllegalStateException using the
     * description text, so the layout must contain every id used below.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once, cast to the field's type,
        // kept for unbind, and given a listener built from this binding and the fragment.
        view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'mAvatarIv' and method 'onClick'");
        target.mAvatarIv = Utils.castView(view, R.id.avatar_iv, "field 'mAvatarIv'", ImageView.class);
        avatarView = view;
        view.setOnClickListener(new MineFragmentAvatarClick(this, target));

        view = Utils.findRequiredView(source, R.id.unlogin_cl, "field 'mUnloginCl' and method 'onClick'");
        target.mUnloginCl = Utils.castView(view, R.id.unlogin_cl, "field 'mUnloginCl'", ConstraintLayout.class);
        unloginView = view;
        view.setOnClickListener(new MineFragmentUnloginClick(this, target));

        view = Utils.findRequiredView(source, R.id.username_tv, "field 'mUsernameTv' and method 'onClick'");
        target.mUsernameTv = Utils.castView(view, R.id.username_tv, "field 'mUsernameTv'", TextView.class);
        usernameView = view;
        view.setOnClickListener(new MineFragmentUsernameClick(this, target));

        // Display-only views are found and cast in one call and get no listener, so unbind only
        // has to null them.
        target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
        target.mInviteNumTv = Utils.findRequiredViewAsType(source, R.id.invite_num_tv, "field 'mInviteNumTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.copy_tv, "field 'mCopyTv' and method 'onClick'");
        target.mCopyTv = Utils.castView(view, R.id.copy_tv, "field 'mCopyTv'", TextView.class);
        copyView = view;
        view.setOnClickListener(new MineFragmentCopyClick(this, target));

        target.mOrderStatusCl = Utils.findRequiredViewAsType(source, R.id.order_status_cl, "field 'mOrderStatusCl'", ConstraintLayout.class);
        target.mPendingPaymentNumTv = Utils.findRequiredViewAsType(source, R.id.pending_payment_num_tv, "field 'mPendingPaymentNumTv'", TextView.class);
        target.mPendingShipNumTv = Utils.findRequiredViewAsType(source, R.id.pending_ship_num_tv, "field 'mPendingShipNumTv'", TextView.class);
        target.mPendingReceiptNumTv = Utils.findRequiredViewAsType(source, R.id.pending_receipt_num_tv, "field 'mPendingReceiptNumTv'", TextView.class);
        target.mPendingEvaluateNumTv = Utils.findRequiredViewAsType(source, R.id.pending_evaluate_num_tv, "field 'mPendingEvaluateNumTv'", TextView.class);

        // From here on each view is only a click target: it is found, kept and given its own
        // listener object, and no fragment field is set.
        view = Utils.findRequiredView(source, R.id.set_iv, "method 'onClick'");
        setView = view;
        view.setOnClickListener(new MineFragmentSetClick(this, target));
        view = Utils.findRequiredView(source, R.id.all_order_tv, "method 'onClick'");
        allOrderView = view;
        view.setOnClickListener(new MineFragmentAllOrderClick(this, target));
        view = Utils.findRequiredView(source, R.id.pending_payment_ll, "method 'onClick'");
        pendingPaymentView = view;
        view.setOnClickListener(new MineFragmentPendingPaymentClick(this, target));
        view = Utils.findRequiredView(source, R.id.pending_ship_ll, "method 'onClick'");
        pendingShipView = view;
        view.setOnClickListener(new MineFragmentPendingShipClick(this, target));
        view = Utils.findRequiredView(source, R.id.pending_receipt_ll, "method 'onClick'");
        pendingReceiptView = view;
        view.setOnClickListener(new MineFragmentPendingReceiptClick(this, target));
        view = Utils.findRequiredView(source, R.id.pending_evaluate_ll, "method 'onClick'");
        pendingEvaluateView = view;
        view.setOnClickListener(new MineFragmentPendingEvaluateClick(this, target));
        view = Utils.findRequiredView(source, R.id.after_sale_ll, "method 'onClick'");
        afterSaleView = view;
        view.setOnClickListener(new MineFragmentAfterSaleClick(this, target));
        view = Utils.findRequiredView(source, R.id.my_share_code_tv, "method 'onClick'");
        myShareCodeView = view;
        view.setOnClickListener(new MineFragmentMyShareCodeClick(this, target));
        view = Utils.findRequiredView(source, R.id.my_team_tv, "method 'onClick'");
        myTeamView = view;
        view.setOnClickListener(new MineFragmentMyTeamClick(this, target));
        view = Utils.findRequiredView(source, R.id.my_amount_tv, "method 'onClick'");
        myAmountView = view;
        view.setOnClickListener(new MineFragmentMyAmountClick(this, target));
        view = Utils.findRequiredView(source, R.id.my_integral_tv, "method 'onClick'");
        myIntegralView = view;
        view.setOnClickListener(new MineFragmentMyIntegralClick(this, target));
        view = Utils.findRequiredView(source, R.id.my_invite_tv, "method 'onClick'");
        myInviteView = view;
        view.setOnClickListener(new MineFragmentMyInviteClick(this, target));
        view = Utils.findRequiredView(source, R.id.my_collect_tv, "method 'onClick'");
        myCollectView = view;
        view.setOnClickListener(new MineFragmentMyCollectClick(this, target));
        view = Utils.findRequiredView(source, R.id.school_tv, "method 'onClick'");
        schoolView = view;
        view.setOnClickListener(new MineFragmentSchoolClick(this, target));
        view = Utils.findRequiredView(source, R.id.help_assistant_tv, "method 'onClick'");
        helpAssistantView = view;
        view.setOnClickListener(new MineFragmentHelpAssistantClick(this, target));
        view = Utils.findRequiredView(source, R.id.online_service_tv, "method 'onClick'");
        onlineServiceView = view;
        view.setOnClickListener(new MineFragmentOnlineServiceClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before target is cleared, so the fragment's fields can still be nulled
        // after the check.
        MineFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's view fields stops it from holding the old layout once its view is
        // gone; fragment code that uses these fields after unbind will find them null.
        target.mAvatarIv = null;
        target.mUnloginCl = null;
        target.mUsernameTv = null;

        target.mIntegralTv = null;
        target.mInviteNumTv = null;
        target.mCopyTv = null;
        target.mOrderStatusCl = null;
        target.mPendingPaymentNumTv = null;
        target.mPendingShipNumTv = null;
        target.mPendingReceiptNumTv = null;
        target.mPendingEvaluateNumTv = null;

        // Each kept view loses its listener, so a tap after unbind reaches no fragment code, and
        // the reference is then dropped.
        avatarView.setOnClickListener(null);
        avatarView = null;
        unloginView.setOnClickListener(null);
        unloginView = null;
        usernameView.setOnClickListener(null);
        usernameView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        setView.setOnClickListener(null);
        setView = null;
        allOrderView.setOnClickListener(null);
        allOrderView = null;
        pendingPaymentView.setOnClickListener(null);
        pendingPaymentView = null;
        pendingShipView.setOnClickListener(null);
        pendingShipView = null;
        pendingReceiptView.setOnClickListener(null);
        pendingReceiptView = null;
        pendingEvaluateView.setOnClickListener(null);
        pendingEvaluateView = null;
        afterSaleView.setOnClickListener(null);
        afterSaleView = null;
        myShareCodeView.setOnClickListener(null);
        myShareCodeView = null;
        myTeamView.setOnClickListener(null);
        myTeamView = null;
        myAmountView.setOnClickListener(null);
        myAmountView = null;
        myIntegralView.setOnClickListener(null);
        myIntegralView = null;
        myInviteView.setOnClickListener(null);
        myInviteView = null;
        myCollectView.setOnClickListener(null);
        myCollectView = null;
        schoolView.setOnClickListener(null);
        schoolView = null;
        helpAssistantView.setOnClickListener(null);
        helpAssistantView = null;
        onlineServiceView.setOnClickListener(null);
        onlineServiceView = null;
    }
}
