// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): year / month / day / hour /
// minute / second wheels (ids "year".."second" in box "timepicker" of the custom layout; the type flags hide
// some), kept inside the start..end range by day; returnData() reports the date the wheels show.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearEnd(2100);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (date.before(start)) {
            date = (Calendar) start.clone();
        } else if (date.after(end) && !sameDay(date, end)) {
            date = (Calendar) end.clone();
        }
        for (int i = 0; i < 6; i++) {
            wheels[i] = findOrAddWheel("timepicker", IDS[i]);
            // In this stub a missing label leaves the wheel with no label. The library's
            // WheelTime.setLabels instead falls back to its own unit strings (year, month and so
            // on) from its resources.
            wheels[i].setLabel(options.labels != null && i < options.labels.length ? options.labels[i] : null);
            wheels[i].setCenterLabel(options.centerLabel);
            boolean shown = options.type == null || i >= options.type.length || options.type[i];
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        wheels[0].setAdapter(new NumberAdapter(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        select(wheels[0], date.get(Calendar.YEAR));
        rangeMonths(date.get(Calendar.MONTH) + 1);
        rangeDays(date.get(Calendar.DAY_OF_MONTH));
        wheels[3].setAdapter(new NumberAdapter(0, 23));
        select(wheels[3], date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setAdapter(new NumberAdapter(0, 59));
        select(wheels[4], date.get(Calendar.MINUTE));
        wheels[5].setAdapter(new NumberAdapter(0, 59));
        select(wheels[5], date.get(Calendar.SECOND));

        wheels[0].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                rangeMonths(value(wheels[1]));
                rangeDays(value(wheels[2]));
            }
        });
        wheels[1].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                rangeDays(value(wheels[2]));
            }
        });
        callCustomListener();
    }

    /** Months of the chosen year that lie in the range, keeping this month when it is one of them. */
    private void rangeMonths(int keep) {
        int year = value(wheels[0]);
        int first = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int last = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        wheels[1].setAdapter(new NumberAdapter(first, last));
        select(wheels[1], Math.max(first, Math.min(keep, last)));
    }

    /** Days of the chosen month that lie in the range, keeping this day when it is one of them. */
    private void rangeDays(int keep) {
        int year = value(wheels[0]);
        int month = value(wheels[1]);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int first = 1;
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) {
            first = start.get(Calendar.DAY_OF_MONTH);
        }
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
            last = Math.min(last, end.get(Calendar.DAY_OF_MONTH));
        }
        wheels[2].setAdapter(new NumberAdapter(first, last));
        select(wheels[2], Math.max(first, Math.min(keep, last)));
    }

    private static int value(WheelView wheel) {
        NumberAdapter adapter = (NumberAdapter) wheel.getAdapter();
        return adapter.min + wheel.getCurrentItem();
    }

    private static void select(WheelView wheel, int value) {
        NumberAdapter adapter = (NumberAdapter) wheel.getAdapter();
        wheel.setCurrentItem(value - adapter.min);
    }

    /** Tells the OnTimeSelectListener the date the wheels show. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(wheels[0]), value(wheels[1]) - 1, value(wheels[2]), value(wheels[3]), value(wheels[4]), value(wheels[5]));
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), customView);
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private static Calendar yearEnd(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.DECEMBER, 31);
        return c;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The whole numbers min..max. */
    private static class NumberAdapter implements WheelAdapter<Integer> {
        final int min;
        final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = Math.max(min, max);
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return index >= 0 && index < getItemsCount() ? min + index : null;
        }

        @Override
        public int indexOf(Integer item) {
            return item == null || item < min || item > max ? -1 : item - min;
        }
    }
}
