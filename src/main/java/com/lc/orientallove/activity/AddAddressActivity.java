/*
 * Collects a new delivery address from a form and submits it through a single AddAddressPost,
 * whose public fields are filled step by step and then read back when the server answers. The
 * region comes from a FrightDialog, the contact name and phone can be picked from the system
 * contacts through onActivityResult, and the map location and its coordinates arrive as an Address
 * event in onEvent. The save click checks the fields in a fixed order, copies them into the post
 * and executes it. On a success code the response and the post's fields are combined into an
 * Address, wrapped in AddressResult, posted on the EventBus, and the screen finishes.
 */
package com.lc.orientallove.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.AddAddressPost;
import com.lc.orientallove.dialog.FrightDialog;
import com.lc.orientallove.entity.Address;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.eventbus.AddressResult;
import com.lc.orientallove.recycler.item.ExpressAddressItem;
import com.lc.orientallove.utils.PhoneUtils;
import com.lc.orientallove.utils.TextUtil;
import com.lc.orientallove.view.AddressVisibleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：添加地址
 */

public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.add_ll_name)
    EditText mAddLlName;
    @BindView(R.id.add_ll_phone)
    EditText mAddLlPhone;
    @BindView(R.id.add_ll_lxr)
    LinearLayout mAddLlLxr;
    @BindView(R.id.add_ll_area)
    LinearLayout mAddLlArea;
    @BindView(R.id.add_ll_xxdz)
    LinearLayout mAddLlXxdz;
    @BindView(R.id.add_tv_xxdz)
    TextView mAddTvXxdz;
    @BindView(R.id.add_tv_areaname)
    TextView mAddtvAreaName;
    @BindView(R.id.addadd_ll_szmr)
    AddressVisibleView mEditaddLlSzmr;
    @BindView(R.id.addadd_ll_mph)
    EditText mEditaddMph;
    @BindView(R.id.addadd_tv_add)
    TextView mEditaddTvAdd;
    private FrightDialog frightDialog;
    /**
     * Read from the launching intent's "fromOrder" extra and defaults to false when it is absent.
     */
    private boolean fromOrder;// 是否从订单跳过去的
    /**
     * The region names picked in the dialog, kept apart from the post fields; the detail-address
     * click uses provinceStr to tell whether a region was chosen.
     */
    private String provinceStr = "";
    private String cityStr = "";
    private String areaStr = "";
    private String streetStr = "";
    /**
     * Used as a long-lived request object: each form value is written into its fields before
     * execute(), and onSuccess reads those same fields back to build the result.
     */
    private AddAddressPost addAddressPost = new AddAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown for every response, but only code 0 publishes the
            // address and closes the screen; other codes leave the form open for editing.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                Address address = new Address();
                // The posted Address carries the saved form's values and the id the server gave
                // it, as RegistGiftActivity.onChooseAddress reads them.
                address.member_address_id = info.data != null ? info.data.address_id : null;
                address.name = addAddressPost.name;
                address.phone = addAddressPost.phone;
                address.province = addAddressPost.province;
                address.city = addAddressPost.city;
                address.area = addAddressPost.area;
                address.street = addAddressPost.street;
                address.location_address = addAddressPost.location_address;
                address.address = addAddressPost.address;
                EventBus.getDefault().post(new AddressResult(0, address));
                AddAddressActivity.this.finish();
            }
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        // Registration lets onEvent receive Address events and is undone in onDestroy, so the two
        // must stay paired.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.add_add));
        fromOrder = getIntent().getBooleanExtra("fromOrder", false);
        initDate();
    }

    private void initDate() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled; the only startActivityForResult call here is the contact
        // pick with request code 1, so requestCode is not checked.
        if (resultCode == Activity.RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            // The first row of the picked item supplies the display name and its _ID, which is
            // then used to look up the number.
            Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            cursor.close();
            //按选中记录的_id在Phone表中查出电话
            Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    "_id = " + contactId, null, null, null);
            String phoneStr = null;
            // If several rows match, the last formatted number wins; if none match, phoneStr stays
            // null and the phone field is cleared.
            while (phone.moveToNext()) {
                //读取号码
                phoneStr = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                phoneStr = PhoneUtils.formatPhoneNum(phoneStr.trim());
            }
            phone.close();

            mAddLlName.setText(username);
            mAddLlPhone.setText(phoneStr);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Address address) {
        Log.e("经纬度", address.lat + "&&&&&&&&&");
        Log.e("经纬度", address.lng + "************");
        mAddTvXxdz.setText(addAddressPost.location_address = address.location_address);
        addAddressPost.lat = address.lat + "";
        addAddressPost.lng = address.lng + "";
    }

    @OnClick({R.id.add_ll_area, R.id.add_ll_lxr, R.id.add_ll_xxdz, R.id.addadd_tv_add})
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.add_ll_area:
                // The dialog is created once and reused, so later clicks reopen it with the same
                // callback.
                if (frightDialog == null)
                    frightDialog = new FrightDialog(AddAddressActivity.this.context, null, new FrightDialog.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street) {
                            AddAddressActivity.this.provinceStr = province.name;
                            AddAddressActivity.this.cityStr = city.name;
                            AddAddressActivity.this.areaStr = area.name;
                            // The "暂不选择" street entry means no street, so it is stored as an empty
                            // string rather than as a name.
                            if ("暂不选择".equals(street.name)){
                                streetStr = "";
                            }else {
                                streetStr = street.name;
                            }
                            // A new region resets the detail-address label to the click_select
                            // prompt, and the save check rejects that prompt, so a detail address
                            // must be picked again.
                            mAddTvXxdz.setText(R.string.click_select);
                            // Writes the names into the post and shows them separated by two
                            // spaces; for example, "A", "B", "C" with no street gives "A  B  C  ",
                            // and the save check trims it.
                            mAddtvAreaName.setText((addAddressPost.province = province.name) + "  " + (addAddressPost.city = city.name) + "  " + (addAddressPost.area = area.name) + "  " +
                                    (addAddressPost.street = "暂不选择".equals(street.name) ? "" : street.name));
                        }
                    });
                frightDialog.show();
                break;
            case R.id.add_ll_lxr:
                // Contact read and write permissions are requested first, and the picker opens
                // only in onSuccess; its result goes to onActivityResult.
                PermissionsActivity.StartActivity(
                        new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                        new PermissionsActivity.PermissionsCallBack() {
                            @Override
                            public void onSuccess() {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_PICK);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                // The phone data type makes the picker list phone entries rather
                                // than whole contacts.
                                intent.setType("vnd.android.cursor.dir/phone_v2");
                                startActivityForResult(intent, 1);
                            }
                        });
                break;
            case R.id.add_ll_xxdz:
                // A region must be chosen before a detail address, because the search screen is
                // given the region text.
                if (TextUtils.isEmpty(provinceStr)){
                    ToastUtils.showShort("请先选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(mAddtvAreaName.getText().toString().trim())) {
                    Log.e("点击选择", "11111111111111111111");
                    startActivity(new Intent(context, SearchAddressActivity.class).putExtra("address", BaseApplication.basePreferences.readAddress()));
                } else {
                    String address = "";
                    String details_address = "";
                    if (!TextUtils.isEmpty(provinceStr)) {
                        // The region is joined with single spaces, for example "A B C " when the
                        // street is empty.
                        address = provinceStr + " " + cityStr + " " + areaStr+" "+streetStr;
                    }
                    // An empty lat means no location has been picked yet, so only the region is
                    // sent; after onEvent has set lat, the current detail text and the coordinates
                    // are sent so the search screen can start from them.
                    if (TextUtils.isEmpty(addAddressPost.lat)) {
                        Log.e("点击选择", "22222222");
                        startActivity(new Intent(context, SearchAddressActivity.class).putExtra("address", address).putExtra("details_address", details_address));
                    } else {
                        Log.e("参数addres", mAddTvXxdz.getText().toString());
                        Log.e("参数lat", addAddressPost.lat);
                        Log.e("参数lng", addAddressPost.lng);
                        Log.e("点击选择", "33333333");
                        startActivity(new Intent(context, SearchAddressActivity.class).putExtra("address", address)
                                .putExtra("details_address", mAddTvXxdz.getText().toString())
                                .putExtra("lat", Double.valueOf(addAddressPost.lat))
                                .putExtra("lng", Double.valueOf(addAddressPost.lng)));
                    }
                }
                break;
            case R.id.addadd_tv_add:
                // The checks run in order: name, phone, region, detail address, then house number.
                // Each failure stops the save, and fields copied before the failure stay in the
                // post.
                if (TextUtil.isNull(mAddLlName.getText().toString().trim())) {
                    ToastUtils.showShort(mAddLlName.getHint());
                    return;
                }
                addAddressPost.name = mAddLlName.getText().toString().trim();

                // When checkPhone rejects the number, this method returns without a toast of its
                // own.
                if (PhoneUtils.checkPhone(mAddLlPhone.getText().toString().trim())) {
                    addAddressPost.phone = mAddLlPhone.getText().toString().trim();
                } else {
                    return;
                }
                if (TextUtil.isNull(mAddtvAreaName.getText().toString().trim())) {
                    ToastUtils.showShort("请选择所在地区");
                    return;
                }
                // The click_select prompt counts as empty, so the label's placeholder can never be
                // submitted as an address.
                if (TextUtil.isNull(mAddTvXxdz.getText().toString().trim())
                        || getString(R.string.click_select).trim().equals(mAddTvXxdz.getText().toString().trim())) {
                    ToastUtils.showShort("请选择详细地址");
                    return;
                }
                addAddressPost.location_address = mAddTvXxdz.getText().toString().trim();
                if (TextUtil.isNull(mEditaddMph.getText().toString().trim())) {
                    ToastUtils.showShort(mEditaddMph.getHint());
                    return;
                }
                addAddressPost.address = mEditaddMph.getText().toString().trim();
                // The default flag is sent as "1" or "0" from the checkbox view's state.
                addAddressPost.is_default = mEditaddLlSzmr.isCheck()? "1" : "0";
                addAddressPost.execute(context, true);
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
