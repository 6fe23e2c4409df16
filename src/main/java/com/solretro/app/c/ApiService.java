package com.solretro.app.c;

import b.a.ab;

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

import d.aq;

import f.c.o;

public interface ApiService {


    /**
     * 初始化
     */
    @o(a = "mobile/app/init")
    ab<InitializeBean> initApp();

    /**
     * 首页数据
     */
    @o(a = "mobile/find/index")
    ab<HomeHeadBean> getHomeHead();

    /**
     * 发送验证码
     */
    @o(a = "mobile/phone/code")
    ab<BaseBean> getPhoneCode(@f.c.a_2 aq body);

    /**
     * Same body and result types as getPhoneCode but a separate route under Tools, with a capital
     * T.
     */
    @o(a = "mobile/Tools/code")
    ab<BaseBean> getToolCode(@f.c.a_2 aq body);


    /**
     * 注册
     */
    @o(a = "mobile/login/register")
    ab<LoginBean> register(@f.c.a_2 aq body);

    /**
     * 第三方登录
     */
    @o(a = "mobile/v2user/thirdLogin")
    ab<ThirdLoginBean> thirdLogin(@f.c.a_2 ThirdLoginRe re);

    /**
     * 参加拼团列表
     */
    @o(a = "mobile/v2gift/listAll")
    ab<FGListBean> getFightGroupList(@f.c.a_2 FGListRe re);

    /**
     * 参加拼团下面的商品详情
     */
    @o(a = "mobile/gift/detail")
    ab<CommodityDetFGBean> getFightGroupDetail(@f.c.a_2 aq body);

    /**
     * 参加拼团下面的头部信息
     */
    @o(a = "mobile/gift/index")
    ab<FightGroupHomeBean> getFightGroupHome();

    /**
     * 绑定账号
     */
    @o(a = "mobile/v2user/bind")
    ab<LoginBean> bindAccount(@f.c.a_2 BindAccountRe bindAccountRe);

    /**
     * 积分商城
     */
    @o(a = "mobile/v2goods/recent")
    ab<IntegralMallBean> getRecentGoods(@f.c.a_2 BaseListRe re);

    /**
     * 商品详情
     */
    @o(a = "mobile/v2goods/detail")
    ab<CommodityDetIBean> getCommodityDetail(@f.c.a_2 aq body);


    /**
     * 商品热销
     */
    @o(a = "mobile/v2goods/recommend")
    ab<RecommendBean> getRecommendGoods(@f.c.a_2 aq body);

    /**
     * 分类信息
     */
    @o(a = "mobile/category/listAll")
    ab<SortTitleBean> getSortTitles();


    /**
     * 分类里面的详情
     */
    @o(a = "mobile/v2goods/listAll")
    ab<SortDetailBean> getSortDetailList(@f.c.a_2 SortDetailRe re);

    /**
     * 分类 详情数据
     */
    @o(a = "mobile/category/detail")
    ab<SortBean> getSortDetail(@f.c.a_2 aq body);

    /**
     * 首页热门搜索
     */
    @o(a = "mobile/search/hot")
    ab<PopularSearchBean> getHotSearch();

    /**
     * 搜索结果
     */
    @o(a = "mobile/search/listAll")
    ab<SearchGoodsBean> searchGoods(@f.c.a_2 SearchResultRe body);

    /**
     * 商品是否有货
     */
    @o(a = "mobile/goods/getSkuStock")
    ab<IsGoodsBean> getSkuStock(@f.c.a_2 IsGoodsRe re);

    /**
     * 收藏
     */
    @o(a = "mobile/goodsLike/add")
    ab<CollectSucBean> addCollect(@f.c.a_2 CollectRe re);

    /**
     * 取消收藏
     */
    @o(a = "mobile/goodsLike/remove")
    ab<BaseBean> removeCollect(@f.c.a_2 CollectRe re);

    /**
     * 店铺商品主页
     */
    @o(a = "mobile/v2shop/detail")
    ab<ShopDetBean> getShopDetail(@f.c.a_2 ShopDetRe shopDetRe);
    /**
     * 我的->我的收藏
     */
    @o(a = "mobile/goodsLike/listAll")
    ab<MyCollectBean> getCollectList(@f.c.a_2 BaseListRe re);

    /**
     * 我的->我的地址
     */
    @o(a = "mobile/address/listAll")
    ab<MyAddressBean> getAddressList(@f.c.a_2 BaseListRe re);

    /**
     * 我的->公告通知
     */
    @o(a = "mobile/notice/listAll")
    ab<NewsBean> getNewsList(@f.c.a_2 BaseListRe re);

    /**
     * 我的->删除公告通知
     */
    @o(a = "mobile/Notice/del")
    ab<BaseBean> deleteNotice(@f.c.a_2 aq body);

    /**
     * 我的->售后
     */
    @o(a = "mobile/refund/listAll")
    ab<AfterSaleBean> getAfterSaleList(@f.c.a_2 BaseListRe re);

    /**
     * 我的->积分查询
     */
    @o(a = "mobile/Integral/listAll")
    ab<MyIntegralBean> getIntegralList(@f.c.a_2 BaseListRe re);

    /**
     * 我的->查询金额
     */
    @o(a = "mobile/money/listAll")
    ab<MyAmountBean> getAmountList(@f.c.a_2 MyAmountRe re);

    /**
     * 我的-》邀请好友
     */
    @o(a = "mobile/user/myInvite")
    ab<MyInviteBean> getMyInvite();

    /**
     * 我的-》我的分享码
     */
    @o(a = "mobile/user/appShareCode")
    ab<MyShareCodeBean> getShareCode();

    /**
     * 我的->我的团队
     */
    @o(a = "mobile/v2user/teamList")
    ab<MyTeamTypeBean> getTeamTypes();

    /**
     * 我的->我的团队->详细
     */
    @o(a = "mobile/v2user/team")
    ab<MyTeamBean> getTeam(@f.c.a_2 aq body);




    /**
     * 订单->全部订单数量
     */
    @o(a = "mobile/v2order/orderCount")
    ab<OrderCountBean> getOrderCount(@f.c.a_2 aq body);

    /**
     * 订单->订单列表
     */
    @o(a = "mobile/order/listAll")
    ab<OrderBean> getOrderList(@f.c.a_2 OrderRe re);

    /**
     * 订单->提交订单
     */
    @o(a = "mobile/order/confirm")
    ab<BaseBean> confirmOrder(@f.c.a_2 aq body);

    /**
     * 订单->取消订单
     */
    @o(a = "mobile/order/cancel")
    ab<BaseBean> cancelOrder(@f.c.a_2 aq body);

    /**
     * 订单->提醒发货
     */
    @o(a = "mobile/order/notice")
    ab<BaseBean> remindOrder(@f.c.a_2 aq body);

    /**
     * 订单->删除订单
     */
    @o(a = "mobile/order/del")
    ab<BaseBean> deleteOrder(@f.c.a_2 aq body);

    /**
     * 订单->订单详情
     */
    @o(a = "mobile/order/detail")
    ab<OrderDetBean> getOrderDetail(@f.c.a_2 aq body);

    /**
     * 开团  马上购买 确认订单
     */
    @o(a = "mobile/purchase/confirm")
    ab<SettleBean> confirmNowBuy(@f.c.a_2 NowBuyRe re);

    /**
     * 确认订单 马上购买 付款支付
     */
    @o(a = "mobile/purchase/pay")
    ab<PayInfoBean> payNowBuy(@f.c.a_2 SubmitOrderRe submitOrderRe);

    /**
     * 购物车列表
     */
    @o(a = "mobile/v2cart/listAll")
    ab<ShopCartBean> getCartList(@f.c.a_2 aq body);

    /**
     * 购物车加数量
     */
    @o(a = "mobile/cart/add")
    ab<BaseBean> addToCart(@f.c.a_2 AddShopCartRe re);

    /**
     * 购物车删除
     */
    @o(a = "mobile/v2cart/del")
    ab<BaseBean> deleteCartItem(@f.c.a_2 SettleAccountRe re);

    /**
     * 购物车减数量
     */
    @o(a = "mobile/v2cart/dec")
    ab<BaseBean> decreaseCartItem(@f.c.a_2 aq body);


    /**
     * 购物车确认订单
     */
    @o(a = "mobile/cart/confirm")
    ab<SettleBean> confirmCart(@f.c.a_2 SettleAccountRe re);

    /**
     * 购物车付款支付
     */
    @o(a = "mobile/cart/pay")
    ab<PayInfoBean> payCart(@f.c.a_2 SubmitOrderRe submitOrderRe);

    /**
     * 获取用户信息
     */
    @o(a = "mobile/user/get")
    ab<UserDataBean> getUserData();

    /**
     * 上传啊用户信息
     */
    @o(a = "mobile/user/set")
    ab<UserDataSetSucBean> setUserData(@f.c.a_2 UserDataBean.DataBean.UserBean userBean);

    /**
     * 设置默认地址
     */
    @o(a = "mobile/address/setDefault")
    ab<BaseBean> setDefaultAddress(@f.c.a_2 aq body);

    /**
     * 添加地址
     */
    @o(a = "mobile/address/add")
    ab<BaseBean> addAddress(@f.c.a_2 MyAddressBean.DataBean.AddressBean addressBean);

    /**
     * 修改地址
     */
    @o(a = "mobile/address/modifyAddress")
    ab<BaseBean> updateAddress(@f.c.a_2 MyAddressBean.DataBean.AddressBean addressBean);

    /**
     * 删除地址
     */
    @o(a = "mobile/address/del")
    ab<BaseBean> deleteAddress(@f.c.a_2 aq body);

    /**
     * 物流的公司列表
     */
    @o(a = "mobile/delivery/listAll")
    ab<LogisticCompanyBean> getLogisticCompanies();

    /**
     * 我的提现记录
     */
    @o(a = "mobile/money/cashList")
    ab<WithdrawRecordBean> getWithdrawRecords(@f.c.a_2 WithdrawRecordfRe re);

    /**
     * 我的->提现的提现明细
     */
    @o(a = "mobile/money/cashDetail")
    ab<WithdrawDetailBean> getWithdrawDetail(@f.c.a_2 aq body);

    /**
     * 我的->提现
     */
    @o(a = "mobile/money/cashOut_v3")
    ab<BaseBean> cashOut(@f.c.a_2 WithdrawRe body);

    /**
     * 我的->提现->选择银行类型
     */
    @o(a = "mobile/bank/ListAll")
    ab<SelectBankTypeBean> getBankTypes();

    /**
     * 我的->我的银行卡
     */
    @o(a = "mobile/userbank/userBankList")
    ab<MyBankCardBean> getBankCardList(@f.c.a_2 BaseListRe re);

    /**
     * 我的->我的银行卡->添加
     */
    @o(a = "mobile/userbank/saveUserBank")
    ab<BaseBean> addBankCard(@f.c.a_2 MyBankCardDetailBean.DataBean.BankBean bankBean);

    /**
     * 我的->我的银行卡->编辑
     */
    @o(a = "mobile/userbank/editShow")
    ab<MyBankCardDetailBean> getBankCardDetail(@f.c.a_2 aq body);

    /**
     * 我的->我的银行卡->修改
     */
    @o(a = "mobile/userbank/editUserBank")
    ab<BaseBean> updateBankCard(@f.c.a_2 MyBankCardDetailBean.DataBean.BankBean bankBean);

    /**
     * 我的->我的银行卡->删除
     */
    @o(a = "mobile/userbank/delUserBank")
    ab<BaseBean> deleteBankCard(@f.c.a_2 aq body);


    /**
     * 评价->我的评价
     */
    @o(a = "mobile/comment/listAll")
    ab<EvaluateListBean> getEvaluateList(@f.c.a_2 EvaluateListRe re);

    /**
     * 售后服务
     */
    @o(a = "mobile/refund/applyOne")
    ab<AfterSaleApplyEditInfoBean> getAfterSaleApplyInfo(@f.c.a_2 aq body);

    /**
     * 售后服务
     */
    @o(a = "mobile/refund/check")
    ab<CheckAfterSaleBean> checkAfterSale(@f.c.a_2 AfterSaleApplyRe re);

    /**
     * 售后服务
     */
    @o(a = "mobile/refund/save")
    ab<AfterSaleApplyBean> saveRefund(@f.c.a_2 AfterSaleApplyEditInfoBean.DataBean.RefundBean refundBean);

    /**
     * 售后服务
     */
    @o(a = "mobile/refund/apply")
    ab<AfterSaleApplyBean> applyAfterSale(@f.c.a_2 AfterSaleApplyRe re);

    /**
     * 售后服务详情
     */
    @o(a = "mobile/refund/detail")
    ab<AfterSaleDetailBean> getAfterSaleDetail(@f.c.a_2 aq body);

    /**
     * 售后服务提交物流
     */
    @o(a = "mobile/refund/delivery")
    ab<BaseBean> submitDeliveryInfo(@f.c.a_2 AfterSaleDetailBean.DataBean.InfoBean.DeliveryInfoBean deliveryInfoBean);

    /**
     * 售后服务查看物流
     */
    @o(a = "mobile/refund/logistics")
    ab<LogisticInfoBean> getAfterSaleLogistics(@f.c.a_2 aq body);

    /**
     * 售后服务取消
     */
    @o(a = "mobile/refund/cancel")
    ab<BaseBean> cancelAfterSale(@f.c.a_2 aq body);

    /**
     * 评价->确认收货->获取订单的商品
     */
    @o(a = "mobile/order/getOrderGoods")
    ab<EvaluateCommodityBean> getOrderGoods(@f.c.a_2 aq body);

    /**
     * 评价->确认收货->提交评价
     */
    @o(a = "mobile/comment/add")
    ab<BaseBean> addEvaluate(@f.c.a_2 EvaluateRe re);

    /**
     * 物流->查看物流列标题
     */
    @o(a = "mobile/logistics/listAll")
    ab<LogisticInfoTitleBean> getLogisticInfoTitles(@f.c.a_2 aq body);

    /**
     * 物流->查看详细
     */
    @o(a = "mobile/logistics/detail")
    ab<LogisticInfoBean> getLogisticInfo(@f.c.a_2 aq body);

    /**
     * 评论->喜欢和不喜欢
     */
    @o(a = "mobile/comment/like")
    ab<BaseBean> likeComment(@f.c.a_2 aq body);

    /**
     * 评论->喜欢和不喜欢
     */
    @o(a = "mobile/comment/cancelLike")
    ab<BaseBean> cancelCommentLike(@f.c.a_2 aq body);

    /**
     * 周边商圈列表首页
     */
    @o(a = "mobile/Offline/index")
    ab<PSListBean> getOfflineList(@f.c.a_2 PSListRe re);

    /**
     * 周边商圈轮播
     */
    @o(a = "mobile/Offline/banner")
    ab<PeripheryHomeBean> getOfflineBanner();

    /**
     * 商圈搜索
     */
    @o(a = "mobile/Offline/shopSearch")
    ab<SearchShopPSBean> searchOfflineShop(@f.c.a_2 SearchResultRe re);

    /**
     * 商圈消费排行
     */
    @o(a = "mobile/Offline/bestShop")
    ab<PopularSearchBean> getBestShop();

    /**
     * 商圈查询地区
     */
    @o(a = "mobile/Offlinearea/index")
    ab<SelectAreaBean> getAreaList();

    /**
     * 商圈查询地区搜索
     */
    @o(a = "mobile/Offlinearea/search")
    ab<SearchAreaBean> searchArea(@f.c.a_2 aq body);

    /**
     * 商圈商家详情
     */
    @o(a = "mobile/Offline/shopDetail")
    ab<ShopDetPBean> getOfflineShopDetail(@f.c.a_2 aq body);

    /**
     * 商圈商家下方的详情
     */
    @o(a = "mobile/Offline/shopDetailP2")
    ab<ShopDetFooterPBean> getOfflineShopDetailFooter(@f.c.a_2 ShopDetFooterPRe re);


    /**
     * 商圈商品详情
     */
    @o(a = "mobile/Offline/goodsDetail")
    ab<CommodityDetPBean> getOfflineCommodityDetail(@f.c.a_2 aq body);

    /**
     * 商圈商家推荐
     */
    @o(a = "mobile/Offline/shopRecommend")
    ab<RecommendPSBean> getOfflineShopRecommend(@f.c.a_2 aq body);

    /**
     * 商圈商品 立即购买
     */
    @o(a = "mobile/Offlineorder/buy")
    ab<PayInfoBean> buyOffline(@f.c.a_2 SubmitOrderRe submitOrderRe);


    /**
     * 商圈商品确认订单
     */
    @o(a = "mobile/Offlineorder/confirm")
    ab<SettlePSBean> confirmOfflineOrder(@f.c.a_2 NowBuyRe re);

    /**
     * 商圈商品评价
     */
    @o(a = "mobile/Offlineorder/comment")
    ab<BaseBean> submitOfflineEvaluate(@f.c.a_2 EvaluatePSRe re);


    /**
     * 第三方绑定状态
     */
    @o(a = "mobile/v2user/bindList")
    ab<ThirdBindStatusBean> getThirdBindStatus();

    /**
     * 第三方绑定手机号
     */
    @o(a = "mobile/v2user/userBind")
    ab<ThirdBindBean> bindThirdAccount(@f.c.a_2 ThirdLoginRe re);

    /**
     * 第三方解绑
     */
    @o(a = "mobile/v2user/unbind")
    ab<BaseBean> unbindThirdAccount(@f.c.a_2 aq body);


    /**
     * 设置支付密码
     */
    @o(a = "mobile/V2User/setPayPassword")
    ab<BaseBean> setPayPassword(@f.c.a_2 aq body);

    /**
     * 快速购买
     */
    @o(a = "mobile/v2order/quickPay")
    ab<PayInfoBean> quickPay(@f.c.a_2 QuickPayRe re);


    /**
     * 奇牛 上传图片 token
     */
    @o(a = "mobile/App/qiniuToken")
    ab<QiNiuTokenBean> getQiniuToken();


    /**
     * 积分商城 购买
     */
    @o(a = "mobile/cart/payIntergral")
    ab<BaseBean> payByIntegral(@f.c.a_2 aq body);

    /**
     * 绑定邀请码
     */
    @o(a = "mobile/user/bindInvitedCode")
    ab<BaseBean> bindInvitedCode(@f.c.a_2 aq body);


}
