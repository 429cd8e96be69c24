/*
 * Lists search results for one menu key and opens a tapped article in a web view. newInstance
 * stores the key under "ID", and newP reads it back to build the presenter. The fragment therefore
 * needs to be created through newInstance so the argument exists when newP runs.
 */
package cn.solraren.job.customer.ui.sousou;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.base.ExtendWebViewActivity;
import cn.solraren.job.customer.ui.present.SousouListPresent;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.kit.ImageUtils;
import cn.solraren.job.library.model.SousouModel;
import cn.solraren.job.library.service.ShareAppModel;
import cn.solraren.job.library.ui.base.ListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class SousouListFragment extends ListFragment<SousouModel, SousouListPresent> {

    public static SousouListFragment newInstance(String resumeId) {
        SousouListFragment fragment = new SousouListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID",  resumeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Taps on items without an article URL do nothing. Otherwise an analytics event with the
        // login state and article id is logged, and the article opens with a share model carrying
        // its URL, title and note.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                final SousouModel infoModel = (SousouModel) adapter.getItem(position);
                if (!TextUtils.isEmpty(infoModel.getArticleURL())) {
                    Map<String, String> eventMap = new HashMap<>();
                    eventMap.put("login", GApplication.getContext().isLoginSuccess() ? "登录" : "未登录");
                    // Concatenation with an empty string turns the id into the String the event
                    // map requires.
                    eventMap.put("articleId",  "" + infoModel.getId());
                    MobclickAgent.onEvent(context, "APPC110_up_article", eventMap);

                    ShareAppModel app = new ShareAppModel(infoModel.getArticleURL());
                    app.setTitle(infoModel.getTitle());
                    app.setContent(infoModel.getNote());
                    ExtendWebViewActivity.launch(context, infoModel.getArticleURL(), app);
                }
            }
        });
    }

    @Override
    public SouInfoAdapter getBaseAdapter() {
        return new SouInfoAdapter();
    }

    @Override
    public SousouListPresent newP() {
        return new SousouListPresent(getArguments().getString("ID"));
    }

    class SouInfoAdapter extends BaseQuickAdapter<SousouModel, AutoBaseViewHolder> {

        public SouInfoAdapter() {
            super(R.layout.item_sou_info);
        }

        @Override
        protected void convert(AutoBaseViewHolder helper, SousouModel item) {
            helper.setText(R.id.title, item.getTitle());
            ImageUtils.showPic((ImageView) helper.getView(R.id.pic),  item.getPicURL());
        }
    }
}
