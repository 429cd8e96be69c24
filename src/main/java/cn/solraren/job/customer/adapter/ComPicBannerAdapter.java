/*
 * Supplies the views for a banner of company pictures given as plain strings. Each tab gets an
 * inflated, screen-scaled indicator and each page gets an ImageView. convert loads the string into
 * that page through ImageUtils.showBannerPic.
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

import com.zhy.autolayout.utils.AutoUtils;

public class ComPicBannerAdapter extends BaseBannerAdapter<String> {


	@Override
	public View getViewForrBannerTab(ViewGroup container, int position) {
		View convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_circle, container, false);
		// AutoUtils.auto rescales the inflated indicator's dimensions to the current screen.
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
	public void convert(View convertView, int position, String model) {
		((ImageView) convertView).setScaleType(ImageView.ScaleType.CENTER);
		ImageUtils.showBannerPic((ImageView) convertView, model);
	}
}
