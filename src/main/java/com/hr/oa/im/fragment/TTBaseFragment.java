/*
 * Base class for the IM fragments. onCreate inflates a shared root holding a top bar and a search
 * bar, and both start hidden. Subclasses inflate their own content into mRootView and use the
 * protected helpers to show the bar and set its title, buttons and background. EventBus use is
 * opt-in: useEventBus is checked in onViewCreated to register, and onDestroyView unregisters
 * whenever the fragment is registered.
 */
package com.hr.oa.im.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.utils.Logger;
import com.hr.oa.utils.ToastUtil;

import de.greenrobot.event.EventBus;

public abstract class TTBaseFragment extends Fragment {
	/**
	 * Static and created for this base class, so every subclass logs through the same logger.
	 */
	protected static  Logger logger = Logger.getLogger(TTBaseFragment.class);
    protected ViewGroup mRootView;
    protected ViewGroup mTopBar;

	protected LinearLayout topLeftContainerLayout;
	protected TextView topTitleTxt;
	protected ImageView topLeftBtn;
	protected TextView topLeftTitleTxt;

	protected LinearLayout topRightContainerLayout;
	protected TextView topRightTitleTxt;
	protected ImageView topRightBtn;

	protected LinearLayout searchLayout;
	protected TextView topSearchEdt;

	protected ImageView iv_chatting_add;

	protected float x1 = 0;
    protected float x2 = 0;
    protected float y1 = 0;
    protected float y2 = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated with no parent, so the root stays detached. Subclasses inflate into it in
		// onCreateView, which requires super.onCreate to have run first.
		mRootView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.tt_fragment_base, null);
		mTopBar = (ViewGroup) mRootView.findViewById(R.id.topbar);

		topLeftContainerLayout = (LinearLayout) mRootView.findViewById(R.id.top_left_container);
		topTitleTxt = (TextView) mRootView.findViewById(R.id.base_fragment_title);
		topLeftBtn = (ImageView) mRootView.findViewById(R.id.left_btn);
		topLeftTitleTxt = (TextView) mRootView.findViewById(R.id.left_txt);

		topRightContainerLayout = (LinearLayout) mRootView.findViewById(R.id.top_right_container);
		topRightTitleTxt = (TextView) mRootView.findViewById(R.id.right_txt);
		topRightBtn = (ImageView) mRootView.findViewById(R.id.right_btn);

		searchLayout = (LinearLayout) mRootView.findViewById(R.id.searchbar);
		topSearchEdt = (TextView) mRootView.findViewById(R.id.search_input);

		iv_chatting_add = (ImageView)mRootView.findViewById(R.id.iv_chatting_add);
		// Both bars start hidden; subclasses call showTopBar or showSearchFrameLayout to reveal
		// them.
		mTopBar.setVisibility(View.GONE);
		searchLayout.setVisibility(View.GONE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		// A view can have only one parent, so a root left attached from an earlier view creation
		// is detached before it is returned.
		if(mRootView!=null && mRootView.getParent()!=null)
		{
			((ViewGroup)mRootView.getParent()).removeView(mRootView);
		}
		return mRootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registration happens only here, so useEventBus is consulted once per view creation.
		if(useEventBus())
		{
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onActivityCreated(Bundle bundle) {
		logger.d("Fragment onActivityCreate:" + getClass().getName());
		super.onActivityCreated(bundle);
	}

	protected void setTopTitleBold(String title) {
		if (title != null) {
			String temp = title;
			// Titles longer than 12 characters keep their first 11 plus "...": a 15-character
			// title becomes 14 characters. A title of exactly 12 characters is kept whole.
			if (title.length() > 12) {
				temp = title.substring(0, 11);
				temp += "...";
			}
			topTitleTxt.getPaint().setFakeBoldText(true);
			topTitleTxt.setText(temp);
			topTitleTxt.setVisibility(View.VISIBLE);
		}
	}

    protected void setTopTitle(String title) {
        if (title != null) {
            String temp = title;
            if (title.length() > 12) {
                temp = title.substring(0, 11);
                temp += "...";
            }
            topTitleTxt.setText(temp);
            topTitleTxt.setVisibility(View.VISIBLE);
        }
    }

    protected void setTopTitle(String title, int notify) {
        if (title != null) {
            String temp = title;
            if (title.length() > 12) {
                temp = title.substring(0, 11);
                temp += "...";
            }

            // Example: "Chat" with notify 5 gives "Chat(5)", with 150 gives "Chat(99+)", and with
            // 0 or a negative count gives "Chat".
            if (notify > 0) {
                String num = "";
                if (notify > 99) {
                    num = "99+";
                } else {
                    num = Integer.toString(notify);
                }

                temp += "(" + num + ")";
            }

            topTitleTxt.setText(temp);
            topTitleTxt.setVisibility(View.VISIBLE);
        }
    }

	protected void hideTopTitle() {
		topTitleTxt.setVisibility(View.GONE);
	}

	protected void setTopLeftButton(int id) {
		// A resource id of 0 or less is ignored and leaves the current image and visibility
		// unchanged.
		if (id > 0) {
			topLeftBtn.setImageResource(id);
			topLeftBtn.setVisibility(View.VISIBLE);
		}
	}

	protected void setTopLeftButtonPadding(int l, int t, int r, int b) {
		topLeftBtn.setPadding(l, t, r, b);
	}

	protected void hideTopLeftButton() {
		topLeftBtn.setVisibility(View.GONE);
	}

	protected void setTopLeftText(String txt) {
		if (txt != null) {
			topLeftTitleTxt.setText(txt);
			topLeftTitleTxt.setVisibility(View.VISIBLE);
		}
	}

	protected void setTopLeftText(String txt, int notify) {
		if (txt != null) {
			String tmp = txt;
			// Truncates the same way as setTopTitle before any count suffix is added, so the
			// suffix is never cut off.
			if(txt.length()>12) {
				tmp = txt.substring(0, 11);
				tmp += "...";
			}
			if (notify > 0) {
				String num = "";
				if (notify > 99) {
					num = "99+";
				} else {
					num = Integer.toString(notify);
				}

				tmp += "(" + num + ")";
			}

			topLeftTitleTxt.setText(tmp);
			topLeftTitleTxt.setVisibility(View.VISIBLE);
		}
	}

    protected void setTopRightText(String txt) {
        if (txt != null) {
            topRightTitleTxt.setText(txt);
            topRightTitleTxt.setVisibility(View.VISIBLE);
        }
    }

	protected void setTopRightButton(int id) {
		if (id > 0) {
			topRightBtn.setImageResource(id);
			topRightBtn.setVisibility(View.VISIBLE);
		}
	}

	protected void hideTopRightButton() {
		topRightBtn.setVisibility(View.GONE);
	}

	protected void setTopBarBackground(int id) {
		// A resource id of 0 or less leaves the current background unchanged.
		if (id > 0) {
			mTopBar.setBackgroundResource(id);
		}
	}

	protected void setTopBarBackground(String color) {
		// Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
		// missing '#'.
		mTopBar.setBackgroundColor(Color.parseColor(color));
	}

	protected void showTopBar() {
		mTopBar.setVisibility(View.VISIBLE);
	}

	protected void hideTopBar() {
		mTopBar.setVisibility(View.GONE);
	}

	protected void showSearchFrameLayout() {
		// isShown is also false when an ancestor is hidden; in that case visibility is set anyway.
		if (!searchLayout.isShown()) {
			searchLayout.setVisibility(View.VISIBLE);
		}
	}

	protected void hideSearchFrameLayout() {
		searchLayout.setVisibility(View.GONE);
	}

	protected void setSearchClickable(boolean clickable){
		searchLayout.setClickable(clickable);
	}

	protected void showRightAdd() {
		iv_chatting_add.setVisibility(View.VISIBLE);
	}
	protected void hideRightAdd() {
		iv_chatting_add.setVisibility(View.GONE);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		// Checking isRegistered lets every subclass pass through here, whether or not it opted
		// into EventBus.
		if(EventBus.getDefault().isRegistered(this))
		{
			EventBus.getDefault().unregister(this);
		}
		super.onDestroyView();
	}

	public void showToast(String msg) {
		ToastUtil.toastShortShow(getActivity(), msg);
	}

	public void showToast(int resId) {
		ToastUtil.toastShortShow(getActivity(), resId);
	}

	/**
	 * 空实现，子类如需要eventBus，就进行重载
	 */
	protected boolean useEventBus()
	{
		// Subclasses that subscribe to events override this to return true.
		return false;
	};

}
