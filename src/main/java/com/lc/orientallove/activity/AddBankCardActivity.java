/*
 * Adds a bank card: the bank name, owner name and card number are taken from three fields, and
 * each must be non-empty after trimming. The values are then put into an AddBankCardPost and sent.
 * On code 0 a BankCardEvent is posted on the EventBus so other screens can react, and the activity
 * finishes; any other code shows the server message and keeps the form open.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.AddBankCardPost;
import com.lc.orientallove.eventbus.BankCardEvent;
import com.lc.orientallove.httpresult.BaseDataResult;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class AddBankCardActivity extends BaseActivity {

    @BindView(R.id.confirm_band_tv)
    TextView confirmBandTv;
    @BindView(R.id.add_bank_name_et)
    EditText bankNameEt;
    @BindView(R.id.add_bank_cardName_et)
    EditText bankCardNameEt;
    @BindView(R.id.add_bank_cardId_et)
    EditText bankCardIdEt;

    private Gson gson;
    /**
     * The post object lives as long as the activity; its fields are overwritten on each confirm
     * click before execute().
     */
    private AddBankCardPost addBankCardPost = new AddBankCardPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            if (result.code==0){
                ToastUtils.showShort("银行卡添加成功");
                EventBus.getDefault().post(new BankCardEvent());
                finish();
            }else {
                ToastUtils.showShort(result.message);
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bankcard_layout);
        initView();
    }

    public void initView() {
        // Binding must follow setContentView in onCreate, or the field lookups would find no
        // views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.add_bankcard));
        gson = new Gson();

    }


    @OnClick(R.id.confirm_band_tv)
    public void onViewClicked() {
        String bankName = bankNameEt.getEditableText().toString().trim();
        String bankCardName = bankCardNameEt.getEditableText().toString().trim();
        String bankCardId = bankCardIdEt.getEditableText().toString().trim();

        if (bankName.equals("")){
            ToastUtils.showShort(bankNameEt.getHint());
            return;
        }else if (bankCardName.equals("")){
            ToastUtils.showShort(bankCardNameEt.getHint());
            return;
        }else if (bankCardId.equals("")){
            ToastUtils.showShort(bankCardIdEt.getHint());
            return;
        }else {
            addBankCardPost.card_bank_name = bankName;
            addBankCardPost.card_bank_owner = bankCardName;
            addBankCardPost.card_number = bankCardId;

            addBankCardPost.execute();
        }


    }
}
