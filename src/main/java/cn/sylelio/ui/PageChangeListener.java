/*
 * Tracks the swipe direction of its pager. While the user drags, each scroll offset is compared
 * with the previous one to set the direction flags, and the first five offsets are kept. When
 * scrolling goes idle, the flags are reported through the callback and then reset.
 */
package cn.sylelio.ui;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MyViewPager pager;

    PageChangeListener(MyViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        if (pager.pageCallback != null) {
            pager.pageCallback.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only drag events change the flags. Settling events still update lastPosition below, so
        // the first comparison of a drag uses the offset seen last.
        if (pager.dragging) {
            if (pager.lastPosition > positionOffsetPixels) {
                //lastPosition大于positionOffsetPixels时，向右滑动
                pager.scrollingRight = true;
                pager.scrollingLeft = false;
            } else if (pager.lastPosition < positionOffsetPixels) {
                //lastPosition<positionOffsetPixels时，向左滑动
                pager.scrollingRight = false;
                pager.scrollingLeft = true;
            } else if (pager.lastPosition == positionOffsetPixels) {
                // An unchanged offset marks both directions.
                pager.scrollingRight = pager.scrollingLeft = true;
            }
            if (pager.positionHistory.size() < 5) {
                pager.positionHistory.add(positionOffsetPixels);
            }
        }
        pager.lastPosition = positionOffsetPixels;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Settling and idle both clear dragging, so the motion after release does not change the
        // flags.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            pager.dragging = true;
        } else {
            pager.dragging = false;
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // An empty history also counts as never moved. Example: offsets 0, 0, 0 leave this
            // true, so both flags are reported true, while offsets 0 and 12 make it false.
            boolean neverMoved = true;
            for (Integer pos : pager.positionHistory) {
                neverMoved = pos != 0 ? false : neverMoved;
            }
            if (neverMoved) {
                pager.scrollingRight = pager.scrollingLeft = true;
            }
            if (pager.pageCallback != null) {
                pager.pageCallback.onDirectionChanged(pager.scrollingLeft, pager.scrollingRight);
            }
            // Both flags and the offset history are cleared after reporting, so the next gesture
            // starts fresh.
            pager.scrollingRight = pager.scrollingLeft = false;
            pager.positionHistory.clear();
        }
    }
}
