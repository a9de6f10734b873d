package com.dalrerio.library.widget.edit;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A row showing a date as text in its format (yyyy-MM-dd unless setFormatType says otherwise).
 * Tapping it opens a date picker, and a time picker after it when the format has hours; the
 * choice is written back in the format. setValue(String) shows the text as given: callers pass it
 * already in the format.
 */
public class DateEdit extends BaseEdit<DateEdit> {

    private String mFormatType = "yyyy-MM-dd";

    public DateEdit(Context context) {
        this(context, null);
    }

    public DateEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentView(new TextView(context));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pick();
            }
        });
    }

    public DateEdit setFormatType(String formatType) {
        mFormatType = formatType;
        return this;
    }

    /**
     * Shows the date in the current format.
     */
    public DateEdit setValue(Date date) {
        return setValue(date == null ? "" : format().format(date));
    }

    private SimpleDateFormat format() {
        return new SimpleDateFormat(mFormatType, Locale.getDefault());
    }

    /**
     * Starts from the shown date, or now when there is none or it does not parse.
     */
    private void pick() {
        final Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format().parse(getValue()));
        } catch (ParseException e) {
            // keep now
        }
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                calendar.set(year, month, day);
                if (!mFormatType.contains("H")) {
                    setValue(calendar.getTime());
                    return;
                }
                new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        setValue(calendar.getTime());
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
