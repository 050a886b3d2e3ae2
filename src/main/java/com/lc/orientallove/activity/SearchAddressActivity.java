/*
 * Lets the user enter a detailed address under a region passed in by the caller, then hands the
 * result back as an Address event on the default EventBus and closes. onCreate fills the region
 * label and prefills the text box from the intent. onRightClick, the title bar confirm button,
 * checks the text and reuses the caller's lat and lng extras.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.Address;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择详细地址。添加地址页传来所在地区（address）、已填的详细地址（details_address）和经纬度（lat、lng）；
 * 这里显示所在地区，填写详细地址，“确定”后以 Address 事件（location_address、lat、lng）交回添加地址页并关闭。
 * 工程里没有地图检索，经纬度沿用传来的值（没有时为 0）。
 */
public class SearchAddressActivity extends BaseActivity {

    private EditText addressEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        setTitleName("选择详细地址");
        setRightName("确定");
        TextView areaTv = findViewById(R.id.search_address_area_tv);
        addressEt = findViewById(R.id.search_address_et);
        String area = getIntent().getStringExtra("address");
        // A null region shows as just the label; any other region is trimmed first.
        areaTv.setText("所在地区：" + (area == null ? "" : area.trim()));
        String details = getIntent().getStringExtra("details_address");
        if (!TextUtils.isEmpty(details)) {
            addressEt.setText(details);
        }
    }

    @Override
    public void onRightClick(View view) {
        // Trimmed, so an entry of only spaces counts as empty and the hint text is toasted instead
        // of posting.
        String details = addressEt.getText().toString().trim();
        if (TextUtils.isEmpty(details)) {
            ToastUtils.showShort(addressEt.getHint());
            return;
        }
        Address address = new Address();
        address.location_address = details;
        // Coordinates come unchanged from the intent and default to 0 when the extras are absent.
        address.lat = getIntent().getDoubleExtra("lat", 0);
        address.lng = getIntent().getDoubleExtra("lng", 0);
        EventBus.getDefault().post(address);
        finish();
    }
}
