/*
 * Lets the user enter one family member's relation, ID number and name, and returns them to the
 * caller as a FamilyMember. Callers start it through forResult, which uses request code 200. The
 * relation is chosen in a RelationDialog, whose pick is written into the relation label. The save
 * click validates the fields, then returns the member with RESULT_OK and finishes.
 */
package com.lc.orientallove.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.R;
import com.lc.orientallove.databinding.ActivityAddMemberLayoutBinding;
import com.lc.orientallove.dialog.RelationDialog;
import com.lc.orientallove.entity.FamilyMember;

public class AddMemberActivity extends BaseActivity {

    private ActivityAddMemberLayoutBinding binding;

    /**
     * The caller's onActivityResult must match request code 200 and read the "member" extra.
     */
    public static void forResult(BaseActivity context) {
        context.startActivityForResult(new Intent(context, AddMemberActivity.class), 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_member_layout);
        setTitleName("增加成员");

        binding.tvRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click, and its onPosition override writes the
                // chosen text into the label.
                new RelationDialog(context) {
                    @Override
                    public void onPosition(String s) {
                        binding.tvRelation.setText(s);
                    }
                }.show();
            }
        });


        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label still showing its placeholder text means no relation was picked; the
                // check compares the exact string, so it must match the layout's initial text.
                if (binding.tvRelation.getText().toString().equals("请选择与我的关系")) {
                    ToastUtils.showShort("请选择与我的关系");
                } else if (TextUtils.isEmpty(binding.etIdNo.getText().toString())) {
                    ToastUtils.showShort(binding.etIdNo.getHint().toString());
                } else if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                    ToastUtils.showShort(binding.etName.getHint().toString());

                } else {

                    Intent intent = new Intent();
                    FamilyMember familyMember = new FamilyMember();
                    familyMember.id_card = binding.etIdNo.getText().toString();
                    familyMember.name = binding.etName.getText().toString();
                    familyMember.relation = binding.tvRelation.getText().toString();
                    // The member travels in the result intent under "member", and RESULT_OK tells
                    // the caller a member was created.
                    intent.putExtra("member", familyMember);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                }
            }
        });


    }


}
