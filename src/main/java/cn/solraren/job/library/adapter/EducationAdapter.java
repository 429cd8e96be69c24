/*
 * Binds EducationModel rows through an EducationViewModel. The layout id chooses between the
 * editable row and display rows. In display rows, mType chooses COMPLEX, which shows the major and
 * hides the shape and xueli views, or SIMPLE, which hides the major and shows xueLi() with the
 * shape view.
 */
package cn.solraren.job.library.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.solraren.job.library.R;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.model.EducationModel;
import cn.solraren.job.library.viewmodel.EducationViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class EducationAdapter extends BaseQuickAdapter<EducationModel,AutoBaseViewHolder> {
	public  static  final  int SIMPLE = 0;
	public  static  final  int COMPLEX = 1;

	/**
	 * Constructors without a type argument leave this at SIMPLE.
	 */
	private  int mType = SIMPLE;


	public EducationAdapter( @LayoutRes int layoutResId) {
		super(layoutResId);
	}
	public EducationAdapter( int type,@LayoutRes int layoutResId) {
		super(layoutResId);
		this.mType = type;
	}


	public EducationAdapter( int type,@LayoutRes int layoutResId, @Nullable List<EducationModel> data) {
		super(layoutResId, data);
		this.mType = type;
	}

	public EducationAdapter( @LayoutRes int layoutResId, @Nullable List<EducationModel> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(AutoBaseViewHolder helper, EducationModel item) {
		EducationViewModel educationViewModel = new EducationViewModel(item);
		// The edit layout ignores mType and always shows time, school and major.
		if(mLayoutResId == R.layout.resume_educ_edit) {
			helper.setText(R.id.time, educationViewModel.time());
			helper.setText(R.id.school_name,educationViewModel.schoolName());
			helper.setText(R.id.major,educationViewModel.major());
			// Hides the divider on the last row; with 3 rows, layout position 2 hides it and
			// positions 0 and 1 show it.
			helper.setVisible(R.id.line,helper.getLayoutPosition()  == getItemCount()-1?false:true);
			// Registers the edit view as a child click, so the adapter's child-click listener
			// receives it, not the row click.
			helper.addOnClickListener(R.id.edit);
		}else{
			helper.setText(R.id.time, educationViewModel.time());
			helper.setText(R.id.school_name,educationViewModel.schoolName());


			if(mType == COMPLEX){
				helper.setVisible(R.id.major,true);

				helper.setText(R.id.major,educationViewModel.major());
				helper.setVisible(R.id.shape_iv,false);
				helper.setVisible(R.id.xueli,false);
			}else{
				helper.setVisible(R.id.major,false);

				helper.setText(R.id.xueli,educationViewModel.xueLi());
				helper.setVisible(R.id.shape_iv,true);

				helper.setVisible(R.id.xueli,true);
			}

		}
	}
}
