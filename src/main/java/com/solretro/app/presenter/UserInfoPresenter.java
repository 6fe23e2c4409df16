/*
 * Sends user-data requests and image uploads for a UserDataView and passes the results back to it.
 * Fetching, updating and token loading go through one ShopApi2 client, with results handled by
 * observers that hold this presenter. Uploads go straight to a Qiniu upload manager. uploadImage
 * takes its token as an argument and does not call loadQiNiuToken itself.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.UserDataBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.UserDataView;
import com.solretro.app.widget.loading.RequestMode;
import com.qiniu.android.http.ResponseInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.json.JSONObject;

public class UserInfoPresenter extends BasePresenter<UserDataView> {
    private ShopApi2 userModel;

    {
        // The initializer block runs before the constructor body, so every instance has its client
        // before any request method is called.
        userModel = new ShopApi2();
    }

    public UserInfoPresenter() {
    }

    //获取用户信息
    public void getUserInfo() {
        // Each request calls getView() first, so a view must be attached, and is bound to the
        // activity's DESTROY event so it is disposed when the activity is destroyed.
        userModel.getUserData(getView().bindUntilEvent(ActivityEvent.DESTROY), new UserInfoObserver(this, RequestMode.NO));
    }


    //更新用户信息
    public void updateUser(UserDataBean.DataBean.UserBean userBean) {
        userModel.updateUserData(userBean, getView().bindUntilEvent(ActivityEvent.DESTROY), new UserInfoUpdateObserver(this, RequestMode.Always));
    }

    public void loadQiNiuToken() {
        userModel.getQiNiuToken(getView().bindUntilEvent(ActivityEvent.DESTROY), new QiNiuTokenObserver2(this, RequestMode.NO));
    }

    //上传照片
    public void uploadImage(String path, String headkey, String token) {
        // Loading is shown here and hidden in the callback, whether the upload succeeds or fails.
        getView().showLoading();
        // 调用put方法：文件路径、key、token、上传状态（成功、失败）
        // （需要返回结果时，重写下面的方法）
        MyApplication.createUploadManager().put(path, headkey, token, (String key, ResponseInfo info, JSONObject response) -> {
            //key就是：你上传文件到七牛的名字；
            //info.code就是：上传状态码
            //response就是：七牛返回的响应信息
            getView().hideLoading();
            // Only a non-null, OK response passes the uploaded key to the view; a failure just
            // hides loading.
            if (info != null && info.isOK()) {
                getView().showUploadUrl(key);
            }
        }, null);
    }
}
