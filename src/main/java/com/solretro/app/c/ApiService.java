/*
 * Declares the app's server endpoints as a Retrofit interface: each method maps to one POST path
 * relative to the base URL and returns an RxJava Observable of a response bean. The paths have no
 * leading slash, so Retrofit appends each one to the base URL's path. A request carries either a
 * typed object that the configured converter serializes, a raw okhttp3 RequestBody that the caller
 * builds and Retrofit sends unchanged, or no parameter at all, which yields an empty POST body.
 * Several paths and bean types are shared between methods, so changing one of them can affect more
 * than one method.
 */
package com.solretro.app.c;

import io.reactivex.Observable;

import com.solretro.app.bean.AfterSaleApplyBean;
import com.solretro.app.bean.AfterSaleApplyEditInfoBean;
import com.solretro.app.bean.AfterSaleBean;
import com.solretro.app.bean.AfterSaleDetailBean;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.bean.CollectSucBean;
import com.solretro.app.bean.CommodityDetFGBean;
import com.solretro.app.bean.CommodityDetIBean;
import com.solretro.app.bean.CommodityDetPBean;
import com.solretro.app.bean.EvaluateCommodityBean;
import com.solretro.app.bean.EvaluateListBean;
import com.solretro.app.bean.FGListBean;
import com.solretro.app.bean.FightGroupBean;
import com.solretro.app.bean.FightGroupHomeBean;
import com.solretro.app.bean.HomeHeadBean;
import com.solretro.app.bean.InitializeBean;
import com.solretro.app.bean.IntegralMallBean;
import com.solretro.app.bean.IsGoodsBean;
import com.solretro.app.bean.LoginBean;
import com.solretro.app.bean.LogisticCompanyBean;
import com.solretro.app.bean.LogisticInfoBean;
import com.solretro.app.bean.LogisticInfoTitleBean;
import com.solretro.app.bean.MyAddressBean;
import com.solretro.app.bean.MyAmountBean;
import com.solretro.app.bean.MyBankCardBean;
import com.solretro.app.bean.MyBankCardDetailBean;
import com.solretro.app.bean.MyCollectBean;
import com.solretro.app.bean.MyIntegralBean;
import com.solretro.app.bean.MyInviteBean;
import com.solretro.app.bean.MyShareCodeBean;
import com.solretro.app.bean.MyTeamBean;
import com.solretro.app.bean.MyTeamTypeBean;
import com.solretro.app.bean.NewsBean;
import com.solretro.app.bean.OrderBean;
import com.solretro.app.bean.OrderCountBean;
import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.bean.PSListBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.bean.PeripheryHomeBean;
import com.solretro.app.bean.PopularSearchBean;
import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.RecommendPSBean;
import com.solretro.app.bean.SearchAreaBean;
import com.solretro.app.bean.SearchGoodsBean;
import com.solretro.app.bean.SearchShopPSBean;
import com.solretro.app.bean.SelectAreaBean;
import com.solretro.app.bean.SelectBankTypeBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.SettlePSBean;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.bean.ShopDetBean;
import com.solretro.app.bean.ShopDetFooterPBean;
import com.solretro.app.bean.ShopDetPBean;
import com.solretro.app.bean.SortBean;
import com.solretro.app.bean.SortDetailBean;
import com.solretro.app.bean.SortTitleBean;
import com.solretro.app.bean.ThirdBindStatusBean;
import com.solretro.app.bean.ThirdLoginBean;
import com.solretro.app.bean.UserDataBean;
import com.solretro.app.bean.UserDataSetSucBean;
import com.solretro.app.bean.WithdrawDetailBean;
import com.solretro.app.bean.WithdrawRecordBean;
import com.solretro.app.bean.requestbody.AddShopCartRe;
import com.solretro.app.bean.requestbody.AfterSaleApplyRe;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.bean.requestbody.BindAccountRe;
import com.solretro.app.bean.requestbody.CollectRe;
import com.solretro.app.bean.requestbody.EvaluateListRe;
import com.solretro.app.bean.requestbody.EvaluatePSRe;
import com.solretro.app.bean.requestbody.EvaluateRe;
import com.solretro.app.bean.requestbody.FGListRe;
import com.solretro.app.bean.requestbody.IsGoodsRe;
import com.solretro.app.bean.requestbody.MyAmountRe;
import com.solretro.app.bean.requestbody.NowBuyRe;
import com.solretro.app.bean.requestbody.OrderRe;
import com.solretro.app.bean.requestbody.PSListRe;
import com.solretro.app.bean.requestbody.QuickPayRe;
import com.solretro.app.bean.requestbody.SearchResultRe;
import com.solretro.app.bean.requestbody.SettleAccountRe;
import com.solretro.app.bean.requestbody.ShopDetFooterPRe;
import com.solretro.app.bean.requestbody.ShopDetRe;
import com.solretro.app.bean.requestbody.SortDetailRe;
import com.solretro.app.bean.requestbody.SubmitOrderRe;
import com.solretro.app.bean.requestbody.ThirdBindBean;
import com.solretro.app.bean.requestbody.ThirdLoginRe;
import com.solretro.app.bean.requestbody.WithdrawRe;
import com.solretro.app.bean.requestbody.WithdrawRecordfRe;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * mobile/v2gift/listAll is declared twice, once taking FGListRe and reading FGListBean and once
 * taking BaseListRe and reading FightGroupBean; mobile/v2goods/recommend is likewise read both as
 * RecommendBean and as SimilarRecommendBean, so each of these responses must fit both bean types.
 * The bodies of setUserData, addAddress, updateAddress, addBankCard, updateBankCard, saveRefund
 * and submitDeliveryInfo are types nested inside the responses of getUserData, getAddressList,
 * getBankCardDetail, getAfterSaleApplyInfo and getAfterSaleDetail, so changing those response
 * beans also changes what these calls post.
 */
public interface ApiService {


    /**
     * 初始化
     */
    @POST("mobile/app/init")
    Observable<InitializeBean> initApp();

    /**
     * 首页数据
     */
    @POST("mobile/find/index")
    Observable<HomeHeadBean> getHomeHead();

    /**
     * 发送验证码
     */
    @POST("mobile/phone/code")
    Observable<BaseBean> getPhoneCode(@Body RequestBody body);

    /**
     * Posts a caller-built raw body to mobile/Tools/code and, like getPhoneCode, reads back only a
     * BaseBean. This path is capitalized, as are mobile/Notice/del, mobile/Integral/listAll,
     * mobile/bank/ListAll and mobile/V2User/setPayPassword. Retrofit sends each path exactly as
     * written, so lower-casing any of them changes the request URL.
     */
    @POST("mobile/Tools/code")
    Observable<BaseBean> getToolCode(@Body RequestBody body);


    /**
     * 注册
     */
    @POST("mobile/login/register")
    Observable<LoginBean> register(@Body RequestBody body);

    /**
     * 第三方登录
     */
    @POST("mobile/v2user/thirdLogin")
    Observable<ThirdLoginBean> thirdLogin(@Body ThirdLoginRe re);

    /**
     * 参加拼团列表
     */
    @POST("mobile/v2gift/listAll")
    Observable<FGListBean> getFightGroupList(@Body FGListRe re);

    /**
     * 参加拼团列表，带页面背景（FightGroupFragment）
     */
    @POST("mobile/v2gift/listAll")
    Observable<FightGroupBean> getFightGroups(@Body BaseListRe re);

    /**
     * 参加拼团下面的商品详情
     */
    @POST("mobile/gift/detail")
    Observable<CommodityDetFGBean> getFightGroupDetail(@Body RequestBody body);

    /**
     * 参加拼团下面的头部信息
     */
    @POST("mobile/gift/index")
    Observable<FightGroupHomeBean> getFightGroupHome();

    /**
     * 绑定账号
     */
    @POST("mobile/v2user/bind")
    Observable<LoginBean> bindAccount(@Body BindAccountRe bindAccountRe);

    /**
     * 积分商城
     */
    @POST("mobile/v2goods/recent")
    Observable<IntegralMallBean> getRecentGoods(@Body BaseListRe re);

    /**
     * 商品详情
     */
    @POST("mobile/v2goods/detail")
    Observable<CommodityDetIBean> getCommodityDetail(@Body RequestBody body);


    /**
     * 商品热销
     */
    @POST("mobile/v2goods/recommend")
    Observable<RecommendBean> getRecommendGoods(@Body RequestBody body);

    /**
     * 商品热销, read by the older cart screens (their bean names the list goods)
     */
    @POST("mobile/v2goods/recommend")
    Observable<com.solretro.app.bean.SimilarRecommendBean> getSimilarRecommend(@Body RequestBody body);

    /**
     * 热门抢兑 more
     */
    @POST("mobile/v2goods/hot")
    Observable<com.solretro.app.bean.PopularRushMoreBean> getPopularRushList(@Body BaseListRe re);

    /**
     * 优选品牌 more
     */
    @POST("mobile/v2shop/listAll")
    Observable<com.solretro.app.bean.PreferBrandMoreBean> getPreferBrandList(@Body BaseListRe re);

    /**
     * 分类信息
     */
    @POST("mobile/category/listAll")
    Observable<SortTitleBean> getSortTitles();


    /**
     * 分类里面的详情
     */
    @POST("mobile/v2goods/listAll")
    Observable<SortDetailBean> getSortDetailList(@Body SortDetailRe re);

    /**
     * 分类 详情数据
     */
    @POST("mobile/category/detail")
    Observable<SortBean> getSortDetail(@Body RequestBody body);

    /**
     * 首页热门搜索
     */
    @POST("mobile/search/hot")
    Observable<PopularSearchBean> getHotSearch();

    /**
     * 搜索结果
     */
    @POST("mobile/search/listAll")
    Observable<SearchGoodsBean> searchGoods(@Body SearchResultRe body);

    /**
     * 商品是否有货
     */
    @POST("mobile/goods/getSkuStock")
    Observable<IsGoodsBean> getSkuStock(@Body IsGoodsRe re);

    /**
     * 收藏
     */
    @POST("mobile/goodsLike/add")
    Observable<CollectSucBean> addCollect(@Body CollectRe re);

    /**
     * 取消收藏
     */
    @POST("mobile/goodsLike/remove")
    Observable<BaseBean> removeCollect(@Body CollectRe re);

    /**
     * 店铺商品主页
     */
    @POST("mobile/v2shop/detail")
    Observable<ShopDetBean> getShopDetail(@Body ShopDetRe shopDetRe);
    /**
     * 我的->我的收藏
     */
    @POST("mobile/goodsLike/listAll")
    Observable<MyCollectBean> getCollectList(@Body BaseListRe re);

    /**
     * 我的->我的地址
     */
    @POST("mobile/address/listAll")
    Observable<MyAddressBean> getAddressList(@Body BaseListRe re);

    /**
     * 我的->公告通知
     */
    @POST("mobile/notice/listAll")
    Observable<NewsBean> getNewsList(@Body BaseListRe re);

    /**
     * 我的->删除公告通知
     */
    @POST("mobile/Notice/del")
    Observable<BaseBean> deleteNotice(@Body RequestBody body);

    /**
     * 我的->售后
     */
    @POST("mobile/refund/listAll")
    Observable<AfterSaleBean> getAfterSaleList(@Body BaseListRe re);

    /**
     * 我的->积分查询
     */
    @POST("mobile/Integral/listAll")
    Observable<MyIntegralBean> getIntegralList(@Body BaseListRe re);

    /**
     * 我的->查询金额
     */
    @POST("mobile/money/listAll")
    Observable<MyAmountBean> getAmountList(@Body MyAmountRe re);

    /**
     * 我的-》邀请好友
     */
    @POST("mobile/user/myInvite")
    Observable<MyInviteBean> getMyInvite();

    /**
     * 我的-》我的分享码
     */
    @POST("mobile/user/appShareCode")
    Observable<MyShareCodeBean> getShareCode();

    /**
     * 我的->我的团队
     */
    @POST("mobile/v2user/teamList")
    Observable<MyTeamTypeBean> getTeamTypes();

    /**
     * 我的->我的团队->详细
     */
    @POST("mobile/v2user/team")
    Observable<MyTeamBean> getTeam(@Body RequestBody body);




    /**
     * 订单->全部订单数量
     */
    @POST("mobile/v2order/orderCount")
    Observable<OrderCountBean> getOrderCount(@Body RequestBody body);

    /**
     * 订单->订单列表
     */
    @POST("mobile/order/listAll")
    Observable<OrderBean> getOrderList(@Body OrderRe re);

    /**
     * 订单->提交订单
     */
    @POST("mobile/order/confirm")
    Observable<BaseBean> confirmOrder(@Body RequestBody body);

    /**
     * 订单->取消订单
     */
    @POST("mobile/order/cancel")
    Observable<BaseBean> cancelOrder(@Body RequestBody body);

    /**
     * 订单->提醒发货
     */
    @POST("mobile/order/notice")
    Observable<BaseBean> remindOrder(@Body RequestBody body);

    /**
     * 订单->删除订单
     */
    @POST("mobile/order/del")
    Observable<BaseBean> deleteOrder(@Body RequestBody body);

    /**
     * 订单->订单详情
     */
    @POST("mobile/order/detail")
    Observable<OrderDetBean> getOrderDetail(@Body RequestBody body);

    /**
     * 开团  马上购买 确认订单
     */
    @POST("mobile/purchase/confirm")
    Observable<SettleBean> confirmNowBuy(@Body NowBuyRe re);

    /**
     * 确认订单 马上购买 付款支付
     */
    @POST("mobile/purchase/pay")
    Observable<PayInfoBean> payNowBuy(@Body SubmitOrderRe submitOrderRe);

    /**
     * 购物车列表
     */
    @POST("mobile/v2cart/listAll")
    Observable<ShopCartBean> getCartList(@Body RequestBody body);

    /**
     * 购物车加数量
     */
    @POST("mobile/cart/add")
    Observable<BaseBean> addToCart(@Body AddShopCartRe re);

    /**
     * 购物车删除
     */
    @POST("mobile/v2cart/del")
    Observable<BaseBean> deleteCartItem(@Body SettleAccountRe re);

    /**
     * 购物车减数量
     */
    @POST("mobile/v2cart/dec")
    Observable<BaseBean> decreaseCartItem(@Body RequestBody body);


    /**
     * 购物车确认订单
     */
    @POST("mobile/cart/confirm")
    Observable<SettleBean> confirmCart(@Body SettleAccountRe re);

    /**
     * 购物车付款支付
     */
    @POST("mobile/cart/pay")
    Observable<PayInfoBean> payCart(@Body SubmitOrderRe submitOrderRe);

    /**
     * 获取用户信息
     */
    @POST("mobile/user/get")
    Observable<UserDataBean> getUserData();

    /**
     * 上传啊用户信息
     */
    @POST("mobile/user/set")
    Observable<UserDataSetSucBean> setUserData(@Body UserDataBean.DataBean.UserBean userBean);

    /**
     * 设置默认地址
     */
    @POST("mobile/address/setDefault")
    Observable<BaseBean> setDefaultAddress(@Body RequestBody body);

    /**
     * 添加地址
     */
    @POST("mobile/address/add")
    Observable<BaseBean> addAddress(@Body MyAddressBean.DataBean.AddressBean addressBean);

    /**
     * 修改地址
     */
    @POST("mobile/address/modifyAddress")
    Observable<BaseBean> updateAddress(@Body MyAddressBean.DataBean.AddressBean addressBean);

    /**
     * 删除地址
     */
    @POST("mobile/address/del")
    Observable<BaseBean> deleteAddress(@Body RequestBody body);

    /**
     * 物流的公司列表
     */
    @POST("mobile/delivery/listAll")
    Observable<LogisticCompanyBean> getLogisticCompanies();

    /**
     * 我的提现记录
     */
    @POST("mobile/money/cashList")
    Observable<WithdrawRecordBean> getWithdrawRecords(@Body WithdrawRecordfRe re);

    /**
     * 我的->提现的提现明细
     */
    @POST("mobile/money/cashDetail")
    Observable<WithdrawDetailBean> getWithdrawDetail(@Body RequestBody body);

    /**
     * 我的->提现
     */
    @POST("mobile/money/cashOut_v3")
    Observable<BaseBean> cashOut(@Body WithdrawRe body);

    /**
     * 我的->提现->选择银行类型
     */
    @POST("mobile/bank/ListAll")
    Observable<SelectBankTypeBean> getBankTypes();

    /**
     * 我的->我的银行卡
     */
    @POST("mobile/userbank/userBankList")
    Observable<MyBankCardBean> getBankCardList(@Body BaseListRe re);

    /**
     * 我的->我的银行卡->添加
     */
    @POST("mobile/userbank/saveUserBank")
    Observable<BaseBean> addBankCard(@Body MyBankCardDetailBean.DataBean.BankBean bankBean);

    /**
     * 我的->我的银行卡->编辑
     */
    @POST("mobile/userbank/editShow")
    Observable<MyBankCardDetailBean> getBankCardDetail(@Body RequestBody body);

    /**
     * 我的->我的银行卡->修改
     */
    @POST("mobile/userbank/editUserBank")
    Observable<BaseBean> updateBankCard(@Body MyBankCardDetailBean.DataBean.BankBean bankBean);

    /**
     * 我的->我的银行卡->删除
     */
    @POST("mobile/userbank/delUserBank")
    Observable<BaseBean> deleteBankCard(@Body RequestBody body);


    /**
     * 评价->我的评价
     */
    @POST("mobile/comment/listAll")
    Observable<EvaluateListBean> getEvaluateList(@Body EvaluateListRe re);

    /**
     * 售后服务
     */
    @POST("mobile/refund/applyOne")
    Observable<AfterSaleApplyEditInfoBean> getAfterSaleApplyInfo(@Body RequestBody body);

    /**
     * 售后服务
     */
    @POST("mobile/refund/check")
    Observable<CheckAfterSaleBean> checkAfterSale(@Body AfterSaleApplyRe re);

    /**
     * 售后服务
     */
    @POST("mobile/refund/save")
    Observable<AfterSaleApplyBean> saveRefund(@Body AfterSaleApplyEditInfoBean.DataBean.RefundBean refundBean);

    /**
     * 售后服务
     */
    @POST("mobile/refund/apply")
    Observable<AfterSaleApplyBean> applyAfterSale(@Body AfterSaleApplyRe re);

    /**
     * 售后服务详情
     */
    @POST("mobile/refund/detail")
    Observable<AfterSaleDetailBean> getAfterSaleDetail(@Body RequestBody body);

    /**
     * 售后服务提交物流
     */
    @POST("mobile/refund/delivery")
    Observable<BaseBean> submitDeliveryInfo(@Body AfterSaleDetailBean.DataBean.InfoBean.DeliveryInfoBean deliveryInfoBean);

    /**
     * 售后服务查看物流
     */
    @POST("mobile/refund/logistics")
    Observable<LogisticInfoBean> getAfterSaleLogistics(@Body RequestBody body);

    /**
     * 售后服务取消
     */
    @POST("mobile/refund/cancel")
    Observable<BaseBean> cancelAfterSale(@Body RequestBody body);

    /**
     * 评价->确认收货->获取订单的商品
     */
    @POST("mobile/order/getOrderGoods")
    Observable<EvaluateCommodityBean> getOrderGoods(@Body RequestBody body);

    /**
     * 评价->确认收货->提交评价
     */
    @POST("mobile/comment/add")
    Observable<BaseBean> addEvaluate(@Body EvaluateRe re);

    /**
     * 物流->查看物流列标题
     */
    @POST("mobile/logistics/listAll")
    Observable<LogisticInfoTitleBean> getLogisticInfoTitles(@Body RequestBody body);

    /**
     * 物流->查看详细
     */
    @POST("mobile/logistics/detail")
    Observable<LogisticInfoBean> getLogisticInfo(@Body RequestBody body);

    /**
     * 评论->喜欢和不喜欢
     */
    @POST("mobile/comment/like")
    Observable<BaseBean> likeComment(@Body RequestBody body);

    /**
     * 评论->喜欢和不喜欢
     */
    @POST("mobile/comment/cancelLike")
    Observable<BaseBean> cancelCommentLike(@Body RequestBody body);

    /**
     * 周边商圈列表首页
     */
    @POST("mobile/Offline/index")
    Observable<PSListBean> getOfflineList(@Body PSListRe re);

    /**
     * 周边商圈轮播
     */
    @POST("mobile/Offline/banner")
    Observable<PeripheryHomeBean> getOfflineBanner();

    /**
     * 商圈搜索
     */
    @POST("mobile/Offline/shopSearch")
    Observable<SearchShopPSBean> searchOfflineShop(@Body SearchResultRe re);

    /**
     * 商圈消费排行
     */
    @POST("mobile/Offline/bestShop")
    Observable<PopularSearchBean> getBestShop();

    /**
     * 商圈查询地区
     */
    @POST("mobile/Offlinearea/index")
    Observable<SelectAreaBean> getAreaList();

    /**
     * 商圈查询地区搜索
     */
    @POST("mobile/Offlinearea/search")
    Observable<SearchAreaBean> searchArea(@Body RequestBody body);

    /**
     * 商圈商家详情
     */
    @POST("mobile/Offline/shopDetail")
    Observable<ShopDetPBean> getOfflineShopDetail(@Body RequestBody body);

    /**
     * 商圈商家下方的详情
     */
    @POST("mobile/Offline/shopDetailP2")
    Observable<ShopDetFooterPBean> getOfflineShopDetailFooter(@Body ShopDetFooterPRe re);


    /**
     * 商圈商品详情
     */
    @POST("mobile/Offline/goodsDetail")
    Observable<CommodityDetPBean> getOfflineCommodityDetail(@Body RequestBody body);

    /**
     * 商圈商家推荐
     */
    @POST("mobile/Offline/shopRecommend")
    Observable<RecommendPSBean> getOfflineShopRecommend(@Body RequestBody body);

    /**
     * 商圈商品 立即购买
     */
    @POST("mobile/Offlineorder/buy")
    Observable<PayInfoBean> buyOffline(@Body SubmitOrderRe submitOrderRe);


    /**
     * 商圈商品确认订单
     */
    @POST("mobile/Offlineorder/confirm")
    Observable<SettlePSBean> confirmOfflineOrder(@Body NowBuyRe re);

    /**
     * 商圈商品评价
     */
    @POST("mobile/Offlineorder/comment")
    Observable<BaseBean> submitOfflineEvaluate(@Body EvaluatePSRe re);


    /**
     * 第三方绑定状态
     */
    @POST("mobile/v2user/bindList")
    Observable<ThirdBindStatusBean> getThirdBindStatus();

    /**
     * 第三方绑定手机号
     */
    @POST("mobile/v2user/userBind")
    Observable<ThirdBindBean> bindThirdAccount(@Body ThirdLoginRe re);

    /**
     * 第三方解绑
     */
    @POST("mobile/v2user/unbind")
    Observable<BaseBean> unbindThirdAccount(@Body RequestBody body);


    /**
     * 设置支付密码
     */
    @POST("mobile/V2User/setPayPassword")
    Observable<BaseBean> setPayPassword(@Body RequestBody body);

    /**
     * 快速购买
     */
    @POST("mobile/v2order/quickPay")
    Observable<PayInfoBean> quickPay(@Body QuickPayRe re);


    /**
     * 奇牛 上传图片 token
     */
    @POST("mobile/App/qiniuToken")
    Observable<QiNiuTokenBean> getQiniuToken();


    /**
     * 积分商城 购买
     */
    @POST("mobile/cart/payIntergral")
    Observable<BaseBean> payByIntegral(@Body RequestBody body);

    /**
     * 绑定邀请码
     */
    @POST("mobile/user/bindInvitedCode")
    Observable<BaseBean> bindInvitedCode(@Body RequestBody body);


    /**
     * 密码登录
     */
    @POST("mobile/login/login")
    Observable<LoginBean> pwdLogin(@Body RequestBody body);

    /**
     * 注册（设置登录密码）
     */
    @POST("mobile/login/registerPwd")
    Observable<com.solretro.app.bean.RegisterBean> registerPwd(@Body RequestBody body);

    /**
     * 忘记密码，重设登录密码
     */
    @POST("mobile/login/forgetPwd")
    Observable<BaseBean> forgetPwd(@Body RequestBody body);

    /**
     * 修改登录密码
     */
    @POST("mobile/user/changePwd")
    Observable<BaseBean> changePwd(@Body RequestBody body);

}
