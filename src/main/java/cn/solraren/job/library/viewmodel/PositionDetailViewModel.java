/*
 * Extends PositionInfoViewModel with values that only the detail view needs: applied, favourite,
 * IM availability and the share URL, all read from a PositionDetailModel. The inherited formatters
 * work on the info model taken out of that detail model.
 */
package cn.solraren.job.library.viewmodel;

import cn.solraren.job.library.model.PositionDetailModel;

public class PositionDetailViewModel extends PositionInfoViewModel {

    private PositionDetailModel mDetailModel;

    public PositionDetailViewModel(PositionDetailModel model) {
        // The super call must run first, so the info model is read from the detail model before
        // the detail model is stored. The argument must be non-null because getInfoModel is called
        // on it.
        super(model.getInfoModel());
        mDetailModel = model;
    }

    public boolean isHasApply() {
        return mDetailModel.isHasApply();
    }

    public boolean isFavorites() {
        return mDetailModel.isFavority();
    }

    public boolean isIMEnable() {
        return mDetailModel.isIM();
    }

    public String getJobShareUrl() {
        return mDetailModel.getJobShareUrl();
    }

    public PositionDetailModel getDetailModel() {
        return mDetailModel;
    }
}
