/*
 * Supplies the views for a carousel of CarouseModel items. Each tab indicator is inflated from the
 * shared circle layout and given its own background drawable. Each page is an ImageView that fills
 * the container, and convert loads the model's poster into it.
 */
package cn.solraren.job.customer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.adapter.BaseBannerAdapter;
import cn.solraren.job.library.kit.ImageUtils;
import cn.solraren.job.library.model.CarouseModel;

import com.zhy.autolayout.utils.AutoUtils;

public class HomeBannerAdapter extends BaseBannerAdapter<CarouseModel> {


	@Override
	public View getViewForrBannerTab(ViewGroup container, int position) {
		View convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_circle, container, false);
		// The layout's background is replaced after inflation, so these indicators differ from
		// ComPicBannerAdapter's, which inflates the same layout unchanged.
		convertView.setBackgroundResource(R.drawable.bg_circle5_selector);
		AutoUtils.auto(convertView);
		return convertView;
	}

	@Override
	public View getViewForBannerPage(ViewGroup container, int position) {
		ImageView imageView = new ImageView(container.getContext());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		imageView.setLayoutParams(params);
		return imageView;
	}

	@Override
	public void convert(View convertView, int position, CarouseModel model) {
		((ImageView) convertView).setScaleType(ImageView.ScaleType.CENTER_CROP);
		ImageUtils.showBannerPic((ImageView) convertView, model.getPoster());
	}
}
