/*
 * Lets the user create one addiction record and hand it back to the screen that started it. The
 * name is typed or taken from a preset list dialog. The goal type comes from three radio buttons
 * kept exclusive by hand: 1 money, 2 time, any other value event. Tapping done validates the form
 * and opens a date dialog whose chained date and time pickers set the quit moment. Saving
 * validates again, builds an Addiction with a random UUID, stores it through DBHelper's DAO, and
 * finishes with RESULT_OK and the record in the "Addiction" extra. The fields type, calendar and
 * mYear to mMinute carry state between these steps.
 */
package com.ixlevex.quitaddiction.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.quitaddiction.Interface.ItemClickListener;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.adapter.DefaultAddictionAdapter;
import com.ixlevex.quitaddiction.databinding.ActivityAddAddictionBinding;
import com.ixlevex.quitaddiction.databinding.DialogAddictionListBinding;
import com.ixlevex.quitaddiction.databinding.DialogSelectDateBinding;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.utils.AppConstants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class AddAddictionActivity extends AppCompatActivity {

    ActivityAddAddictionBinding addAddictionBinding;
    /**
     * Decimal hours from etHours, set only for goal type 2; saveData splits it into whole hours
     * and minutes.
     */
    double hours;
    /**
     * Goal type code; it starts at 1 so the money option is checked on open, and it is overwritten
     * from the radio buttons before validating or saving.
     */
    int type = 1;
    DBHelper dbHelper;
    /**
     * Default icon name saved with the record unless a preset from the list replaces it.
     */
    String iconName = "ic_addiction_generic";
    /**
     * Amount from etMoney, assigned only for goal type 1 and otherwise saved as the weekly amount
     * at 0.
     */
    double money;
    /**
     * Value of the "Size" extra, 0 when absent, stored as the new record's order.
     */
    int size;
    /**
     * Moment the screen was created; it is the first text of the date label and the quit time when
     * no time picker was ever opened.
     */
    Calendar currentCalendar;
    /**
     * Start values for the date and time pickers, first taken from currentCalendar and then
     * replaced by each completed pick, so reopening a picker shows the last choice.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    /**
     * Null until openTimePicker creates it; saveData prefers it over currentCalendar whenever it
     * is non-null.
     */
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    /**
     * Binding of the date dialog currently shown; openTimePicker writes into its label, which
     * works because the pickers can only be reached from that dialog.
     */
    DialogSelectDateBinding dialogSelectDateBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound first, because setUpToolbar, init and setType all reach views
        // through addAddictionBinding.
        addAddictionBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_addiction);
        setUpToolbar();
        init();
        // Runs before the radio listeners below are attached, so checking rbMoney here for the
        // default type 1 does not fire them.
        setType();
        addAddictionBinding.etName.requestFocus();
        addAddictionBinding.ivAddictionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both arrays are read at the same position, so the two resources must list the
                // presets in the same order and length.
                String[] addictionIconName = getResources().getStringArray(R.array.addictionIconName);
                String[] addictionName = getResources().getStringArray(R.array.addictionName);

                DialogAddictionListBinding dialogAddiction = DataBindingUtil.inflate(LayoutInflater.from(AddAddictionActivity.this), R.layout.dialog_addiction_list, null, false);
                Dialog dialog = new Dialog(AddAddictionActivity.this);
                dialog.setContentView(dialogAddiction.getRoot());
                Window window = dialog.getWindow();
                // getWindow can return null, so sizing to full width and clearing the background
                // happen only when a window exists.
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialog.show();
                dialog.setCanceledOnTouchOutside(true);
                dialogAddiction.rvAddictionList.setLayoutManager(new LinearLayoutManager(AddAddictionActivity.this));
                DefaultAddictionAdapter defaultAddictionAdapter = new DefaultAddictionAdapter(AddAddictionActivity.this, addictionIconName, addictionName, new ItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The preset's name decides the goal type through AppConstants.getType.
                        // setType then checks the matching button, and because the listeners are
                        // attached by now, the other two are unchecked and their inputs cleared.
                        type = AppConstants.getType(addictionName[position]);
                        setType();
                        iconName = addictionIconName[position];
                        addAddictionBinding.etName.setText(addictionName[position]);
                        addAddictionBinding.ivAddictionIcon.setImageDrawable(getResources().getDrawable(AppConstants.getIcon(addictionIconName[position])));
                        dialog.cancel();
                    }

                    @Override
                    public void onEdit(int position, View view) {

                    }
                });
                dialogAddiction.rvAddictionList.setAdapter(defaultAddictionAdapter);
                dialogAddiction.txtCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
            }
        });
        // Checking one radio button unchecks the other two by hand, and their listeners then hide
        // their own input rows.
        addAddictionBinding.rbMoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    addAddictionBinding.llMoney.setVisibility(View.VISIBLE);
                    // Clears the hours input so a time value never lingers under a money goal.
                    addAddictionBinding.etHours.setText("");
                    // Focus moves to the amount only when a name is already present; otherwise
                    // focus stays where it is.
                    if (!addAddictionBinding.etName.getText().toString().trim().isEmpty()) {
                        addAddictionBinding.etMoney.requestFocus();
                    }

                    addAddictionBinding.rbTime.setChecked(false);
                    addAddictionBinding.rbEvent.setChecked(false);
                } else {
                    // Reached when rbTime or rbEvent unchecks this button, which hides the amount
                    // row.
                    addAddictionBinding.llMoney.setVisibility(View.GONE);
                }

            }
        });
        addAddictionBinding.rbTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    addAddictionBinding.llTime.setVisibility(View.VISIBLE);
                    addAddictionBinding.etMoney.setText("");
                    if (!addAddictionBinding.etName.getText().toString().trim().isEmpty()) {
                        addAddictionBinding.etHours.requestFocus();
                    }
                    addAddictionBinding.rbMoney.setChecked(false);
                    addAddictionBinding.rbEvent.setChecked(false);
                } else {
                    addAddictionBinding.llTime.setVisibility(View.GONE);
                }

            }
        });
        addAddictionBinding.rbEvent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Both inputs are cleared because an event goal stores neither an amount nor
                    // hours.
                    addAddictionBinding.etMoney.setText("");
                    addAddictionBinding.etHours.setText("");
                    // rbEvent has no row of its own; unchecking the other two runs their else
                    // branches, which hide llMoney and llTime.
                    addAddictionBinding.rbMoney.setChecked(false);
                    addAddictionBinding.rbTime.setChecked(false);
                }

            }
        });

        // Captured once here; the pickers start at this moment, and saveData falls back to it
        // while calendar is null.
        currentCalendar = Calendar.getInstance();
        mYear = currentCalendar.get(Calendar.YEAR);
        mMonth = currentCalendar.get(Calendar.MONTH);
        mDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
        mHour = currentCalendar.get(Calendar.HOUR_OF_DAY);
        mMinute = currentCalendar.get(Calendar.MINUTE);
    }

    /**
     * For types 1 and 2 this only checks a button, clears the other input and shows one row;
     * hiding the other row is left to the radio listeners. Any other value hides both rows.
     */
    private void setType() {
        if (type == 1) {
            addAddictionBinding.rbMoney.setChecked(true);
            addAddictionBinding.etHours.setText("");
            addAddictionBinding.llMoney.setVisibility(View.VISIBLE);
            addAddictionBinding.etMoney.requestFocus();
        } else if (type == 2) {
            addAddictionBinding.rbTime.setChecked(true);
            addAddictionBinding.etMoney.setText("");
            addAddictionBinding.llTime.setVisibility(View.VISIBLE);
            addAddictionBinding.etHours.requestFocus();
        } else {
            addAddictionBinding.rbEvent.setChecked(true);
            addAddictionBinding.etMoney.setText("");
            addAddictionBinding.etHours.setText("");
            addAddictionBinding.llMoney.setVisibility(View.GONE);
            addAddictionBinding.llTime.setVisibility(View.GONE);
        }
    }

    private void init() {
        dbHelper = DBHelper.getInstance(AddAddictionActivity.this);
        // Size is read only when the starting intent carries it; otherwise it keeps 0.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get("Size") != null) {
            size = getIntent().getExtras().getInt("Size");
        }
    }

    private void setUpToolbar() {
        setSupportActionBar(addAddictionBinding.toolBar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        addAddictionBinding.toolBar.setTitle("Add addiction");
        addAddictionBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon acts like the back key, closing the screen without saving
                // anything.
                onBackPressed();
            }
        });
    }

    /**
     * Returns false and marks the first failing field. The name must be non-blank for every type.
     * Type 1 needs an amount above 0. Type 2 needs hours above 0 and at most 24, so "24" passes
     * while "0" and "24.5" fail. Any other type needs only the name.
     */
    private boolean checkValidation(int type) {
        if (addAddictionBinding.etName.getText().toString().trim().isEmpty()) {
            addAddictionBinding.etName.setError("Invalid value");
            return false;
        } else if (type == 1) {
            try {
                if (TextUtils.isEmpty(addAddictionBinding.etMoney.getText())
                        || Double.parseDouble(addAddictionBinding.etMoney.getText().toString()) <= 0) {
                    addAddictionBinding.etMoney.setError("Invalid value");
                    return false;
                }
            } catch (NumberFormatException e) {
                // Text that is not a number, such as "." or "1.2.3", throws while parsing and is
                // reported as an invalid value instead of crashing.
                e.printStackTrace();
                addAddictionBinding.etMoney.setError("Invalid value");
                return false;
            }
        } else if (type == 2) {
            try {
                if (TextUtils.isEmpty(addAddictionBinding.etHours.getText())
                        || Double.parseDouble(addAddictionBinding.etHours.getText().toString()) <= 0
                        || Double.parseDouble(addAddictionBinding.etHours.getText().toString()) > 24) {
                    addAddictionBinding.etHours.setError("Invalid value");
                    return false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                addAddictionBinding.etHours.setError("Invalid value");
                return false;
            }
        }

        return true;
    }

    private void openDatePicker() {
        datePickerDialog = new DatePickerDialog(AddAddictionActivity.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Choosing a date stores nothing yet; the date is handed to the time
                        // picker and kept only when a time is set.
                        openTimePicker(dayOfMonth, monthOfYear, year);
                    }
                }, mYear, mMonth, mDay);
        // Dates after today cannot be chosen, but the time picker is not limited, so today with a
        // later hour gives a quit moment in the future.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void openTimePicker(final int dayOfMonth, final int monthOfYear,
                                final int year) {
        // Created when the picker opens, so even a cancelled time pick leaves calendar non-null,
        // holding the moment the picker opened.
        calendar = Calendar.getInstance();
        // Opens at mHour:mMinute with a 12-hour clock, since the last argument is false.
        TimePickerDialog timePickerDialog = new TimePickerDialog(AddAddictionActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // set replaces only year through minute, so seconds and milliseconds keep the
                // values from when the picker opened.
                calendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute);
                String pickedDt = AppConstants.simpleDateFormat.format(calendar.getTime());
                dialogSelectDateBinding.txtDate.setText(pickedDt);
                // Stored so the next date or time picker opens on this choice.
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                mHour = hourOfDay;
                mMinute = minute;
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the done action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.done_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.done) {
            // The type is re-read from the radio buttons because tapping a button changes the
            // selection without updating the type field.
            if (addAddictionBinding.rbMoney.isChecked()) {
                type = 1;
            } else if (addAddictionBinding.rbTime.isChecked()) {
                type = 2;
            } else {
                type = 3;
            }
            // Invalid input stops here with an error on the field, so the date dialog opens only
            // for a complete form.
            if (checkValidation(type)) {
                openSelectDateDialog();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void openSelectDateDialog() {
        // A new binding and dialog are made on each call, replacing dialogSelectDateBinding so the
        // pickers write into the dialog now shown.
        dialogSelectDateBinding = DataBindingUtil.inflate(LayoutInflater.from(AddAddictionActivity.this), R.layout.dialog_select_date, null, false);
        Dialog dialog = new Dialog(AddAddictionActivity.this);
        dialog.setContentView(dialogSelectDateBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // The label always starts from currentCalendar, even when calendar still holds a pick from
        // an earlier opening of this dialog, which saveData would use.
        String pickedDt = AppConstants.simpleDateFormat.format(currentCalendar.getTime());
        dialogSelectDateBinding.txtDate.setText(pickedDt);
        dialogSelectDateBinding.txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker();
            }
        });

        dialogSelectDateBinding.dialogSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveData finishes the activity only when the form is valid; the dialog is
                // dismissed either way.
                saveData();
                dialog.dismiss();
            }
        });
        dialogSelectDateBinding.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    private void saveData() {
        // Type and validation are repeated because the form is read afresh here rather than
        // relying on the earlier check.
        if (addAddictionBinding.rbMoney.isChecked()) {
            type = 1;
        } else if (addAddictionBinding.rbTime.isChecked()) {
            type = 2;
        } else {
            type = 3;
        }
        if (checkValidation(type)) {
            int hour = 0;
            int minute = 0;
            switch (type) {
                case 1:
                    money = Double.parseDouble(addAddictionBinding.etMoney.getText().toString());
                    break;

                case 2:
                    hours = Double.parseDouble(addAddictionBinding.etHours.getText().toString());
                    // Total minutes are truncated to int before splitting. For example, 1.5 gives
                    // 90, so hour 1 and minute 30; 0.26 gives 15.6, truncated to 15, so hour 0 and
                    // minute 15.
                    hour = (int) (hours * 60) / 60;
                    minute = (int) (hours * 60) % 60;
                    break;

                // Event goals keep hour and minute at 0 and save money as it stands.
                default:
                    break;
            }

            Addiction addiction = new Addiction();
            // A random UUID string becomes the addiction id, the kind of string the DAO's
            // per-addiction queries take.
            addiction.setAddictionId(UUID.randomUUID().toString());
            addiction.setAddictionName(addAddictionBinding.etName.getText().toString());
            addiction.setGoalType(type);
            addiction.setIconName(iconName);
            addiction.setWeeklyAmount(money);
            addiction.setHours(hour);
            addiction.setMinutes(minute);
            addiction.setOrder(size);
            // A time picker that was opened wins over the creation moment.
            if (calendar != null) {
                addiction.setQuiteDateTime(calendar.getTimeInMillis());
            } else {
                addiction.setQuiteDateTime(currentCalendar.getTimeInMillis());
            }

            // Whole days since the quit moment, truncated toward zero. A quit 3 days and 5 hours
            // ago gives 3, and a quit moment less than a day in the future gives 0.
            long diff = (System.currentTimeMillis() - addiction.getQuiteDateTime());
            int diffDays = (int) TimeUnit.MILLISECONDS.toDays(diff);
            addiction.setTimePeriod(AppConstants.getDayMilli(diffDays));
            // The insert runs directly in this click handler, before the result is set.
            dbHelper.daoAccess().addAddiction(addiction);

            final List<Addiction> addictionArrayList = new ArrayList<>();
            addictionArrayList.add(addiction);
            // The new record goes back in the "Addiction" extra with RESULT_OK, so the starting
            // screen receives it.
            Intent intent = new Intent();
            intent.putExtra("Addiction", addiction);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
