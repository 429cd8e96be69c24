/*
 * Binds an indicator to a pager and lets a listener veto a tab selection before the pager moves.
 * On a veto, the previous tab is marked selected again and the new one unmarked, so the indicator
 * and the page both stay where they were. Otherwise the pager switches to the chosen page.
 */
package cn.solraren.job.library.base;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.viewpager.SViewPager;

public class InterruptIndicatorViewPager extends IndicatorViewPager {

    private InterruptOnClickListener mInterruptOnClickListener;

    private boolean anim;

    public InterruptIndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        super(indicator, viewPager);
    }

    public InterruptIndicatorViewPager(Indicator indicator, ViewPager viewPager, boolean indicatorClickable) {
        super(indicator, viewPager, indicatorClickable);
    }

    /**
     * Overrides the library hook that links tab selection to the pager, so every selection goes
     * through the interrupt check.
     */
    @Override
    protected void iniOnItemSelectedListener() {
        indicatorView.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                boolean interrupt = false;
                // With no listener set, nothing is vetoed.
                if ( mInterruptOnClickListener != null){
                    interrupt = mInterruptOnClickListener.onInterruptOnClick(selectItemView, select, preSelect);
                }
                // 若拦截后不进行选中
                if (interrupt){
                    View perView = indicatorView.getItemView(preSelect);
                    if (perView != null){
                        // 重新设置选中
                        perView.setSelected(true);
                    }
                    // 取消本次选中
                    selectItemView.setSelected(false);
                }
                else{
                    // An SViewPager animates only when it can scroll and ignores the anim flag;
                    // other pagers use the flag from setClickIndicatorAnim.
                    if (viewPager instanceof SViewPager) {
                        viewPager.setCurrentItem(select, ((SViewPager) viewPager).isCanScroll());
                    } else {
                        viewPager.setCurrentItem(select, anim);
                    }
                }
            }
        });
    }

    @Override
    public void setClickIndicatorAnim(boolean anim) {
        super.setClickIndicatorAnim(anim);
        // Kept here because the listener above reads this field; it defaults to false, so there is
        // no animation until this is called.
        this.anim = anim;
    }

    public void setInterruptOnClickListener(InterruptOnClickListener interruptOnClickListener) {
        this.mInterruptOnClickListener = interruptOnClickListener;
    }

    @Override
    public Indicator getIndicatorView() {
        return indicatorView;
    }

    public interface InterruptOnClickListener {
        /**
         * Return true to cancel the selection; select and preSelect are the new and the previous
         * tab indexes.
         */
        boolean onInterruptOnClick(View clickItemView, int select, int preSelect);
    }
}
