/*
 * The signed-in home screen, a tab pager whose first tab holds chat and whose other tabs hold the
 * mine page. Tab titles and icons come from paired resource arrays. Unread-message events rebuild
 * the tab views, which refresh the unread badge on the first tab. An auth event logs out of IM and
 * sends the user away through kicOut.
 */
package com.hr.oa.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.oa.IMApplication;
import com.hr.oa.R;
import com.hr.oa.im.activity.TTBaseActivity;
import com.hr.oa.im.fragment.ChatFragment;
import com.hr.oa.im.fragment.MineFragment;
import com.hr.oa.im.service.event.UnreadEvent;
import com.hr.oa.im.service.manager.IMLoginManager;
import com.hr.oa.im.service.manager.IMUnreadMsgManager;
import com.hr.oa.net.AuthEvent;
import com.hr.oa.utils.Logger;
import com.hr.oa.utils.ScreenUtil;
import com.lzy.okgo.OkGo;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class TTMainActivity extends TTBaseActivity {
     IndicatorViewPager mIndicatorViewPager;
     FixedIndicatorView mIndicatorView;
     ViewPager viewPager;

     protected Logger logger = Logger.getLogger(TTMainActivity.class);

     @Override
     protected boolean useEventBus() {
          return true;
     }

     public static void launch(Activity activity) {
          Intent intent = new Intent(activity, TTMainActivity.class);
          activity.startActivity(intent);
     }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_main);

          mIndicatorView = (FixedIndicatorView) findViewById(R.id.indicator);
          viewPager = (ViewPager) findViewById(R.id.viewPager);
          mIndicatorViewPager = new IndicatorViewPager(mIndicatorView, viewPager);
          mIndicatorViewPager.setAdapter(new MainTabAdapter(this, getSupportFragmentManager()));

          // Keeps up to three pages on each side of the current one alive instead of recreating
          // their fragments.
          mIndicatorViewPager.setPageOffscreenLimit(3);
     }

     class MainTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

          private final String[] TITLES;
          private final int[] TITLEIcons;

          public MainTabAdapter(Context context, FragmentManager fragmentManager) {
               super(fragmentManager);
               // Both arrays are indexed by tab position, so the icon array needs at least as many
               // entries as there are titles. getCount follows TITLES only.
               TITLES = context.getResources().getStringArray(R.array.main_tab_titles);
               TITLEIcons = ScreenUtil.getDrawableArrays(context, R.array.main_tab_icons);
          }

          public String getTitle(int position) {
               return TITLES[position];
          }

          @Override
          public int getCount() {
               return TITLES == null ? 0 : TITLES.length;
          }

          @Override
          public View getViewForTab(int position, View convertView, ViewGroup container) {
               if (convertView == null) {
                    convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_main_tab_item, container, false);
               }

               final ImageView imageView = (ImageView) convertView.findViewById(R.id.im_menu);
               final TextView textView = (TextView) convertView.findViewById(R.id.tv_menu);
               final TextView unreadTextView = (TextView) convertView.findViewById(R.id.tab_unread_notify);

               textView.setText(getTitle(position));
               imageView.setImageResource(TITLEIcons[position]);

               // Only the first tab shows a badge. Other tabs always hide it, because a recycled
               // view may still have it visible.
               if (position == 0) {
                    setUnreadNotify(unreadTextView);
               } else {
                    unreadTextView.setVisibility(View.GONE);
               }
               return convertView;
          }

          @Override
          public Fragment getFragmentForPage(int position) {
               // Position 0 is the chat page, and position 1 or any higher position gets a new
               // MineFragment.
               return position == 0 ? ChatFragment.newInstance() :
                       position == 1 ? MineFragment.newInstance() :
                               MineFragment.newInstance();
          }
     }

     /**
      * Reads the current total unread count each time a tab view is built.
      */
     private void setUnreadNotify(TextView textView) {
          int count = IMUnreadMsgManager.instance().getTotalUnreadCount();
          setUnreadNotify(textView, count);
     }

     private void setUnreadNotify(TextView textView, int unreadNum) {
          logger.d("unread#setUreadNotify -> unreadNum:%d", unreadNum);

          // Zero hides the badge. Counts above 99 are capped, for example 150 shows "99+" while 7
          // shows "7".
          if (unreadNum == 0) {
               textView.setVisibility(View.GONE);
          } else {
               String unreadCotent;
               if (unreadNum > 99) {
                    unreadCotent = "99+";
               } else {
                    unreadCotent = Integer.toString(unreadNum);
               }
               textView.setText(unreadCotent);
               textView.setVisibility(View.VISIBLE);
          }
     }

     public void onEventMainThread(UnreadEvent event) {
          switch (event.event) {
               case UNREAD_MSG_RECEIVED:
               case UNREAD_MSG_LIST_OK:
               case SESSION_READED_UNREAD_MSG:
                    logger.i("UnreadEvent");
                    // Rebuilding the tabs calls getViewForTab again, which re-reads the unread
                    // total for the badge.
                    mIndicatorViewPager.notifyDataSetChanged();
                    break;
          }
     }

     /**
      * On an expired token, the user is told, IM is logged out, and the app's kicOut is called
      * with false.
      */
     public void onEventMainThread(AuthEvent event) {
          showToast("token失效，请您重新登录");
          IMLoginManager.instance().logOut();
          IMApplication.getContext().kicOut(false);
     }

     @Override
     protected void onDestroy() {
          // Cancels network requests tagged with this activity before teardown.
          OkGo.getInstance().cancelTag(this);
          super.onDestroy();
     }
}
