/*
 * A ListView with a pull-to-refresh header that stays hidden behind a negative top padding equal
 * to its measured height. While the list shows its top, dragging reveals the header by one third
 * of the finger travel. onTouchEvent moves a state machine among DONE, PULL_To_REFRESH,
 * RELEASE_To_REFRESH and REFRESHING, and after each change updateHeaderState sets the header text,
 * padding, image size and animation. Pulling only works after setRefreshListener; releasing past
 * the header height calls onRefresh, and the caller must then call completeRefresh, which hands a
 * collapse distance to handler.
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
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.res.R2;

public class PullListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Set on entering PULL_To_REFRESH; the next ACTION_UP that reaches ListView is moved to (0, 0)
	 * and clears it.
	 */
	private boolean pendingRefresh = false;

	// 实际的padding的距离与界面上偏移距离的比例
	private final static int RATIO = 3;
	/**
	 * state holds one of these values; onTouchEvent and completeRefresh change it.
	 */
	private final static int RELEASE_To_REFRESH = 0;// 松开刷新
	private final static int PULL_To_REFRESH = 1;// 下拉刷新
	private final static int REFRESHING = 2;// 正在刷新
	private final static int DONE = 3;// 完成
	private final static int LOADING = 4;// 加载中
	LinearLayout headerView;
	private TextView statusText;
	ImageView progressImage;
	
	private AnimationDrawable loadingAnimation;
	private LayoutInflater inflater;
	private int state;
	private boolean listenerSet;
	private boolean headerVisible;
	private Context context;
	/**
	 * Measured once in initHeader and used as both the hidden padding and the pull distance needed
	 * to arm a refresh.
	 */
	int headerHeight;
	/**
	 * Set to headerHeight² / 5 in int math before widening, so 90 gives 1620.
	 */
	double elasticFactor;
	private boolean touchActive;
	/**
	 * Set when a drag reaches RELEASE_To_REFRESH, so falling back to PULL_To_REFRESH stops the
	 * running animation.
	 */
	private boolean releasedFlag;
	private OnRefreshListener listener;
	/**
	 * Written by onScroll; 0 means the header row is first, which is the only case where a drag
	 * can start.
	 */
	private int firstVisibleItem;
	private int lastVisibleItem;
	private int visibleCount;
	private long lastRefreshTime = 0;
	private OnScrollListener scrollListener;

	/**
	 * Y of the touch that began the current pull; every padding and size step is measured from it.
	 */
	private int touchStartY;
	/**
	 * Pixel bounds between which the progress image grows as the header is pulled.
	 */
	int imageMinSize;

	private int imageMaxSize;
	FrameLayout.LayoutParams imageLayoutParams;

	@SuppressLint("HandlerLeak")
	Handler handler = new PullListHandler(this);

	public PullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initHeader(context);
	}

	public PullListView(Context context) {
		super(context);
		initHeader(context);
	}

	/**
	 * 根据当前状态更新头部视图
	 */
	private void updateHeaderState() {
		// Only reflects the current state; callers set state first.
		switch (state) {
		case RELEASE_To_REFRESH:
			statusText.setVisibility(View.VISIBLE);
			if (loadingAnimation.isRunning() == false) {
				// The image is set to fill its frame before the animation starts.
				imageLayoutParams.width = LayoutParams.FILL_PARENT;
				imageLayoutParams.height = LayoutParams.FILL_PARENT;
				progressImage.setLayoutParams(imageLayoutParams);
				loadingAnimation.start();
			}
			statusText.setText(getResources().getString(R2.StringRes.releaseToRefresh));
			LogUtil.d("PullListView", "当前状态，松开刷新");
			break;
		case PULL_To_REFRESH:
			pendingRefresh = true;
			statusText.setVisibility(View.VISIBLE);
			if (releasedFlag) {
				releasedFlag = false;
				if (loadingAnimation.isRunning()) {
					loadingAnimation.stop();
				}
				statusText.setText(getResources().getString(R2.StringRes.pullToRefresh));
			} else {
				statusText.setText(getResources().getString(R2.StringRes.pullToRefresh));
			}
			LogUtil.d("PullListView", "当前状态，下拉刷新");
			break;
		case REFRESHING:
			// Zero padding shows the whole header during the refresh.
			headerView.setPadding(0, 0, 0, 0);
			if (loadingAnimation.isRunning() == false) {
				imageLayoutParams.width = LayoutParams.FILL_PARENT;
				imageLayoutParams.height = LayoutParams.FILL_PARENT;
				progressImage.setLayoutParams(imageLayoutParams);
				loadingAnimation.start();
			}
			statusText.setText(getResources().getString(R2.StringRes.refreshing));
			LogUtil.d("PullListView", "当前状态,正在刷新...");
			break;
		case DONE:
			if (loadingAnimation.isRunning()) {
				loadingAnimation.stop();
			}
			// 头部尚未完全收起时
			if (headerView.getPaddingTop() > (-1) * headerHeight) {
				// 当前露出的距离
				int exposed = -headerView.getPaddingTop();
				if (exposed < 0) {
					exposed = 0;
				}
				// Example with headerHeight 90: 30 gives sqrt(900 + 1620) = 50, and 0 gives
				// sqrt(1620) = 40.
				int hiddenDistance = (int) Math.sqrt(exposed * exposed + elasticFactor);
				handler.sendMessage(handler.obtainMessage(123, hiddenDistance, 0));
			}
			statusText.setText(getResources().getString(R2.StringRes.pullToRefresh));
			LogUtil.d("PullListView", "当前状态，done");
			break;
		default:
			break;
		}
	}

	private void initHeader(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);

		// Inflated without a parent, so its layout params may be null; measureView covers that
		// case.
		headerView = (LinearLayout) inflater.inflate(R2.Layout.pullListHeader, null);
		progressImage = headerView.findViewById(R2.Id.progressImage);
		// The progress image's background must be an AnimationDrawable, or this cast throws.
		loadingAnimation = (AnimationDrawable) progressImage.getBackground();
		imageLayoutParams = (android.widget.FrameLayout.LayoutParams) progressImage.getLayoutParams();
		imageMinSize = this.context.getResources().getDimensionPixelSize(R2.Dimen.pullImageMinSize);
		imageMaxSize = this.context.getResources().getDimensionPixelSize(R2.Dimen.pullImageMaxSize);
		statusText = headerView.findViewById(R2.Id.statusText);
		// Measured by hand because the header is not yet laid out, and headerHeight is needed
		// right away.
		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();
		elasticFactor = headerHeight * headerHeight / 5;
		// A top padding of minus the height hides the header above the first row.
		headerView.setPadding(0, (-1) * headerHeight, 0, 0);
		headerView.invalidate();
		// false makes the header row unselectable.
		addHeaderView(headerView, null, false);
		// The list listens to itself, so outside code subscribes with setScrollListener and
		// receives the forwarded calls.
		setOnScrollListener(this);
		state = DONE;
		listenerSet = false;
		headerVisible = true;
	}

	/**
	 * 测量视图的大小
	 * 
	 * @param child
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		}

		// A parent spec of 0 is size 0 with mode UNSPECIFIED, so the width only constrains when
		// params give a fixed width.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
		int lpHeight = params.height;
		int childHeightSpec;
		// A fixed positive height is used exactly; wrap or match heights are measured without a
		// limit.
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	private void notifyRefresh() {
		if (listener != null) {
			listener.onRefresh();
		}
	}

	public void setScrollListener(OnScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	public void applyAdapter(BaseAdapter adapter) {
		// Records the time before the adapter is set.
		lastRefreshTime = System.currentTimeMillis();
		super.setAdapter(adapter);
	}

	/**
	 * 需要调用本方法后，表明支持下拉刷新
	 * 
	 * @param listener
	 */
	public void setRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
		listenerSet = true;
	}

	/**
	 * 刷新完成
	 */
	public void completeRefresh(boolean changeLastRefreshTime) {
		// Leaves REFRESHING, which touch handling otherwise never does; the DONE branch then
		// collapses the header through handler.
		state = DONE;
		if (changeLastRefreshTime)
			lastRefreshTime = System.currentTimeMillis();
		updateHeaderState();
		invalidateViews();
	}

	public interface OnRefreshListener {
		public void onRefresh();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
		this.firstVisibleItem = firstVisibleItem;
		// lastVisibleItem and visibleCount are stored after forwarding.
		this.lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
		this.visibleCount = visibleItemCount;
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

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without a listener state stays DONE, so every event falls through to ListView below.
		if (listenerSet) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A pull starts only when the header row is first and no pull is under way.
				if (firstVisibleItem == 0 && !touchActive) {
					touchActive = true;
					headerVisible = true;
					touchStartY = (int) event.getY();
					LogUtil.d("PullListView", "在down时候记录当前位置‘");
				}
				break;
			case MotionEvent.ACTION_UP:
				// A release while PULL_To_REFRESH collapses the header; a release while
				// RELEASE_To_REFRESH starts the refresh and calls the listener.
				if (state != REFRESHING && state != LOADING) {
					if (state == DONE) {
						// 什么都不做
					}
					if (state == PULL_To_REFRESH) {
						state = DONE;
						updateHeaderState();
						LogUtil.d("PullListView", "由下拉刷新状态，到done状态");
					}
					if (state == RELEASE_To_REFRESH) {
						state = REFRESHING;
						updateHeaderState();
						notifyRefresh();
						LogUtil.d("PullListView", "由松开刷新状态，到done状态");
					}
				}
				touchActive = false;
				releasedFlag = false;
				break;

			case MotionEvent.ACTION_MOVE:
				int moveY = (int) event.getY();
				// If the down came while the list was scrolled, the start point is taken from the
				// first move at the top.
				if (!touchActive && firstVisibleItem == 0) {
					LogUtil.d("PullListView", "在move时候记录下位置");
					touchActive = true;
					touchStartY = moveY;
				}

				if (state != REFRESHING && touchActive && state != LOADING) {
					if (state == RELEASE_To_REFRESH) {
						// Example with headerHeight 90: dragging back under 270 pixels, but still
						// below the start, returns to PULL_To_REFRESH.
						if (((moveY - touchStartY) / RATIO < headerHeight) && (moveY - touchStartY) > 0) {
							state = PULL_To_REFRESH;
							updateHeaderState();
							LogUtil.d("PullListView", "由松开刷新状态转变到下拉刷新状态");
						} else if (moveY - touchStartY <= 0) {
							state = DONE;
							updateHeaderState();
							LogUtil.d("PullListView", "由松开刷新状态转变到done状态");
						}
					}
					// The checks run in sequence, so one move can change the state and then set
					// the padding for the new state in the same pass.
					if (state == PULL_To_REFRESH) {
						if ((moveY - touchStartY) / RATIO >= headerHeight) {
							state = RELEASE_To_REFRESH;
							releasedFlag = true;
							updateHeaderState();
							LogUtil.d("PullListView", "由done或者下拉刷新状态转变到松开刷新");
						} else if (moveY - touchStartY <= 0) {
							state = DONE;
							updateHeaderState();
							headerVisible = false;
							LogUtil.d("PullListView", "由DOne或者下拉刷新状态转变到done状态");
						}
					}
					if (state == DONE) {
						if (moveY - touchStartY > 0) {
							state = PULL_To_REFRESH;
							updateHeaderState();
						}
					}
					if (state == PULL_To_REFRESH) {
						// Example: headerHeight 90 and a 150-pixel drag give 50, so padding -40
						// and 50 pixels of header show.
						headerView.setPadding(0, (-1) * headerHeight + (moveY - touchStartY) / RATIO, 0, 0);
						// Evaluated left to right: with min 20, max 80, headerHeight 90 and a
						// 135-pixel drag, 60 × 135 / 3 / 90 = 30, so the image is 50 pixels; once
						// it would reach max, it fills its frame.
						int size = (imageMaxSize - imageMinSize) * (moveY - touchStartY) / RATIO / headerHeight;
						if (imageMaxSize > imageMinSize + size) {
							imageLayoutParams.width = imageMinSize + size;
							imageLayoutParams.height = imageMinSize + size;
						} else {
							imageLayoutParams.width = LayoutParams.FILL_PARENT;
							imageLayoutParams.height = LayoutParams.FILL_PARENT;
						}
						progressImage.setLayoutParams(imageLayoutParams);
					}
					// 可以松手去刷新了
					if (state == RELEASE_To_REFRESH) {
						// A positive padding here stretches the header past its natural height as
						// the drag continues.
						headerView.setPadding(0, (moveY - touchStartY) / RATIO - headerHeight, 0, 0);
					}
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				state = DONE;
				updateHeaderState();
				break;
			}
		}
		// While a pull is active, move events are consumed here and not passed on, so the list
		// does not scroll under the header.
		if (DONE != state && MotionEvent.ACTION_MOVE == event.getAction()) {
		} else {
			if (this.pendingRefresh && MotionEvent.ACTION_UP == event.getAction()) {
				this.pendingRefresh = false;
				LogUtil.log("madl", "MotionEvent.ACTION_UP");
				// The location is moved before ListView gets this release.
				event.setLocation(0, 0);
			}
			return super.onTouchEvent(event);
		}
		return true;
	}

	@Override
	public void setSelectionFromTop(int position, int y) {
		super.setSelectionFromTop(position, y);
	}

}
