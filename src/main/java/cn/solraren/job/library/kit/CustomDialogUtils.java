/*
 * Opens the app's selection and confirmation dialogs: wheel pickers over Dictionary lists, date
 * pickers, a two-choice sheet for map or phone actions, and an exit confirmation. Each wheel
 * method builds a CustomWheelDialog from a prompt, a list and the currently selected key. It hands
 * the dialog the caller's callback and attaches it to the given FragmentManager, and the chosen
 * item reaches the caller only through that callback. The date methods share one TimePickerDialog
 * configuration and differ only in the range, starting value and wheel columns they pass in. The
 * class keeps no fields, so calls share no state.
 */
package cn.solraren.job.library.kit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;

import cn.solraren.job.library.R;
import cn.solraren.job.library.dialog.AbstractAlertDialog;
import cn.solraren.job.library.dialog.CustomAlertDialog;
import cn.solraren.job.library.dialog.CustomDialog;
import cn.solraren.job.library.dialog.CustomWheelDialog;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.viewmodel.IndustryModel;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class CustomDialogUtils {

    /**
     * Sex picker. selectKey is handed to setListToId together with the list, so it should be a key
     * from Dictionary.sexLiList. setCancelable(true) lets the user close the dialog without
     * choosing anything.
     */
    public static void showSexDialog(String selectKey, FragmentManager fm, CustomWheelDialog.IDialogCallBack callBack) {
        CustomWheelDialog dialog = new CustomWheelDialog.Builder()
                .setTopTips("请选择性别")
                .setListToId(Dictionary.sexLiList, selectKey)
                .build();
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        // show() adds the dialog with an ordinary commit(). It must therefore run before the host
        // has saved its instance state, or the FragmentManager throws IllegalStateException. The
        // class name serves as the fragment tag, so every CustomWheelDialog shares that same tag.
        dialog.show(fm, dialog.getClass().getName());
    }

    /**
     * Education picker. It has the same build-and-show sequence as showSexDialog, but its keys
     * come from Dictionary.xueLiList.
     */
    public static void showXueLiDialog(String selectKey, FragmentManager fm, CustomWheelDialog.IDialogCallBack callBack) {
        CustomWheelDialog dialog = new CustomWheelDialog.Builder()
                .setTopTips("请选择学历")
                .setListToId(Dictionary.xueLiList, selectKey)
                .build();
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        dialog.show(fm, dialog.getClass().getName());
    }

    /**
     * Work-experience picker over Dictionary.workYearList. It also uses plain show(), so it has
     * the same saved-state precondition as showSexDialog.
     */
    public static void showWorkYearDialog(String selectKey, FragmentManager fm, CustomWheelDialog.IDialogCallBack callBack) {
        CustomWheelDialog dialog = new CustomWheelDialog.Builder()
                .setTopTips("请选择工作经验")
                .setListToId(Dictionary.workYearList, selectKey)
                .build();
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        dialog.show(fm, dialog.getClass().getName());
    }


    /**
     * Job-seeking status picker. From here on, most wheel methods attach the dialog through an
     * explicit FragmentTransaction rather than show().
     */
    public static void showPosStatusDialog(String selectKey, FragmentManager fm, CustomWheelDialog.IDialogCallBack callBack) {
        CustomWheelDialog dialog = new CustomWheelDialog.Builder()
                .setTopTips("请选择求职状态")
                .setListToId(Dictionary.posStatusList, selectKey)
                .build();
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        // isAdded() is checked on the freshly built instance. When it is false, the dialog is
        // added as a tagged fragment with no container; a DialogFragment displays its own window,
        // so it still appears.
        if (!dialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, dialog.getClass().getName());
            // commitAllowingStateLoss lets the add go through even after onSaveInstanceState. The
            // cost is that the dialog is missing from that saved state, so it will not reappear if
            // the host is recreated from it.
            ft.commitAllowingStateLoss();
        } else {
            dialog.show(fm, dialog.getClass().getName());
        }
    }

    /**
     * Job-type picker over Dictionary.posTypeList, attached through the same transaction path as
     * showPosStatusDialog.
     */
    public static void showPosTypeDialog(String selectKey, FragmentManager fm, CustomWheelDialog.IDialogCallBack callBack) {
        CustomWheelDialog dialog = new CustomWheelDialog.Builder()
                .setTopTips("请选择职位类型")
                .setListToId(Dictionary.posTypeList, selectKey)
                .build();
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        if (!dialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, dialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            dialog.show(fm, dialog.getClass().getName());
        }
    }

    /**
     * Shows the same prompt as showPosTypeDialog but reads Dictionary.posTypeCodeList. A key valid
     * for the other list need not select anything here, so callers must pass a key from this list.
     */
    public static void showPosTypeCodeDialog(String selectKey, FragmentManager fm, CustomWheelDialog.IDialogCallBack callBack) {
        CustomWheelDialog dialog = new CustomWheelDialog.Builder()
                .setTopTips("请选择职位类型")
                .setListToId(Dictionary.posTypeCodeList, selectKey)
                .build();
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        if (!dialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, dialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            dialog.show(fm, dialog.getClass().getName());
        }
    }

    /**
     * Expected-salary picker. It reads Dictionary.salaryNewList, so selectKey must be one of that
     * list's keys.
     */
    public static void showSalaryDialog(String selectKey, FragmentManager fm, CustomWheelDialog.IDialogCallBack callBack) {
        CustomWheelDialog dialog = new CustomWheelDialog.Builder()
                .setTopTips("请选择期望月薪")
                .setListToId(Dictionary.salaryNewList, selectKey)
                .build();
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        if (!dialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, dialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            dialog.show(fm, dialog.getClass().getName());
        }
    }

    /**
     * Start-date-availability picker over Dictionary.comeTimeList. It offers fixed choices from
     * the dictionary, not calendar dates.
     */
    public static void showComeTimeDialog(String selectKey, FragmentManager fm, CustomWheelDialog.IDialogCallBack callBack) {
        CustomWheelDialog dialog = new CustomWheelDialog.Builder()
                .setTopTips("请选择到岗时间")
                .setListToId(Dictionary.comeTimeList, selectKey)
                .build();
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        if (!dialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, dialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            dialog.show(fm, dialog.getClass().getName());
        }
    }


    public static void showSpecialtyDialog(String selectKey, FragmentManager fm, CustomWheelDialog.IDialogCallBack callBack) {
    }

    /**
     * Company-size picker. Its list comes from the Dictionary.getCompanyScanUnLimit() method,
     * which is called again every time the dialog opens rather than read from a static field.
     */
    public static void showGuiMoDialog(String selectKey, FragmentManager fm, CustomWheelDialog.IDialogCallBack callBack) {
        CustomWheelDialog dialog = new CustomWheelDialog.Builder()
                .setTopTips("请选择公司规模")
                .setListToId(Dictionary.getCompanyScanUnLimit(), selectKey)
                .build();
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        if (!dialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, dialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            dialog.show(fm, dialog.getClass().getName());
        }
    }

    public static void showInvoiceDialog(String selectKey, FragmentManager fm, CustomWheelDialog.IDialogCallBack callBack) {
        CustomWheelDialog dialog = new CustomWheelDialog.Builder()
                .setTopTips("请选择发票类型")
                .setListToId(Dictionary.timeFrameList, selectKey)
                .build();
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        dialog.show(fm, dialog.getClass().getName());
    }

    /**
     * Company-type picker. Like showGuiMoDialog, it fetches its list from a Dictionary method on
     * each call.
     */
    public static void showXingZhiDialog(String selectKey, FragmentManager fm, CustomWheelDialog.IDialogCallBack callBack) {
        CustomWheelDialog dialog = new CustomWheelDialog.Builder()
                .setTopTips("请选择公司性质")
                .setListToId(Dictionary.getCompanyNatureUnLimit(), selectKey)
                .build();
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        if (!dialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, dialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            dialog.show(fm, dialog.getClass().getName());
        }
    }

    /**
     * Date picker that ends at the current instant. The lower bound is midnight at the start of
     * 1900-01-01, which Joda parses in the default time zone. The upper bound is DateTime.now() at
     * call time, so the picker cannot go past the moment it was opened, even if it stays open
     * across midnight.
     */
    public static void showTimeDialog(Context context, FragmentManager fm, long currentTimeMillis, OnDateSetListener onDateSetListener) {
        long minMillis = new DateTime("1900-01-01").getMillis();
        long maxMillis = DateTime.now().getMillis();
        showTimeDialog(context, fm, minMillis, maxMillis, currentTimeMillis, onDateSetListener);
    }

    /**
     * General date picker with year, month and day wheels; the caller supplies both bounds and the
     * starting value.
     */
    public static void showTimeDialog(Context context, FragmentManager fm, long minMillis, long maxMillis, long currentTimeMillis, OnDateSetListener onDateSetListener) {
        // The bounds are passed on unchecked, so minMillis should not exceed maxMillis. A
        // currentTimeMillis of 0 or less means no preset, so passing 0 opens the wheels on
        // System.currentTimeMillis(); any positive value is used as given. setCyclic(false) stops
        // the wheels from wrapping past their first and last values.
        TimePickerDialog mTimePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(onDateSetListener)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(minMillis)
                .setMaxMillseconds(maxMillis)
                .setCurrentMillseconds(currentTimeMillis <= 0 ? System.currentTimeMillis() : currentTimeMillis)
                .setThemeColor(ContextCompat.getColor(context, R.color.textColorStandardOpacity3))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(context, R.color.textColorStandardOpacity2))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(context, R.color.textColorStandard))
                .setWheelItemTextSize(18)
                .build();
        // Uses the same add-with-commitAllowingStateLoss path as the wheel pickers, so the picker
        // can be opened late in the host's lifecycle without throwing.
        if (!mTimePickerDialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(mTimePickerDialog, mTimePickerDialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            mTimePickerDialog.show(fm, mTimePickerDialog.getClass().getName());
        }
    }


    /**
     * Future date-and-time picker with Type.ALL instead of a date-only type. Its range runs from
     * now to two calendar months ahead. plusMonths clamps the day of month, so a start on the 31st
     * ends on the 30th when the target month has 30 days.
     */
    public static void showAfterTimeDialog(Context context, FragmentManager fm, OnDateSetListener onDateSetListener) {
        long minMillis = DateTime.now().getMillis();
        long maxMillis = DateTime.now().plusMonths(2).getMillis();
        // now() is called separately for min, max and current, so the three differ by the few
        // milliseconds between the calls. Current is read after min, so it is never earlier than
        // min, and because it is always positive the <= 0 fallback below never applies.
        long currentTimeMillis = DateTime.now().getMillis();
        TimePickerDialog mTimePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(onDateSetListener)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(minMillis)
                .setMaxMillseconds(maxMillis)
                .setCurrentMillseconds(currentTimeMillis <= 0 ? System.currentTimeMillis() : currentTimeMillis)
                .setThemeColor(ContextCompat.getColor(context, R.color.textColorStandardOpacity3))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(context, R.color.textColorStandardOpacity2))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(context, R.color.textColorStandard))
                .setWheelItemTextSize(18)
                .build();
        if (!mTimePickerDialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(mTimePickerDialog, mTimePickerDialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            mTimePickerDialog.show(fm, mTimePickerDialog.getClass().getName());
        }
    }


    /**
     * Year-and-month picker that ends at the present. It uses the same 1900 lower bound as
     * showTimeDialog but delegates to the six-argument showDateDialog, so only year and month
     * wheels appear.
     */
    public static void showNowDateDialog(Context context, FragmentManager fm, long currentTimeMillis, OnDateSetListener onDateSetListener) {
        long minMillis = new DateTime("1900-01-01").getMillis();
        long maxMillis = DateTime.now().getMillis();
        showDateDialog(context, fm, minMillis, maxMillis, currentTimeMillis, onDateSetListener);
    }

    /**
     * Has the same range, start fallback and styling as showNowDateDialog. It builds its own
     * TimePickerDialog because only this chain calls setIsToday(true), which showDateDialog has no
     * parameter for.
     */
    public static void showIsTodayNowDateDialog(Context context, FragmentManager fm, long currentTimeMillis, OnDateSetListener onDateSetListener) {
        long minMillis = new DateTime("1900-01-01").getMillis();
        long maxMillis = DateTime.now().getMillis();
        TimePickerDialog mTimePickerDialog = new TimePickerDialog.Builder()
                .setIsToday(true)
                .setCallBack(onDateSetListener)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(minMillis)
                .setMaxMillseconds(maxMillis)
                .setCurrentMillseconds(currentTimeMillis <= 0 ? System.currentTimeMillis() : currentTimeMillis)
                .setThemeColor(ContextCompat.getColor(context, R.color.textColorStandardOpacity3))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(ContextCompat.getColor(context, R.color.textColorStandardOpacity2))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(context, R.color.textColorStandard))
                .setWheelItemTextSize(18)
                .build();
        if (!mTimePickerDialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(mTimePickerDialog, mTimePickerDialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            mTimePickerDialog.show(fm, mTimePickerDialog.getClass().getName());
        }
    }

    /**
     * Year-and-month picker whose upper bound is five years past now, so it also allows future
     * months. The lower bound is again the start of 1900-01-01 in the default zone.
     */
    public static void showDateDialog(Context context, FragmentManager fm, long currentTimeMillis, OnDateSetListener onDateSetListener) {
        long minMillis = new DateTime("1900-01-01").getMillis();
        long maxMillis = DateTime.now().plusYears(5).getMillis();
        showDateDialog(context, fm, minMillis, maxMillis, currentTimeMillis, onDateSetListener);
    }

    /**
     * Shared year-and-month picker behind showNowDateDialog and the four-argument showDateDialog.
     * The <= 0 start fallback below applies here too.
     */
    public static void showDateDialog(Context context, FragmentManager fm, long minMillis, long maxMillis, long currentTimeMillis, OnDateSetListener onDateSetListener) {
        TimePickerDialog mTimePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(onDateSetListener)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("日期选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(minMillis)
                .setMaxMillseconds(maxMillis)
                .setCurrentMillseconds(currentTimeMillis <= 0 ? System.currentTimeMillis() : currentTimeMillis)
                .setThemeColor(ContextCompat.getColor(context, R.color.textColorStandardOpacity3))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(ContextCompat.getColor(context, R.color.textColorStandardOpacity2))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(context, R.color.textColorStandard))
                .setWheelItemTextSize(18)
                .build();

        if (!mTimePickerDialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(mTimePickerDialog, mTimePickerDialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            mTimePickerDialog.show(fm, mTimePickerDialog.getClass().getName());
        }
    }

    /**
     * Lets the user pick a map app for the address. context and address are final because the
     * anonymous callback captures them.
     */
    public static void showMapDialog(final Context context, FragmentManager fm, final String address) {
        final CustomAlertDialog alertDialog = new CustomAlertDialog.Builder()
                .setTopTips("您可以选择使用以下地图定位此地址")
                .setList(new String[]{"百度地图", "高德地图"})
                .build();
        alertDialog.setCancelable(true);
        alertDialog.setIDialogCallBack(new AbstractAlertDialog.IDialogCallBack<String>() {
            @Override
            public void onClickCallBack(String item, int position) {
                // position is the index into the array given to setList, so reordering the two
                // labels requires swapping these branches. Any other position does nothing.
                if (position == 0) {
                    MapUtils.startBaiduMap(context, address);
                } else if (position == 1) {
                    MapUtils.startGaodeMap(context, address);
                }
            }
        });
        if (!alertDialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(alertDialog, alertDialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            alertDialog.show(fm, alertDialog.getClass().getName());
        }
    }

    /**
     * Offers texting or calling the given number. No setTopTips call is made, unlike
     * showMapDialog.
     */
    public static void showPhoneDialog(final Context context, FragmentManager fm, final String phone) {
        final CustomAlertDialog alertDialog = new CustomAlertDialog.Builder()
                .setList(new String[]{"发短信", "打电话"})
                .build();
        alertDialog.setCancelable(true);
        alertDialog.setIDialogCallBack(new AbstractAlertDialog.IDialogCallBack<String>() {
            @Override
            public void onClickCallBack(String item, int position) {
                if (position == 0) {
                    // ACTION_SENDTO with a smsto: URI opens a messaging app addressed to the
                    // number. ACTION_DIAL with a tel: URI only pre-fills the dialer, so the user
                    // must still confirm the call. Both are started from the captured context.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
                    context.startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    context.startActivity(intent);
                }
            }
        });
        if (!alertDialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(alertDialog, alertDialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            alertDialog.show(fm, alertDialog.getClass().getName());
        }
    }

    /**
     * Industry picker. Its items come from Dictionary.findIndustries(null) on every call.
     */
    public static void showHangYeDialog(String selectKey, FragmentManager fm, CustomWheelDialog.IDialogCallBack callBack) {
        List<IndustryModel> industryModels = Dictionary.findIndustries(null);
        // The models are copied into a List<ItemData>, the element type handed to setListToId;
        // each IndustryModel is an ItemData. A null or empty result leaves the list empty, so the
        // wheel opens with no entries instead of throwing.
        List<ItemData> list = new ArrayList<>();
        if (industryModels != null && !industryModels.isEmpty()) {
            list.addAll(industryModels);
        }
        CustomWheelDialog dialog = new CustomWheelDialog.Builder()
                .setTopTips("选择所属行业")
                .setListToId(list, selectKey)
                .build();
        dialog.setCancelable(true);
        dialog.setIDialogCallBack(callBack);
        if (!dialog.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, dialog.getClass().getName());
            ft.commitAllowingStateLoss();
        } else {
            dialog.show(fm, dialog.getClass().getName());
        }
    }


    /**
     * Exit confirmation. context must be an Activity, because the 退出 button casts it and calls
     * finish(); any other Context causes a ClassCastException when that button is tapped.
     */
    public static void showCreateMiniResumeDialog(final Context context) {
        String title = "确认退出";
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage("退出后，可到简历模块继续完善");
        builder.setPositiveButtonColor(R.color.colorAccent);
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((Activity) context).finish();
            }
        });
        // The 继续完善 button only dismisses the dialog and leaves the current screen open.
        // setPositiveButtonColor above passes a color resource id, not a resolved color.
        builder.setPositiveButton("继续完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
