/*
 * Wraps shop server endpoints as calls that return nothing: each method builds a Retrofit service
 * for the fixed base address, invokes one ApiService endpoint with the caller's request, and
 * attaches the caller's lifecycle transformer. The request then runs on the RxJava IO scheduler,
 * and the typed reply is delivered to the caller's observer on the Android main thread. The
 * methods share no state, so results and errors reach the caller only through the observer. The
 * type parameter of the transformer and the observer must match the endpoint's reply bean, and the
 * compiler checks this. No method here needs another to have been called first.
 */
package com.solretro.app.api;

import com.selvenor.net.BaseObserver;
import com.selvenor.net.HttpClient;
import com.solretro.app.bean.AfterSaleApplyBean;
import com.solretro.app.bean.AfterSaleApplyEditInfoBean;
import com.solretro.app.bean.AfterSaleBean;
import com.solretro.app.bean.AfterSaleDetailBean;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.bean.EvaluateCommodityBean;
import com.solretro.app.bean.EvaluateListBean;
import com.solretro.app.bean.LogisticCompanyBean;
import com.solretro.app.bean.LogisticInfoBean;
import com.solretro.app.bean.LogisticInfoTitleBean;
import com.solretro.app.bean.MyAmountBean;
import com.solretro.app.bean.MyBankCardBean;
import com.solretro.app.bean.MyBankCardDetailBean;
import com.solretro.app.bean.MyCollectBean;
import com.solretro.app.bean.MyIntegralBean;
import com.solretro.app.bean.MyInviteBean;
import com.solretro.app.bean.MyShareCodeBean;
import com.solretro.app.bean.MyTeamBean;
import com.solretro.app.bean.MyTeamTypeBean;
import com.solretro.app.bean.OrderBean;
import com.solretro.app.bean.OrderCountBean;
import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.bean.SelectBankTypeBean;
import com.solretro.app.bean.ThirdBindStatusBean;
import com.solretro.app.bean.UserDataBean;
import com.solretro.app.bean.UserDataSetSucBean;
import com.solretro.app.bean.WithdrawDetailBean;
import com.solretro.app.bean.WithdrawRecordBean;
import com.solretro.app.bean.requestbody.AfterSaleApplyRe;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.bean.requestbody.EvaluateListRe;
import com.solretro.app.bean.requestbody.EvaluateRe;
import com.solretro.app.bean.requestbody.MyAmountRe;
import com.solretro.app.bean.requestbody.OrderRe;
import com.solretro.app.bean.requestbody.QuickPayRe;
import com.solretro.app.bean.requestbody.ThirdBindBean;
import com.solretro.app.bean.requestbody.ThirdLoginRe;
import com.solretro.app.bean.requestbody.WithdrawRe;
import com.solretro.app.bean.requestbody.WithdrawRecordfRe;
import com.solretro.app.c.ApiService;
import com.trello.rxlifecycle2.LifecycleTransformer;

import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Has no fields and no constructor logic, so every instance behaves the same. Callers can create
 * one where needed or share one, and calls made at the same time do not affect each other through
 * this class.
 */
public class ShopApi2 {

    /**
     * 获取用户信息
     */
    public void getUserData(LifecycleTransformer<UserDataBean> provider, BaseObserver<UserDataBean> observer) {
        // Sends no request body. The chain order is the pattern every method repeats.
        // compose(provider) ties the stream to the caller's lifecycle,
        // subscribeOn(Schedulers.io()) runs the blocking network call off the main thread, and
        // observeOn(mainThread()) moves the callbacks back so the observer may touch views.
        // Without observeOn the observer would run on an IO thread, and view updates would throw.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getUserData()
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取用户订单统计
     */
    public void getOrderCount(RequestBody params, LifecycleTransformer<OrderCountBean> provider, BaseObserver<OrderCountBean> observer) {
        // Takes a prebuilt OkHttp RequestBody, so the caller chooses the encoding and media type;
        // nothing here inspects or validates it. subscribeOn applies at subscription time wherever
        // it sits in the chain, so placing it after compose does not change which thread performs
        // the request.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getOrderCount(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 修改用户信息
     */
    public void updateUserData(UserDataBean.DataBean.UserBean bean, LifecycleTransformer<UserDataSetSucBean> provider, BaseObserver<UserDataSetSucBean> observer) {
        // Calls ApiService.setUserData. The body is the nested UserBean type from UserDataBean,
        // which is the reply type of getUserData, so a user object read from that reply can be
        // edited and sent back. The reply arrives as UserDataSetSucBean rather than as the full
        // user data.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .setUserData(bean)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取七牛token
     */
    public void getQiNiuToken(LifecycleTransformer<QiNiuTokenBean> provider, BaseObserver<QiNiuTokenBean> observer) {
        // Calls ApiService.getQiniuToken with no arguments. This class keeps no copy of the reply,
        // so a caller that needs the token again must keep it or call again.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getQiniuToken()
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 订单列表
     */
    public void getOrderList(OrderRe request, LifecycleTransformer<OrderBean> provider, BaseObserver<OrderBean> observer) {
        // Each call sends a new request. If the lifecycle ends first, the reply is dropped.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getOrderList(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取支付参数
     */
    public void quickPay(QuickPayRe request, LifecycleTransformer<PayInfoBean> provider, BaseObserver<PayInfoBean> observer) {
        // Takes a typed QuickPayRe instead of a raw RequestBody, which leaves serialization to the
        // Retrofit instance returned by HttpClient. Calling it twice for the same order asks the
        // server twice, because no de-duplication happens here.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .quickPay(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(RequestBody params, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Replies with the generic BaseBean, as do confirmReceipt, deleteOrder, remindOrder and
        // most of the action endpoints below. One BaseObserver<BaseBean> implementation can
        // therefore handle all of them.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .cancelOrder(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(RequestBody params, LifecycleTransformer<OrderDetBean> provider, BaseObserver<OrderDetBean> observer) {
        // Unlike getOrderList, which takes the typed OrderRe, this takes a raw RequestBody. The
        // caller must build that body for the order it wants, and any body, even an empty one, is
        // passed on here without checks.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getOrderDetail(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(RequestBody params, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Calls ApiService.confirmOrder; the public name differs from the service method, which
        // matters when looking up the endpoint definition.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .confirmOrder(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 删除订单
     */
    public void deleteOrder(RequestBody params, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // A failed request reaches the observer's onError on the main thread; this method neither
        // retries nor catches the error.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .deleteOrder(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 提醒发货
     */
    public void remindOrder(RequestBody params, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Repeated calls send repeated requests, and nothing here prevents reminding twice.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .remindOrder(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取物流信息标题
     */
    public void getLogisticTitle(RequestBody params, LifecycleTransformer<LogisticInfoTitleBean> provider, BaseObserver<LogisticInfoTitleBean> observer) {
        // Calls ApiService.getLogisticInfoTitles and delivers LogisticInfoTitleBean. This reply
        // type differs from the one getLogisticInfo returns, so the two calls need separate
        // observers.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getLogisticInfoTitles(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取物流信息
     */
    public void getLogisticInfo(RequestBody params, LifecycleTransformer<LogisticInfoBean> provider, BaseObserver<LogisticInfoBean> observer) {
        // The reply type is LogisticInfoBean, the same as getRefundLogistics, so one observer
        // type can serve both endpoints.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getLogisticInfo(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取物流详细信息
     */
    public void getRefundLogistics(RequestBody params, LifecycleTransformer<LogisticInfoBean> provider, BaseObserver<LogisticInfoBean> observer) {
        // Calls ApiService.getAfterSaleLogistics with the caller's raw body and adds nothing to
        // it.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getAfterSaleLogistics(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 检查申请售后
     */
    public void checkAfterSale(AfterSaleApplyRe request, LifecycleTransformer<CheckAfterSaleBean> provider, BaseObserver<CheckAfterSaleBean> observer) {
        // Takes the same AfterSaleApplyRe as applyAfterSale, so one request object can be checked
        // first and then submitted. Nothing in this class enforces that order, and the caller
        // decides what to do with the CheckAfterSaleBean reply.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .checkAfterSale(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 申请售后
     */
    public void applyAfterSale(AfterSaleApplyRe request, LifecycleTransformer<AfterSaleApplyBean> provider, BaseObserver<AfterSaleApplyBean> observer) {
        // Each call submits a new application, and this class keeps no record of earlier ones.
        // Guarding against double taps is up to the caller.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .applyAfterSale(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 售后列表
     */
    public void getAfterSaleList(BaseListRe request, LifecycleTransformer<AfterSaleBean> provider, BaseObserver<AfterSaleBean> observer) {
        // Uses the shared BaseListRe request type, as getCollectList, getBankCards and
        // getIntegralRecords do, so the same request shape drives all four list endpoints.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getAfterSaleList(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 售后详情
     */
    public void getAfterSaleDetail(RequestBody params, LifecycleTransformer<AfterSaleDetailBean> provider, BaseObserver<AfterSaleDetailBean> observer) {
        // The AfterSaleDetailBean reply contains the nested DeliveryInfoBean that
        // submitDeliveryInfo sends, so a delivery object taken from this reply can be filled in
        // and posted back.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getAfterSaleDetail(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 撤销售后申请
     */
    public void cancelAfterSale(RequestBody params, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // The lifecycle transformer only stops delivery to the observer. A cancel fired just
        // before the caller's lifecycle ends may still reach the server even though its reply is
        // never delivered.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .cancelAfterSale(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 编辑售后申请页面
     */
    public void getAfterSaleEditInfo(RequestBody params, LifecycleTransformer<AfterSaleApplyEditInfoBean> provider, BaseObserver<AfterSaleApplyEditInfoBean> observer) {
        // Calls ApiService.getAfterSaleApplyInfo. The AfterSaleApplyEditInfoBean reply holds the
        // nested RefundBean that submitRefund takes. This pairs the two calls: load with this
        // method, edit the bean, then send it with submitRefund.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getAfterSaleApplyInfo(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 编辑退款申请
     */
    public void submitRefund(AfterSaleApplyEditInfoBean.DataBean.RefundBean bean, LifecycleTransformer<AfterSaleApplyBean> provider, BaseObserver<AfterSaleApplyBean> observer) {
        // Calls ApiService.saveRefund and replies with AfterSaleApplyBean, the same type that
        // applyAfterSale returns. Both the first application and an edited refund can therefore
        // report through one observer type.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .saveRefund(bean)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取物流公司列表
     */
    public void getLogisticCompanies(LifecycleTransformer<LogisticCompanyBean> provider, BaseObserver<LogisticCompanyBean> observer) {
        // Sends no body; nothing is cached here, so every call asks the server for the company
        // list again.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getLogisticCompanies()
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 提交物流信息
     */
    public void submitDeliveryInfo(AfterSaleDetailBean.DataBean.InfoBean.DeliveryInfoBean bean, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // The body is the DeliveryInfoBean nested in AfterSaleDetailBean. It is sent as the caller
        // filled it, and this method adds or checks no fields.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .submitDeliveryInfo(bean)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 待评论商品列表
     */
    public void getEvaluateCommodity(RequestBody params, LifecycleTransformer<EvaluateCommodityBean> provider, BaseObserver<EvaluateCommodityBean> observer) {
        // Calls ApiService.getOrderGoods with the caller's body, and the reply is typed as
        // EvaluateCommodityBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getOrderGoods(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 提交评论商品
     */
    public void submitEvaluation(EvaluateRe request, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Calls ApiService.addEvaluate with the typed EvaluateRe; a repeated call posts the
        // evaluation again.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .addEvaluate(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取商品评论列表
     */
    public void getEvaluateList(EvaluateListRe request, LifecycleTransformer<EvaluateListBean> provider, BaseObserver<EvaluateListBean> observer) {
        // Takes EvaluateListRe rather than the shared BaseListRe, so its request fields are set
        // apart from the other list calls.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getEvaluateList(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 点赞评论
     */
    public void likeComment(RequestBody params, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Paired with cancelCommentLike: both take a raw RequestBody and reply with BaseBean. This
        // class tracks no like state, so the caller decides which of the two to send.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .likeComment(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 取消点赞评论
     */
    public void cancelCommentLike(RequestBody params, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // If a like and its cancel are fired back to back, each runs on its own IO scheduler
        // subscription. Nothing here orders them, so their replies can arrive in either order.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .cancelCommentLike(params)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取邀请码
     */
    public void getShareCode(LifecycleTransformer<MyShareCodeBean> provider, BaseObserver<MyShareCodeBean> observer) {
        // Sends no body and replies with MyShareCodeBean; getInviteInfo is a separate endpoint
        // with its own reply type.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getShareCode()
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取商品收藏列表
     */
    public void getCollectList(BaseListRe request, LifecycleTransformer<MyCollectBean> provider, BaseObserver<MyCollectBean> observer) {
        // Calls ApiService.getCollectList with a BaseListRe. This method changes nothing on the
        // request, so the caller must supply a new or updated one for each call.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getCollectList(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取团队类型
     */
    public void getTeamTypes(LifecycleTransformer<MyTeamTypeBean> provider, BaseObserver<MyTeamTypeBean> observer) {
        // Sends no body. Its MyTeamTypeBean reply is separate from the member data that
        // getTeamMembers fetches.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getTeamTypes()
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取我的团队详情
     */
    public void getTeamMembers(RequestBody body, LifecycleTransformer<MyTeamBean> provider, BaseObserver<MyTeamBean> observer) {
        // Calls ApiService.getTeam with the caller's raw body and delivers MyTeamBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getTeam(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取我的资金
     */
    public void getAmount(MyAmountRe request, LifecycleTransformer<MyAmountBean> provider, BaseObserver<MyAmountBean> observer) {
        // Calls ApiService.getAmountList with the typed MyAmountRe and delivers MyAmountBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getAmountList(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取银行卡列表
     */
    public void getBankCards(BaseListRe request, LifecycleTransformer<MyBankCardBean> provider, BaseObserver<MyBankCardBean> observer) {
        // Calls ApiService.getBankCardList with a BaseListRe and delivers MyBankCardBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getBankCardList(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取银行卡详情
     */
    public void getBankCardDetail(RequestBody body, LifecycleTransformer<MyBankCardDetailBean> provider, BaseObserver<MyBankCardDetailBean> observer) {
        // The reply holds the nested BankBean that both updateBankCard and addBankCard send. The
        // same bean type therefore serves both editing an existing card and creating a new one.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getBankCardDetail(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 修改银行卡信息
     */
    public void updateBankCard(MyBankCardDetailBean.DataBean.BankBean bean, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Sends the BankBean as given; whatever identifies the card must already be on the bean,
        // since this method adds nothing to it.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .updateBankCard(bean)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 添加银行卡
     */
    public void addBankCard(MyBankCardDetailBean.DataBean.BankBean bean, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Uses the same body type and reply type as updateBankCard but a different endpoint.
        // Calling it twice with one bean submits two add requests.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .addBankCard(bean)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 删除银行卡
     */
    public void deleteBankCard(RequestBody body, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Takes a raw RequestBody and replies with BaseBean. The card list is not refreshed here,
        // so a caller showing getBankCards results must reload them itself.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .deleteBankCard(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 申请提现
     */
    public void applyWithdraw(WithdrawRe request, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Calls ApiService.cashOut with the typed WithdrawRe. Each call is a new withdrawal
        // request, and nothing here blocks a second one while the first is still in flight.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .cashOut(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取银行卡类别
     */
    public void getBankTypes(LifecycleTransformer<SelectBankTypeBean> provider, BaseObserver<SelectBankTypeBean> observer) {
        // Sends no body and replies with SelectBankTypeBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getBankTypes()
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 提现记录
     */
    public void getWithdrawRecords(WithdrawRecordfRe request, LifecycleTransformer<WithdrawRecordBean> provider, BaseObserver<WithdrawRecordBean> observer) {
        // Takes WithdrawRecordfRe, a request type of its own, rather than the shared BaseListRe.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getWithdrawRecords(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 提现详情
     */
    public void getWithdrawDetail(RequestBody body, LifecycleTransformer<WithdrawDetailBean> provider, BaseObserver<WithdrawDetailBean> observer) {
        // Calls ApiService.getWithdrawDetail with the caller's raw body and delivers
        // WithdrawDetailBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getWithdrawDetail(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 积分日志
     */
    public void getIntegralRecords(BaseListRe request, LifecycleTransformer<MyIntegralBean> provider, BaseObserver<MyIntegralBean> observer) {
        // Calls ApiService.getIntegralList with a BaseListRe and delivers MyIntegralBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getIntegralList(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 邀请信息
     */
    public void getInviteInfo(LifecycleTransformer<MyInviteBean> provider, BaseObserver<MyInviteBean> observer) {
        // Calls ApiService.getMyInvite with no arguments and delivers MyInviteBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getMyInvite()
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取三方绑定状态
     */
    public void getThirdBindStatus(LifecycleTransformer<ThirdBindStatusBean> provider, BaseObserver<ThirdBindStatusBean> observer) {
        // Sends no body and replies with ThirdBindStatusBean. bindThirdAccount and
        // unbindThirdAccount do not refresh this status, so the caller must call this again to see
        // a change.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getThirdBindStatus()
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 绑定第三方账号
     */
    public void bindThirdAccount(ThirdLoginRe request, LifecycleTransformer<ThirdBindBean> provider, BaseObserver<ThirdBindBean> observer) {
        // Takes the typed ThirdLoginRe and replies with ThirdBindBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .bindThirdAccount(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 解绑第三方账号
     */
    public void unbindThirdAccount(RequestBody body, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Takes a raw RequestBody, unlike bindThirdAccount, so the caller builds the unbind body
        // by hand.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .unbindThirdAccount(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置支付密码
     */
    public void setPayPassword(RequestBody body, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // The body is passed on as the caller built it; nothing in this method hashes, checks or
        // logs it.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .setPayPassword(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 提交验证码
     */
    public void verifyCode(RequestBody body, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Calls ApiService.getToolCode with the caller's body and replies with BaseBean. If the
        // lifecycle ends the stream early, no result reaches the observer.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getToolCode(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
