// Stand-in for jzxiang's pickerview library (com.jzxiang.pickerview): the wheels a TimePickerDialog shows.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY, YEAR_MONTH
}
