/*
 * Builds and shows bottom-anchored pickerview dialogs: one lists IdentityItem options, and three
 * pick dates, the last pairing a date wheel with an hour-slot wheel. Each show method configures a
 * builder, inflates a custom layout and wires its confirm and cancel text views, then restyles the
 * dialog container and calls show(). The confirm and cancel handlers read the static picker fields
 * when clicked rather than when built, so they act on whichever picker was assigned last. Results
 * go back through OnItemViewClickCallBack, or through OnDatePickerSelectListener as a formatted
 * date-and-slot string.
 */
package com.lc.orientallove.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lc.orientallove.R;
import com.lc.orientallove.interfaces.OnItemViewClickCallBack;
import com.lc.orientallove.view.picker.IdentityItem;
import com.lc.orientallove.view.picker.PickerType;
import com.lc.orientallove.view.picker.TimeDataItem;
import com.lc.qingdaotraffic.interfaces.OnDatePickerSelectListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerViewTool {

    /**
     * The options picker built most recently by showPickerView; its layout's confirm and cancel
     * handlers look it up here when clicked.
     */
    public static OptionsPickerView optionsPickerView;
    /**
     * Shared by all three date methods, so every call replaces the picker that any earlier
     * dialog's buttons would read when clicked.
     */
    private static TimePickerView datePickerView;

    /**
     * Returns a new list of 24 one-hour slots whose numeric hour equals the list index, so slot i
     * starts at hour i. Because a fresh list is built on each call, a caller can take a subList
     * view without sharing it with other callers.
     */
    public static List<TimeDataItem> timeList(){
        List<TimeDataItem> list = new ArrayList<>();
        list.add(new TimeDataItem(0,"00:00-01:00"));
        list.add(new TimeDataItem(1,"01:00-02:00"));
        list.add(new TimeDataItem(2,"02:00-03:00"));
        list.add(new TimeDataItem(3,"03:00-04:00"));
        list.add(new TimeDataItem(4,"04:00-05:00"));
        list.add(new TimeDataItem(5,"05:00-06:00"));
        list.add(new TimeDataItem(6,"06:00-07:00"));
        list.add(new TimeDataItem(7,"07:00-08:00"));
        list.add(new TimeDataItem(8,"08:00-09:00"));
        list.add(new TimeDataItem(9,"09:00-10:00"));
        list.add(new TimeDataItem(10,"10:00-11:00"));
        list.add(new TimeDataItem(11,"11:00-12:00"));
        list.add(new TimeDataItem(12,"12:00-13:00"));
        list.add(new TimeDataItem(13,"13:00-14:00"));
        list.add(new TimeDataItem(14,"14:00-15:00"));
        list.add(new TimeDataItem(15,"15:00-16:00"));
        list.add(new TimeDataItem(16,"16:00-17:00"));
        list.add(new TimeDataItem(17,"17:00-18:00"));
        list.add(new TimeDataItem(18,"18:00-19:00"));
        list.add(new TimeDataItem(19,"19:00-20:00"));
        list.add(new TimeDataItem(20,"20:00-21:00"));
        list.add(new TimeDataItem(21,"21:00-22:00"));
        list.add(new TimeDataItem(22,"22:00-23:00"));
        // The last slot wraps to midnight rather than reading 24:00.
        list.add(new TimeDataItem(23,"23:00-00:00"));
        return list;
    }


    /*
     * 选择器通用方法
     * */
    public static void showPickerView(Context context,
                                      final List<IdentityItem> itemList,
                                      final PickerType type,
                                      final OnItemViewClickCallBack callBack){
        // When the user confirms, the picker reports the chosen wheel index as options1, and it is
        // used to look up the item in the same itemList later passed to setPicker. Only the
        // IDENTITY case reports a selection; any other PickerType leads to no callback here.
        optionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (type){
                    case IDENTITY:
                        ((IdentityItem)itemList.get(options1)).getPickerViewText();
                        // The callback receives position 0, the enum name "IDENTITY" as its tag,
                        // and the selected IdentityItem itself.
                        callBack.onItemViewClickCallBack(0,PickerType.IDENTITY.name(),itemList.get(options1));
                        break;
                }

            }
        })
                .setLayoutRes(R.layout.dialog_picker_time_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The title view is looked up but left unchanged; the picker layout is
                        // shared with the time dialogs.
                        final TextView title_tv = (TextView)v.findViewById(R.id.dialog_time_title_tv);
                        final TextView complete_tv = (TextView) v.findViewById(R.id.dialog_time_complete_tv);
                        final TextView cancle_tv = (TextView) v.findViewById(R.id.dialog_time_cancle_tv);
                        complete_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData makes the picker pass its current selection to the
                                // OnOptionsSelectListener above; dismiss is called only after
                                // that, so the callback runs before the dialog closes.
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        cancle_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel only dismisses, so no selection is reported.
                                optionsPickerView.dismiss();
                            }
                        });

                    }
                })
                .setDividerColor(context.getResources().getColor(R.color.line_light))//设置分割线的颜色
                .setTextColorCenter(context.getResources().getColor(R.color.text_black))//设置选中项的颜色
                .setBgColor(context.getResources().getColor(R.color.transparent))//滚轮背景
                .setOutSideCancelable(true)
                .setContentTextSize(16)//滚轮文字大小
                .setLineSpacingMultiplier(3.2f)
                .isDialog(true)
                .build();
        // In dialog mode the content sits in a container view; here it spans the full width, is
        // anchored to the bottom and uses a slide animation, so it appears as a bottom sheet. The
        // null checks skip the restyling when there is no dialog or window.
        Dialog mDialog = optionsPickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
            }
        }
        // Picker data is set only for IDENTITY; for any other type the wheel is shown without
        // items.
        switch (type){
            case IDENTITY:
                optionsPickerView.setPicker(itemList);
                break;
        }
        optionsPickerView.show();
    }


    /*
     * 时间选择
     * */
    public static void onShowDatePickerView(Context context,
                                            String startTime,
                                            String endTime,
                                            String type,
                                            boolean hasYear,
                                            boolean hasMonth,
                                            boolean hasDay,
                                            OnItemViewClickCallBack callBack){

        // Expects startTime and endTime in year-month-day form separated by "-", for example
        // "2020-3-15", which becomes set(2020, 2, 15) because Calendar months start at 0. An empty
        // or null startTime means January 1, 2019 (month 0). An empty endTime means today. Fewer
        // than three parts or non-numeric parts make split and Integer.valueOf throw before any
        // dialog is built.
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        /*
         * 设置起始时间
         * */
        if (StringUtils.isEmpty(startTime)){
            // Calendar.set with year, month and day keeps the time of day from getInstance(), so
            // range bounds carry the current clock time.
            startDate.set(2019,0,1);
        }else {
            String stime[] = startTime.split("-");
            startDate.set(Integer.valueOf(stime[0]),Integer.valueOf(stime[1])-1,Integer.valueOf(stime[2]));
        }

        /*
         * 设置截止时间
         * */
        if (TextUtil.isNull(endTime)){
            // With no endTime, the latest selectable date is today, taken from selectedDate, which
            // still holds the current time.
            endDate.set(selectedDate.get(Calendar.YEAR),selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DAY_OF_MONTH));
        }else {
            String etime[] = endTime.split("-");
            endDate.set(Integer.valueOf(etime[0]),Integer.valueOf(etime[1])-1,Integer.valueOf(etime[2]));
        }

        /*
         * 设置默认选中的时间（当前时间）
         * */
        selectedDate.set(selectedDate.get(Calendar.YEAR),selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DAY_OF_MONTH));


        // The six-element type array switches on the year, month, day, hour, minute and second
        // columns in that order; here only the three date columns can be shown, each chosen by the
        // caller. The selected Date and the caller's type string go back unchanged through the
        // callback, so one callback can tell several date fields apart.
        datePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.e("pvTime=====", DateTimeUtils.getYYMMDD(date));
                callBack.onItemViewClickCallBack(0,type,date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.dialog_picker_datetime_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView complete_tv = (TextView) v.findViewById(R.id.dialog_datetime_complete_tv);
                        final TextView cancle_tv = (TextView) v.findViewById(R.id.dialog_datetime_cancle_tv);
                        complete_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datePickerView.returnData();
                                datePickerView.dismiss();
                            }
                        });
                        cancle_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datePickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(context.getResources().getColor(R.color.line))
                .setTextColorCenter(context.getResources().getColor(R.color.text_black))//设置选中项的颜色
                .setBgColor(context.getResources().getColor(R.color.transparent))//滚轮背景
                .setContentTextSize(16)//滚轮文字大小
                .setType(new boolean[]{hasYear,hasMonth,hasDay,false,false,false})
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3.2f)
                .isDialog(true)//是否显示为对话框样式
                .build();

        // Same bottom-sheet restyling as in showPickerView, applied to the date dialog.
        Dialog mDialog = datePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
            }
        }
        datePickerView.show();
    }


    /*
     * 时间选择2
     * */
    public static void onShowDatePickerView2(Context context,
                                             String startTime,
                                             String endTime,
                                             String type,
                                             boolean hasHour,
                                             boolean hasMinute,
                                             boolean hasSecond,
                                             OnItemViewClickCallBack callBack){
        // Differs from onShowDatePickerView in two ways: an empty startTime means today rather
        // than a fixed date, and the year, month and day columns are always shown while the hour,
        // minute and second columns depend on the flags. The second label is empty, so that column
        // has no suffix. Dates are parsed the same way, so "2024-1-5" becomes set(2024, 0, 5).
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        /*
         * 设置起始时间（正常情况是当前时间）
         * */
        if (StringUtils.isEmpty(startTime)){
            // With no startTime, the range starts today, which keeps earlier days out of reach.
            startDate.set(startDate.get(Calendar.YEAR),startDate.get(Calendar.MONTH),startDate.get(Calendar.DAY_OF_MONTH));
        }else {
            String stime[] = startTime.split("-");
            startDate.set(Integer.valueOf(stime[0]),Integer.valueOf(stime[1])-1,Integer.valueOf(stime[2]));
        }

        /*
         * 设置截止时间
         * */
        if (TextUtil.isNull(endTime)){
            endDate.set(selectedDate.get(Calendar.YEAR),selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DAY_OF_MONTH));
        }else {
            String etime[] = endTime.split("-");
            endDate.set(Integer.valueOf(etime[0]),Integer.valueOf(etime[1])-1,Integer.valueOf(etime[2]));
        }

        /*
         * 设置默认选中的时间（当前时间）
         * */
        selectedDate.set(selectedDate.get(Calendar.YEAR),selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DAY_OF_MONTH));


        // The callback receives position 0, the caller's type string and the picked Date, which
        // carries the time fields only if those columns were enabled.
        datePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.e("pvTime=====", DateTimeUtils.getYYMMDD(date));
                callBack.onItemViewClickCallBack(0,type,date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.dialog_picker_datetime_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView complete_tv = (TextView) v.findViewById(R.id.dialog_datetime_complete_tv);
                        final TextView cancle_tv = (TextView) v.findViewById(R.id.dialog_datetime_cancle_tv);
                        complete_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datePickerView.returnData();
                                datePickerView.dismiss();
                            }
                        });
                        cancle_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datePickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(context.getResources().getColor(R.color.line))
                .setTextColorCenter(context.getResources().getColor(R.color.text_black))//设置选中项的颜色
                .setBgColor(context.getResources().getColor(R.color.transparent))//滚轮背景
                .setContentTextSize(16)//滚轮文字大小
                .setType(new boolean[]{true,true,true,hasHour,hasMinute,hasSecond})
                .isCenterLabel(false)
                .setLabel("年","月","日","时","分","")
                .setLineSpacingMultiplier(3.2f)
                .isDialog(true)//是否显示为对话框样式
                .build();

        Dialog mDialog = datePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
            }
        }
        datePickerView.show();
    }



    /*
     * 时间选择
     * */
    public static void showDatePicker(Context context,
                                      String endTime,
                                      int start,
                                      int end,
                                      OnDatePickerSelectListener onDatePickerSelectListener){
        //记录时间
        String[] nowSelectedTime= {""};

        // Lets the user pick a date and one of the one-hour slots that run from hour start up to
        // hour end. The slot list is timeList().subList(start, end), so 0 <= start < end <= 24
        // must hold; if start equals end the list is empty and get(0) throws. The current slot is
        // kept in the one-element array nowSelectedTime, because the lambda and the anonymous
        // listeners can only capture effectively final locals and need to write a shared value.
        Calendar startDate = Calendar.getInstance();//当前时间
        Calendar endDate = Calendar.getInstance();//当前时间

        // Hour of day from 0 to 23; it decides both the first selectable date and the default
        // slot.
        int now_hour = startDate.get(Calendar.HOUR_OF_DAY);//当前时间

        // Once the current hour has reached end, no slot is left today, so the range starts
        // tomorrow. For example, with start 8 and end 18 at 19:xx, 19 >= 18 moves the start date
        // ahead by one day.
        if (now_hour>=end){
            startDate.add(Calendar.DATE,1);
            startDate.set(startDate.get(Calendar.YEAR),startDate.get(Calendar.MONTH),startDate.get(Calendar.DAY_OF_MONTH));
        }else {
            startDate.set(startDate.get(Calendar.YEAR),startDate.get(Calendar.MONTH),startDate.get(Calendar.DAY_OF_MONTH));
        }
        // With no endTime, only the start date can be chosen, since the range begins and ends on
        // the same day. Otherwise endTime is split like the other methods, with 1 subtracted from
        // the month.
        if (TextUtil.isNull(endTime)){
            endDate.set(startDate.get(Calendar.YEAR),startDate.get(Calendar.MONTH),startDate.get(Calendar.DAY_OF_MONTH));
        }else {
            String choseYYmmdd[] = endTime.split("-");
            endDate.set(Integer.valueOf(choseYYmmdd[0]),
                    Integer.valueOf(choseYYmmdd[1])-1,
                    Integer.valueOf(choseYYmmdd[2]));
        }

        // Builds "yyyy-MM-dd " followed by the slot text, padding month and day below 10 with a
        // zero; for example, March 5 becomes "…-03-05". The listener is called only if the slot
        // start is later than the current time.
        datePickerView = new TimePickerBuilder(context, (date, v) -> {
            //点击确定回调
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int month = (calendar.get(Calendar.MONTH) + 1);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String monthStr = month > 9 ?  "" + month :  "0" + month;
            String dayStr = day > 9 ?  "" + day :  "0" + day;
            String nowTime = calendar.get(Calendar.YEAR) + "-" + monthStr + "-" + dayStr+" " + nowSelectedTime[0];
            // Keeps the first six characters of the slot text for the expiry check, so the slot
            // text must be at least that long or substring throws. DateTimeUtils.getStringLongTime
            // parses the result, and it is compared with DateTimeUtils.getNowLongTime.
            String cc = calendar.get(Calendar.YEAR) + "-" + monthStr + "-" + dayStr+" " + nowSelectedTime[0].substring(0,6);//判断现在是否在选择时间之前的时间
            try {
                // A slot starting at or before now is rejected with a toast, and the listener is
                // not told.
                if (DateTimeUtils.getStringLongTime(cc)<=DateTimeUtils.getNowLongTime()){
                    ToastUtils.showShort("您选择的时间已过期，请重新选择");
                }else {
                    onDatePickerSelectListener.onSelect(nowTime);
                }
            } catch (ParseException e) {
                // On a parse failure the trace is printed, with neither a toast nor a callback.
                e.printStackTrace();
            }
        })
                .setDate(startDate)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.dialog_picker_datetime_layout,new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView complete_tv = (TextView) v.findViewById(R.id.dialog_datetime_complete_tv);
                        final TextView cancle_tv = (TextView) v.findViewById(R.id.dialog_datetime_cancle_tv);
                        // This separate wheel in the custom layout holds the hour slots, because
                        // setType below turns on only the year, month and day columns. It is made
                        // visible and set not to cycle, so it stops at the first and last slot.
                        WheelView hour_wv = (WheelView) v.findViewById(R.id.my_hour_wheelview);
                        hour_wv.setVisibility(View.VISIBLE);
                        hour_wv.setCyclic(false);
                        // Index i in this view holds hour start + i; for example, start 8 and end
                        // 18 gives ten slots, hours 8 through 17.
                        List<TimeDataItem> dataItemList =  timeList().subList(start,end);
                        // By default the slot starting at the next hour is selected: at 10:xx with
                        // start 8, hour 11 matches index 3. If no slot matches, as at 20:xx with
                        // end 18, chose stays 0 and the first slot is selected.
                        int chose = 0;
                        for (int i = 0;i<dataItemList.size();i++){
                            if (now_hour+1 == dataItemList.get(i).hour){
                                chose = i;
                                break;
                            }
                        }
                        // Set before any scrolling, so confirming without touching the wheel still
                        // reports the default slot.
                        nowSelectedTime[0] = dataItemList.get(chose).toString();
                        hour_wv.setAdapter(new ArrayWheelAdapter<TimeDataItem>(dataItemList));//设置显示数据
                        hour_wv.setCurrentItem(chose);//初始化时显示的数据
                        hour_wv.setTextSize(16);
                        hour_wv.setLineSpacingMultiplier(2.8f);
                        hour_wv.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                // Only stores the slot; the confirm button reports it.
                                nowSelectedTime[0] = dataItemList.get(index).toString();
                            }
                        });
                        complete_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData makes the picker call the date lambda above, which
                                // reads nowSelectedTime as last written by the wheel listener;
                                // then the dialog closes. The dialog closes even if the slot was
                                // rejected as past.
                                datePickerView.returnData();
                                datePickerView.dismiss();
                            }
                        });
                        cancle_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datePickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(context.getResources().getColor(R.color.line))
                .setTextColorCenter(context.getResources().getColor(R.color.text_black))//设置选中项的颜色
                .setBgColor(context.getResources().getColor(R.color.transparent))//滚轮背景
                .setContentTextSize(16)//滚轮文字大小
                .setLineSpacingMultiplier(2.8f)
                .isDialog(true)//是否显示为对话框样式
                .setType(new boolean[]{true,true,true,false,false,false})
                .setLabel("年","月","日","时","分","")
                .build();

        // Same bottom-sheet restyling as the other pickers: full width, bottom gravity, slide
        // animation.
        Dialog mDialog = datePickerView.getDialog();

        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
            }
        }
        datePickerView.show();
    }


}
