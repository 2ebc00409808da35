/*
 * A ListView with a pull-to-refresh header. While the list is at its top, finger moves shift the
 * header's top padding and grow the progress image. The same moves step a state machine through
 * DONE, PULL_TO_REFRESH, RELEASE_TO_REFRESH and REFRESHING. Releasing past the threshold starts
 * the header animation and calls the RefreshListener. The caller then calls completeRefresh, which
 * hands the collapse to PullRefreshHandler through handler. Pulling works only after
 * setRefreshListener, and touches are refused while doneDelayed is set.
 */
package cn.dalleto.finance.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalleto.a.R2;
import cn.dalleto.finance.baseUtil.LogUtil;

public class UserPullListView extends ListView implements AbsListView.OnScrollListener {

    private static final String TAG = "PullListView";

    private static final int DONE = 3;
    private static final int PULL_TO_REFRESH = 1;
    private static final int RELEASE_TO_REFRESH = 0;
    private static final int REFRESHING = 2;
    private static final float RATIO = 1.5F; // 实际的padding的距离与界面上偏移距离的比例

    private LayoutInflater inflater;

    LinearLayout headerView;

    private TextView titleText;

    private TextView subtitleText;

    TextView statusText;

    ImageView arrowView;

    private boolean headerVisible, headerReady;

    /**
     * Touch Y where the current pull began; every drag distance in onTouchEvent is nowY - downY.
     */
    private int downY;

    /**
     * True from the start of a pull at the list top until the finger lifts or the gesture is
     * cancelled.
     */
    private boolean pulling;

    /**
     * Set on crossing into RELEASE_TO_REFRESH, so that dropping back to PULL_TO_REFRESH stops the
     * animation started there.
     */
    private boolean wasReleased;

    AnimationDrawable animation;

    /**
     * Holds one of the four state constants; every change is followed by updateHeaderState so the
     * header matches.
     */
    private int state;

    /**
     * Measured header height; a top padding of -headerHeight hides the header completely.
     */
    int headerHeight;

    /**
     * Set on entering PULL_TO_REFRESH and consumed by the next ACTION_UP that reaches ListView.
     */
    private boolean needsReset = false;

    /**
     * Kept current by onScroll; a firstVisibleItem of 0 means the header row is on screen, which a
     * pull requires.
     */
    private int firstVisibleItem;
    private int lastVisibleItem;
    private int visibleCount;

    private long lastUpdateTime = 0;

    /**
     * True while a fully shown header waits a second before collapsing; PullRefreshHandler clears
     * it.
     */
    boolean doneDelayed = false;

    private AbsListView.OnScrollListener scrollListener;

    private RefreshListener refreshListener;

    /**
     * Layout params of arrowView, resized between minImageSize and MATCH_PARENT as the user pulls.
     */
    FrameLayout.LayoutParams arrowParams;

    private int maxImageSize;

    int minImageSize;

    private Context context;

    /**
     * headerHeight² / 5 in integer arithmetic; PullRefreshHandler adds it under the square root so
     * each collapse step is larger.
     */
    double tensionFactor;

    /**
     * Handles message codes 123 and 1234 sent from updateHeaderState and from PullRefreshHandler
     * itself.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PullRefreshHandler(this);

    public UserPullListView(Context context) {
        super(context);

        this.initView(context);
    }

    public UserPullListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initView(context);
    }

    public interface RefreshListener {

        public void onRefresh();
    }

    /**
     * Applies the header look for the current state. Callers set state first; for DONE this also
     * starts the collapse.
     */
    private void updateHeaderState() {

        switch (state) {
            case RELEASE_TO_REFRESH:
                statusText.setVisibility(View.VISIBLE);

                if(!animation.isRunning()){
                    // MATCH_PARENT makes the progress image fill its frame while the
                    // animation runs.
                    arrowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    arrowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    arrowView.setLayoutParams(arrowParams);
                    animation.start();
                }

                statusText.setText(getResources().getString(R2.StringRes.release_to_refresh));
                LogUtil.d(TAG, "当前状态，松开刷新");
                break;

            case PULL_TO_REFRESH:
                needsReset = true;
                statusText.setVisibility(View.VISIBLE);

                // Both branches show the same text; the only difference is that returning from
                // RELEASE_TO_REFRESH stops the animation.
                if (wasReleased) {
                    wasReleased = false;
                    if(animation.isRunning()){
                        animation.stop();
                    }
                    statusText.setText(getResources().getString(R2.StringRes.pull_to_refresh));
                } else {
                    statusText.setText(getResources().getString(R2.StringRes.pull_to_refresh));
                }
                LogUtil.d(TAG, "当前状态，下拉刷新");
                break;

            case REFRESHING:
                // Zero padding shows the whole header while the refresh runs.
                headerView.setPadding(0, 0, 0, 0);

                if(!animation.isRunning()){
                    arrowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    arrowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    arrowView.setLayoutParams(arrowParams);
                    animation.start();
                }

                statusText.setText(getResources().getString(R2.StringRes.refreshing));
                LogUtil.d(TAG, "当前状态,正在刷新...");
                break;

            case DONE:

                // Collapses only if the header is not already hidden; a padding of 0 or more means
                // it is fully shown.
                if (headerView.getPaddingTop() > -1 * headerHeight) {
                    // Hidden amount, clamped at 0 for a header pulled past full height; e.g.
                    // padding -40 gives 40, and padding 30 gives 0.
                    int offset = -headerView.getPaddingTop();
                    if (offset < 0) {
                        offset = 0;
                    }
                    double nextHidden = Math.sqrt(offset * offset + tensionFactor);
                    // A partly hidden header starts collapsing at once. A fully shown one, as
                    // after REFRESHING, waits 1000 ms with doneDelayed set, so touches are refused
                    // meanwhile.
                    if (headerView.getPaddingTop() < 0) {
                        handler.sendMessage(handler.obtainMessage(123, (int) nextHidden, 0));
                    } else {
                        doneDelayed = true;
                        handler.sendMessageDelayed(handler.obtainMessage(123, (int) nextHidden, 0), 1000);
                    }
                }
                LogUtil.d(TAG, "当前状态，done");
                break;
        }
    }

    

    /**
     * Builds and measures the header, hides it with negative top padding, attaches it, and makes
     * this view its own scroll listener; both constructors call it.
     */
    private void initView(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        headerView = (LinearLayout) inflater.inflate(R2.Layout.pull_list_header, null);
        titleText = headerView.findViewById(R2.Id.header_title);
        subtitleText = headerView.findViewById(R2.Id.header_subtitle);

        arrowView = headerView.findViewById(R2.Id.header_progress);
        // The progress image's background must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        animation = (AnimationDrawable) arrowView.getBackground();
        arrowParams = (android.widget.FrameLayout.LayoutParams) arrowView.getLayoutParams();

        minImageSize = this.context.getResources().getDimensionPixelSize(R2.DimenRes.header_image_min_size);
        maxImageSize = this.context.getResources().getDimensionPixelSize(R2.DimenRes.header_image_max_size);

        statusText = headerView.findViewById(R2.Id.header_status);

        // The header is measured before it is attached so that headerHeight is known; all later
        // padding and size maths depend on it.
        measureView(headerView);
        headerHeight = headerView.getMeasuredHeight();

        // Integer division; e.g. headerHeight 100 gives 2000.
        tensionFactor = headerHeight * headerHeight / 5;

        headerView.setPadding(0, -1 * headerHeight, 0, 0);
        headerView.invalidate();
        addHeaderView(headerView);
        setHeaderDividersEnabled(false);
        setFooterDividersEnabled(false);
        setOnScrollListener(this);
        state = DONE;
        // headerReady starts false, so the pull handling in onTouchEvent stays off until
        // setRefreshListener enables it.
        headerReady = false;
        headerVisible = true;
    }

    /**
     * Measures a view that is not yet laid out. Width comes from its own params against a parent
     * size of 0. Height is exact for a positive height, otherwise unconstrained, so the view
     * reports its natural height.
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            // Missing params default to full width and wrap-content height.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int lpHeight = params.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * Sets the listener told when a refresh starts and turns pull-to-refresh on.
     */
    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
        headerReady = true;
    }

    /**
     * Ends a refresh: the header collapses and the next pull can start another one.
     */
    public void completeRefresh() {
        state = DONE;
        updateHeaderState();
    }

    /**
     * Does nothing when no listener is set.
     */
    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Forwards to scrollListener first, then records which rows are visible.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisiableItem, int visibleItemCount, int totalItemCount) {

        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisiableItem, visibleItemCount, totalItemCount);
        }

        this.firstVisibleItem = firstVisiableItem;
        // e.g. first 3 with 5 visible gives last 7.
        this.lastVisibleItem = firstVisiableItem + visibleItemCount - 1;
        visibleCount = visibleItemCount;

        if (this.firstVisibleItem == 1) {
            if (!headerVisible) {
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * Runs the pull state machine on each touch, then decides whether ListView still sees the
     * event. Moves during a pull are consumed; all other events go to ListView.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // While the header waits to collapse, every event is refused, including a down that would
        // start a new gesture.
        if(doneDelayed){
            return false;
        }

        if(headerReady){
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    // A pull can begin only while the header row is first visible; downY anchors
                    // the drag.
                    if (firstVisibleItem == 0 && !pulling) {
                        pulling = true;
                        
                        headerVisible = true;
                        downY = (int) event.getY();
                        LogUtil.d(TAG, "在down时候记录当前位置‘");
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowY = (int) event.getY();

                    // A drag that reaches the list top mid-gesture starts the pull at the current
                    // point, so the header begins at zero offset.
                    if (!pulling && firstVisibleItem == 0) {
                        LogUtil.d(TAG, "在move时候记录下位置");
                        pulling = true;
                        downY = nowY;
                    }

                    // Moves change nothing while a refresh runs or before a pull has begun.
                    if (state == REFRESHING || !pulling || state == 4) {
                        // 如果正在刷新或者还没有记录触摸点，不做任何处理
                        break;
                    }

                    // Dragging back below the threshold returns to PULL_TO_REFRESH; dragging to or
                    // above the start point ends the pull.
                    if (state == RELEASE_TO_REFRESH) {
                        if ((nowY - downY) / RATIO < headerHeight && (nowY - downY) > 0) {
                            state = PULL_TO_REFRESH;
                            updateHeaderState();
                            LogUtil.d(TAG, "由松开刷新状态转变到下拉刷新状态");
                        } else if (nowY - downY <= 0) {
                            state = DONE;
                            updateHeaderState();
                            LogUtil.d(TAG, "由松开刷新状态转变到done状态");
                        }
                    }

                    if (state == PULL_TO_REFRESH) {
                        // Threshold is drag / RATIO >= headerHeight; e.g. headerHeight 100 needs
                        // 150 px of finger travel.
                        if ((nowY - downY) / RATIO >= headerHeight) {
                            state = RELEASE_TO_REFRESH;
                            wasReleased = true;
                            updateHeaderState();
                            LogUtil.d(TAG, "由done或者下拉刷新状态转变到松开刷新");
                        } else if (nowY - downY <= 0) {
                            state = DONE;
                            updateHeaderState();
                            headerVisible=false;
                            
                            LogUtil.d(TAG, "由DOne或者下拉刷新状态转变到done状态");
                        }
                    }

                    // A downward drag from DONE enters PULL_TO_REFRESH, and the padding block
                    // below applies it within the same event.
                    if (state == DONE) {
                        if (nowY - downY > 0) {
                            state = PULL_TO_REFRESH;
                            updateHeaderState();
                        }
                    }

                    if (state == PULL_TO_REFRESH) {
                        // Padding rises from -headerHeight toward 0; e.g. headerHeight 100 and a
                        // 60 px drag give -100 + 40 = -60.
                        headerView.setPadding(0, -1 * headerHeight + (int) ((nowY - downY) / RATIO), 0, 0);
                        // The image grows in line with pull progress; e.g. sizes 20 and 80,
                        // headerHeight 100, 75 px drag: 60*75 / 1.5 / 100 = 30, so 50 px. Once
                        // growth reaches the gap, the image fills its frame.
                        int growth = (int) ((maxImageSize - minImageSize) * (nowY - downY) / RATIO / headerHeight);
                        if(maxImageSize>minImageSize+growth){
                            arrowParams.width = minImageSize+growth;
                            arrowParams.height = minImageSize+growth;
                        }else{
                            arrowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            arrowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                        arrowView.setLayoutParams(arrowParams);
                    }

                    // 更新headView的paddingTop
                    if (state == RELEASE_TO_REFRESH) {
                        // Past the threshold the padding turns positive; e.g. a 180 px drag with
                        // headerHeight 100 gives 120 - 100 = 20.
                        headerView.setPadding(0, (int) ((nowY - downY) / RATIO - headerHeight), 0, 0);
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    // 放手的时候记录拖动时状态
                    if (state != REFRESHING && state != 4) {
                        if (state == DONE) {

                        }
                        // PULL_TO_REFRESH is tested before RELEASE_TO_REFRESH, and each branch
                        // changes state, so at most one fires per release.
                        if (state == PULL_TO_REFRESH) {
                            state = DONE;
                            updateHeaderState();
                            LogUtil.d(TAG, "由下拉刷新状态，到done状态");
                        }
                        if (state == RELEASE_TO_REFRESH) {
                            state = REFRESHING;
                            updateHeaderState();
                            // The listener is called after the header already shows the refreshing
                            // state.
                            notifyRefresh();
                            LogUtil.d(TAG, "由松开刷新状态，到done状态");
                        }
                    }

                    // Cleared on every release, so the next gesture must begin a new pull.
                    pulling = false;
                    wasReleased = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture collapses the header unless a refresh is running.
                    if (state != REFRESHING) {
                        state = DONE;
                        updateHeaderState();
                    }
                    pulling = false;
                    wasReleased = false;
                    break;
            }
        }

        boolean result;
        // Consuming moves during a pull keeps the list from scrolling under the header.
        if (DONE != state && MotionEvent.ACTION_MOVE == event.getAction()) {
            result = true; // scrolling, return true
        } else {
            if (needsReset && MotionEvent.ACTION_UP == event.getAction()) {
                needsReset = false;
                LogUtil.log("madl", "MotionEvent.ACTION_UP");
                // After a pull, the list gets the up event at (0, 0) instead of where the finger
                // was lifted.
                event.setLocation(0, 0);
            }

            result = super.onTouchEvent(event);
        }

        return result;
    }
}
