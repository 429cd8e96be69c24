/*
 * Binds SchoolPracticesModel rows. With the resume_work_edit layout it shows the date range,
 * position name and description, a divider except on the last row, and an edit child click. Other
 * layouts use mType: COMPLEX shows "company · position", the department and description, and hides
 * the category and industry rows. SIMPLE shows only the date range and "company · position" and
 * hides work_info. Dates go through formatDate, which rewrites timestamps as year.month.
 */
package cn.solraren.job.library.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.solraren.job.library.R;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.model.SchoolPracticesModel;
import cn.solraren.job.library.utils.JodaTimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SchoolPracticesAdapter extends BaseQuickAdapter<SchoolPracticesModel, AutoBaseViewHolder> {

	public  static  final int SIMPLE = 0;
	public  static  final   int COMPLEX = 1;

	private  int   mType = SIMPLE;

	public SchoolPracticesAdapter( @LayoutRes int layoutResId) {
		super(layoutResId);
	}
	public SchoolPracticesAdapter( int type , @LayoutRes int layoutResId) {
		super(layoutResId);
		mType = type;
	}


	public SchoolPracticesAdapter( int type, @LayoutRes int layoutResId, @Nullable List<SchoolPracticesModel> data) {
		super(layoutResId, data);
		mType = type;
	}

	public SchoolPracticesAdapter( @LayoutRes int layoutResId, @Nullable List<SchoolPracticesModel> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(AutoBaseViewHolder helper, SchoolPracticesModel item) {
		// In this branch mType has no effect.
		if(mLayoutResId == R.layout.resume_work_edit) {
			helper.setText(R.id.work_time, formatDate(item.getStartDate(), item.getEndDate()));
			helper.setText(R.id.work_pos,item.getZhiwU_NAME());
			helper.setText(R.id.work_content,item.getDes());
			helper.setVisible(R.id.line,helper.getLayoutPosition() == getItemCount()-1?false:true);
			helper.addOnClickListener(R.id.edit);
		}else {
			if (mType == COMPLEX) {
				helper.setText(R.id.work_time, formatDate(item.getStartDate(), item.getEndDate()));
				helper.setText(R.id.work_pos, item.getCompany() + " · " + item.getZhiwU_NAME());
				helper.setVisible(R.id.work_info, true);
				helper.setText(R.id.work_depart, item.getBumeN_NAME());

				// These rows belong to the layout but are hidden for this item type.
				helper.setVisible(R.id.work_category_ll, false);
				helper.setVisible(R.id.work_industry_ll, false);
				helper.setText(R.id.work_content, item.getDes());
			} else {
				helper.setText(R.id.work_time, formatDate(item.getStartDate(), item.getEndDate()));
				helper.setText(R.id.work_pos, item.getCompany() + " · " + item.getZhiwU_NAME());
				helper.setVisible(R.id.work_info, false);
			}
		}

	}
	/**
	 * Builds "start-end" in year.month form, for example "2015-09-01T00:00:00" and
	 * "2019-06-30T00:00:00" give "2015.09-2019.06". An empty end gives "2015.09-", an empty start
	 * gives just "2019.06", and both empty give "".
	 */
	private  String formatDate(String start,String end){
		StringBuffer sb = new StringBuffer();
		if(!TextUtils.isEmpty(start)){
			sb.append(JodaTimeUtils.formatTime(start, "yyyy-MM-dd'T'HH:mm:ss", "yyyy.MM"));
			sb.append("-");
		}
		if(!TextUtils.isEmpty(end)) {
			sb.append(JodaTimeUtils.formatTime(end, "yyyy-MM-dd'T'HH:mm:ss","yyyy.MM"));
		}
		return sb.toString();
	}
}
