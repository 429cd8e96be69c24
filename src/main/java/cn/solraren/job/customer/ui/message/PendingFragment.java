/*
 * Runs the message tab. It holds the pending invitations in mCards, where index 0 is the top card,
 * and draws at most three of them as a stack in mCardStack. showCards rebuilds the whole stack
 * from mCards after every change. decide removes the top card, reports the choice to
 * PendingPresent and animates the old view out. resetList and setPendingCount receive the
 * presenter's answers. A refresh runs on the first lazy start and again after each login or invite
 * event.
 */
package cn.solraren.job.customer.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.dialog.MaskingDialog;
import cn.solraren.job.customer.event.InviteEvent;
import cn.solraren.job.customer.event.LoginEvent;
import cn.solraren.job.customer.ui.position.PositionDetailActivity;
import cn.solraren.job.customer.ui.present.PendingPresent;
import cn.solraren.job.customer.ui.user.LoginActivity;
import cn.solraren.job.library.model.InviteDetailModel;
import cn.solraren.job.library.ui.base.BaseFragment;

import com.xl.library.net.NetError;
import com.xl.library.router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab: entries to applications, invitations and interviews, and the pending
 * invitations as a stack of cards. Swiping the top card right (or "感兴趣") marks it interested,
 * left (or "不考虑") not suitable; a tap marks it read and opens its position.
 */
public class PendingFragment extends BaseFragment<PendingPresent> implements View.OnClickListener {
    /**
     * Caps how many card views are drawn; the rest stay only in mCards until the cards above them
     * are decided.
     */
    private static final int SHOWN_CARDS = 3;
    /**
     * This list is the single source for the stack; views are thrown away and rebuilt from it
     * rather than kept in sync.
     */
    private final List<InviteDetailModel> mCards = new ArrayList<>();
    private FrameLayout mCardStack;
    private View mEmptyLl;
    private TextView mEmptyTips;
    private View mLoginBtn;
    private View mDecisionLl;
    private TextView mPendingCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pending;
    }

    @Override
    public PendingPresent newP() {
        return new PendingPresent();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCardStack = (FrameLayout) rootView.findViewById(R.id.card_stack);
        mEmptyLl = rootView.findViewById(R.id.empty_ll);
        mEmptyTips = (TextView) rootView.findViewById(R.id.empty_tips);
        mLoginBtn = rootView.findViewById(R.id.login_btn);
        mDecisionLl = rootView.findViewById(R.id.decision_ll);
        mPendingCount = (TextView) rootView.findViewById(R.id.pending_count);
        // The fragment handles all six clicks itself in onClick, matched by view id.
        for (int id : new int[]{R.id.apply_entry, R.id.invite_entry, R.id.interview_entry, R.id.login_btn,
                R.id.inappropriate_btn, R.id.interest_btn}) {
            rootView.findViewById(id).setOnClickListener(this);
        }
        // Draws the empty or log-in state at once, before any data arrives.
        showCards();
    }

    @Override
    protected void onStartLazy() {
        super.onStartLazy();
        refresh();
    }

    /**
     * While another tab shows, the unread count still follows, for the main screen's badge.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A shown tab gets its full refresh from onStartLazy, so only a hidden one needs the count
        // fetched here.
        if (isHidden()) getP().getPendingReadCnt();
    }

    private void refresh() {
        getP().getPendingInvitation();
        getP().getPendingReadCnt();
    }

    public void onEventMainThread(LoginEvent event) {
        // The check skips events that arrive before initData has bound the views.
        if (mCardStack != null) refresh();
    }

    public void onEventMainThread(InviteEvent event) {
        if (mCardStack != null) refresh();
    }

    /**
     * Null (logged out) shows the log-in tip; the guide is offered once there is a card, while
     * this page is shown (a hidden page's list comes again when it is shown).
     */
    public void resetList(List<InviteDetailModel> list) {
        mCards.clear();
        // A null list is treated like an empty one, which leaves the empty panel showing.
        if (list != null) mCards.addAll(list);
        // The tip is chosen here, after login may have changed, so a logged-out user sees the
        // log-in prompt instead of "no invitations".
        mEmptyTips.setText(GApplication.getContext().isLoginSuccess() ? R.string.msg_pending_empty : R.string.msg_pending_login);
        showCards();
        if (!mCards.isEmpty() && !isHidden()) getP().queryGuideTip();
    }

    public void setPendingCount(int count) {
        mPendingCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // For example, 150 shows "99+", 7 shows "7", and 0 hides the label.
        mPendingCount.setText(count > 99 ? "99+" : String.valueOf(count));
        // The badge sits in the host activity, so it is looked up there; a detached fragment or a
        // layout without the badge skips it.
        View badge = getActivity() == null ? null : getActivity().findViewById(R.id.tab_msg_badge);
        if (badge != null) badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void showMaskDialog(boolean show) {
        // Does nothing when asked to hide, or when the fragment is not attached.
        if (!show || getFragmentManager() == null) return;
        MaskingDialog dialog = new MaskingDialog();
        dialog.setIDialogCallback(new MaskingDialog.IDialogCallback() {
            @Override
            public void onFinish() {
                // Records that the guide was seen only after the dialog finishes; the null check
                // covers a presenter that is gone by then.
                if (getP() != null) getP().setGuideTip();
            }
        });
        dialog.show(getChildFragmentManager(), "mask");
    }

    @Override
    public void showError(NetError error) {
        // With no cards on screen, the error text takes the place of the empty tip; otherwise the
        // base class shows it so the stack stays visible.
        if (mCards.isEmpty()) {
            mEmptyTips.setText(error.getMessage());
        } else {
            super.showError(error);
        }
    }

    private void showCards() {
        mCardStack.removeAllViews();
        boolean loggedIn = GApplication.getContext().isLoginSuccess();
        // The empty panel and the decision buttons are exact opposites, both driven by whether any
        // card remains.
        mEmptyLl.setVisibility(mCards.isEmpty() ? View.VISIBLE : View.GONE);
        mLoginBtn.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        mDecisionLl.setVisibility(mCards.isEmpty() ? View.GONE : View.VISIBLE);
        // Each card below the top is shifted 8dp down and shrunk 5% wider per level.
        float step = getResources().getDisplayMetrics().density * 8;
        // The loop runs from back to front so card 0 is added last and drawn on top. With density
        // 2 and five cards, i=2 gets y 32px and scale 0.9, i=1 gets 16px and 0.95, and i=0 gets 0
        // and 1.0.
        for (int i = Math.min(SHOWN_CARDS, mCards.size()) - 1; i >= 0; i--) {
            View card = createCard(mCards.get(i));
            card.setTranslationY(step * i);
            card.setScaleX(1 - 0.05f * i);
            // Only the top card can be dragged; the cards beneath have no touch listener.
            if (i == 0) card.setOnTouchListener(new SwipeListener());
            mCardStack.addView(card);
        }
    }

    private View createCard(InviteDetailModel model) {
        // Inflating without attaching lets showCards add the card itself, using the stack's layout
        // params.
        View card = LayoutInflater.from(context).inflate(R.layout.item_pending_card, mCardStack, false);
        setText(card, R.id.position_name, model.getMingCheng());
        setText(card, R.id.tv_salary, model.formatSalary());
        setText(card, R.id.company_info, model.formatAddress());
        setText(card, R.id.info, model.formatInfo());
        List<String> labels = model.getShortjobList(4);
        // A null label list shows empty text rather than failing in the join.
        setText(card, R.id.labels, labels == null ? "" : TextUtils.join("  ", labels));
        setText(card, R.id.des, model.getDes());
        setText(card, R.id.company_label, model.formatCompanyLabel());
        setText(card, R.id.time, model.formatTime());
        return card;
    }

    private static void setText(View card, int id, String text) {
        ((TextView) card.findViewById(id)).setText(text);
    }

    /**
     * Takes the top card off the stack, reports the decision and slides the card out.
     */
    private void decide(boolean interested) {
        if (mCards.isEmpty()) return;
        // The top card is the last child, because showCards adds card 0 last.
        final View card = mCardStack.getChildAt(mCardStack.getChildCount() - 1);
        InviteDetailModel model = mCards.remove(0);
        if (interested) {
            getP().rightCardExit(model);
        } else {
            getP().leftCardExit(model);
        }
        // Rebuilding drops every child, the leaving card included, and the next card becomes the
        // draggable top.
        showCards();
        // The old view is put back on top of the new stack so it can slide out over it; its
        // listener is then removed so it can't be decided twice.
        mCardStack.addView(card);
        card.setOnTouchListener(null);
        // Using the larger of the stack width and the screen width moves the card fully off screen
        // even when the stack has not been laid out yet.
        float width = Math.max(mCardStack.getWidth(), getResources().getDisplayMetrics().widthPixels);
        card.animate().translationX(interested ? width : -width).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                // The end action can run after the views are released, hence the null check.
                if (mCardStack != null) mCardStack.removeView(card);
            }
        });
    }

    private void openTopCard() {
        // Only reached from a tap on the top card, which exists only while mCards is not empty.
        InviteDetailModel model = mCards.get(0);
        // The invitation is marked read before the position opens, using the same extras as the
        // invitation list.
        getP().setRead(model);
        Router.newIntent(getActivity()).to(PositionDetailActivity.class)
                .putLong("ID", model.getJobId())
                .putLong("InvitedId", model.getInvitedId())
                .launch();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply_entry:
                startActivity(ApplyListActivity.newIntent(context));
                break;
            case R.id.invite_entry:
                startActivity(InvitationActivity.newIntent(context));
                break;
            case R.id.interview_entry:
                // The empty status opens the interview plan on its all tab.
                startActivity(InterviewPlanActivity.newIntent(context, ""));
                break;
            case R.id.login_btn:
                LoginActivity.launch(getActivity());
                break;
            case R.id.inappropriate_btn:
                decide(false);
                break;
            case R.id.interest_btn:
                decide(true);
                break;
        }
    }

    /**
     * Drags the top card sideways; released past a third of the card (or of 100dp) it decides,
     * else it springs back. A touch that hardly moved is a tap.
     */
    private class SwipeListener implements View.OnTouchListener {
        /**
         * downX is the raw screen x at ACTION_DOWN; raw coordinates keep dx steady while the card
         * itself moves.
         */
        private float downX;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // dx is worked out before the switch, so on ACTION_DOWN it uses the old downX and is
            // not used.
            float dx = event.getRawX() - downX;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    v.setTranslationX(dx);
                    // The tilt grows with the drag: 200px of dx tilts the card 5 degrees.
                    v.setRotation(dx / 40);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float density = getResources().getDisplayMetrics().density;
                    // For example, a 900px card needs 300px of drag; a card that reports width 0
                    // needs 100dp, which is 300px at density 3.
                    float threshold = v.getWidth() > 0 ? v.getWidth() / 3f : 100 * density;
                    if (Math.abs(dx) >= threshold) {
                        // A right drag (dx > 0) counts as interested, the same as the interest
                        // button.
                        decide(dx > 0);
                    } else {
                        v.animate().translationX(0).rotation(0).setDuration(150);
                        // Only a real lift within 8dp (24px at density 3) counts as a tap, so a
                        // cancelled gesture never opens the position.
                        if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) < 8 * density) {
                            openTopCard();
                        }
                    }
                    // Returning true for each handled action keeps the rest of the gesture coming
                    // to this listener.
                    return true;
            }
            return false;
        }
    }
}
