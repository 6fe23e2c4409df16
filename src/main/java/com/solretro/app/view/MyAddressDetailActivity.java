/*
 * Shows a form for adding or editing a delivery address, with the mode chosen by the integer extra
 * "extra:type" (1 adds, 2 edits). In edit mode initData copies the serialized bean from the intent
 * into the fields. The bottom area-picker dialog writes region names and ids straight into the
 * shared mAddress bean. saveAddress validates the fields, fills mAddress and hands it to
 * AddressPresenter2, whose results come back through the ActionView callbacks at the end. The view
 * fields are assigned by MyAddressDetailActivity_ViewBinding.
 */
package com.solretro.app.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.MyAddressBean;
import com.solretro.app.bean.rxbus.MyAddressRx;
import com.solretro.app.presenter.AddressPresenter2;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.ActionView;
import com.solretro.app.widget.addresspicker.AddressPickerView;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;

/**
 * 添加地址
 */
public class MyAddressDetailActivity extends BaseActivity implements ActionView{
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.detail_et)
    EditText mDetailEt;
    @BindView(R.id.normal_sw)
    Switch mNormalSw;
    @BindView(R.id.delete_tv)
    TextView mDeleteTv;
    @BindView(R.id.select_area_tv)
    TextView mSelectAreaTv;
    @BindView(R.id.area_tv)
    TextView mAreaTv;

    /**
     * Bean shared by the picker callback, saveAddress and the delete dialog. It starts empty for
     * adding and is replaced by the intent's bean when editing, so an edited address keeps its
     * addressId for update and delete.
     */
    MyAddressBean.DataBean.AddressBean mAddress;
    /**
     * Defaults to 0 when the extra is missing; then the title stays as set in initViews and saving
     * sends no request.
     */
    private int mType;//1为添加，2为编辑
    private TitleBar mTitleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address_detail;
    }

    @Override
    protected Presenter createPresenter() {
        // The casts to AddressPresenter2 elsewhere in this class depend on this returning that
        // type.
        return newPresenter();
    }

    @Override
    protected void initViews() {
        mTitleBar = new TitleBar(this);
        mTitleBar.setTitleRes(R.string.add_address).setImmersive(true).setLeftIcon(R.mipmap.arrow_golden_left).build();
    }

    @Override
    protected void initData() {
        mAddress= new MyAddressBean.DataBean.AddressBean();
        Intent intent = getIntent();
        if(intent != null){
            mType = intent.getIntExtra("extra:type",0);
            if(mType == 1){
                mTitleBar.setTitle("添加收货地址");
            }else if (mType == 2){
                mTitleBar.setTitle("编辑收货地址");
                mTitleBar.setRightText("删除");
                // If this extra is absent, mAddress becomes null and the prefill below is skipped.
                mAddress = (MyAddressBean.DataBean.AddressBean)intent.getSerializableExtra("extra:bean");
                if(mAddress != null){
                    mNameEt.setText(mAddress.getConsignee());
                    mPhoneEt.setText(mAddress.getPhone());
                    mDetailEt.setText(mAddress.getDetail());
                    // Joins the four region names with single spaces, the same layout the picker
                    // callback writes into mAreaTv.
                    String area = mAddress.getProvince()+" "+mAddress.getCity() +" "+mAddress.getCountry()+" "+mAddress.getStreet();
                    if(!area.isEmpty()) {
                        mAreaTv.setText(area);
                        mAreaTv.setTextColor(getResources().getColor(R.color.gray_333333));
                    }else {
                        mAreaTv.setText(R.string.address_area);
                        mAreaTv.setTextColor(getResources().getColor(R.color.gray_999999));
                    }
                    // State 1 marks the default address and turns the switch on, and 0 turns it
                    // off; any other value leaves the switch as the layout set it.
                    if(mAddress.getState() == 0) {
                        mNormalSw.setChecked(false);
                    }else if(mAddress.getState() == 1){
                        mNormalSw.setChecked(true);
                    }
                }
                // Empties the select-area prompt whenever the area label holds text after the
                // prefill.
                if(!TextUtils.isEmpty(mAreaTv.getText().toString().trim())){
                    mSelectAreaTv.setText("");
                }
            }
        }
        // Attached after the prefill, so the setText calls above never reach the watcher; only
        // later changes, such as a picker selection, do.
        mAreaTv.addTextChangedListener(new AreaTextWatcher(this));
    }

    /**
     * Opens a bottom sheet holding an AddressPickerView. Its confirm callback writes the four
     * names and four ids into mAddress and the joined names into mAreaTv. Confirm and close both
     * dismiss the dialog. The ids are kept only on the bean, not in any view.
     */
    private void showSelectAreaDialog() {
        new NiceDialog();
        // Sizes the sheet to full screen width and 80% of screen height (1536 px on a 1920 px tall
        // screen, with any fraction truncated by the cast), dims the background by 0.6 and anchors
        // the sheet to the bottom.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_address)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        ((TextView)holder.getView(R.id.select_area_tv)).setVisibility(View.VISIBLE);
                        ((AddressPickerView)holder.getView(R.id.address_apv)).setOnAddressPickerSure((province, city, country, street, provinceId, cityId, countryId, streetId) -> {
                            mAreaTv.setText(province+" "+city+" "+country+" "+street);
                            mAddress.setProvince(province);
                            mAddress.setCity(city);
                            mAddress.setCountry(country);
                            mAddress.setStreet(street);
                            mAddress.setProvinceId(provinceId);
                            mAddress.setCityId(cityId);
                            mAddress.setCountryId(countryId);
                            mAddress.setStreetId(streetId);
                            dialog.dismiss();
                        });
                        ((AddressPickerView)holder.getView(R.id.address_apv)).setCloseDialogListener(() -> {
                            dialog.dismiss();
                        });
                    }
                })
                .setWidth(ScreenUtil.getScreenWidth(this))
                .setHeight((int) (ScreenUtil.getScreenHeight(this)*0.8))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    /**
     * Three ids route here: right_tv asks to delete, delete_tv runs saveAddress, and
     * select_area_cl opens the picker.
     */
    @OnClick({R.id.right_tv,R.id.delete_tv,R.id.select_area_cl})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.right_tv:
                // Confirmation dialog at 85% of screen width. Only the positive button calls
                // deleteAddress with mAddress's addressId; the negative one just dismisses.
                NormalDialog.init()
                        .setMessage(getString(R.string.address_del_tips))
                        .setNegativeButton(getString(R.string.cancel), new ViewConvertListener() {
                            @Override
                            protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(getString(R.string.certain), new ViewConvertListener() {
                            @Override
                            protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                                ((AddressPresenter2)presenter).deleteAddress(mAddress.getAddressId());
                                dialog.dismiss();
                            }
                        })
                        .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                        .show(getSupportFragmentManager());
                break;
            case R.id.delete_tv:
                KeyboardUtils.hideKeyboard(v);
                saveAddress();
                break;
            case R.id.select_area_cl:
                showSelectAreaDialog();
                break;
                default:
                    break;
        }
    }

    /**
     * Checks the name, phone, area label and detail in that order and stops at the first empty one
     * with a toast, so each tap shows at most one message. Values are trimmed, so input made only
     * of spaces counts as empty.
     */
    private void saveAddress() {
        if(TextUtils.isEmpty(mNameEt.getText().toString().trim())){
            showToast("请输入收货人姓名！");
            return;
        }
        if(TextUtils.isEmpty(mPhoneEt.getText().toString().trim())){
            showToast("请输入手机号！");
            return;
        }
        if(TextUtils.isEmpty(mAreaTv.getText().toString().trim())){
            showToast("请选择所在地区！");
            return;
        }
        if(TextUtils.isEmpty(mDetailEt.getText().toString().trim())){
            showToast("请输入详细地址！");
            return;
        }
        // Accepts a phone only if the trimmed text is exactly 11 characters long and starts with
        // "1". A 10-character entry, or one starting with 2, goes to the toast in the else branch.
        // The other characters are not checked.
        if( mPhoneEt.getText().toString().trim().length()==11&&mPhoneEt.getText().toString().trim().substring(0, 1).equals("1")){
            mAddress.setConsignee(mNameEt.getText().toString().trim());
            mAddress.setPhone(mPhoneEt.getText().toString().trim());
            mAddress.setDetail(mDetailEt.getText().toString().trim());
            // Type is always sent as 0. The area names and ids are already on mAddress, put there
            // by the picker or carried by the edit bean.
            mAddress.setType(0);
            mAddress.setState(mNormalSw.isChecked()?1:0);//是否默认，0：不默认，1：默认
            // Mode 1 sends the filled bean through saveAddress. Mode 2 sends it through
            // updateAddress. Any other mode sends nothing.
            if(mType ==1){
                ((AddressPresenter2)presenter).saveAddress(mAddress);
            }else if(mType ==2){
                ((AddressPresenter2)presenter).updateAddress(mAddress);
            }

        }else{
            showToast("手机号格式不对，请重新输入");
        }
    }

    protected AddressPresenter2 newPresenter() {
        return new AddressPresenter2();
    }



    /**
     * putValue, showLoading and hideLoading are left empty, so calls to them have no effect on
     * this screen.
     */
    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * showSaveResult, showUpdateResult and showDeleteResult all post MyAddressRx(1) so the address
     * list reloads, then close this screen.
     */
    @Override
    public void showSaveResult() {
        RxBus.getInstance().post(new MyAddressRx(1));
        finish();
    }

    @Override
    public void showUpdateResult() {
        RxBus.getInstance().post(new MyAddressRx(1));
        finish();
    }

    @Override
    public void showDeleteResult() {
        RxBus.getInstance().post(new MyAddressRx(1));
        finish();
    }
}
