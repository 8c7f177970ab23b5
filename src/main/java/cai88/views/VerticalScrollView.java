/*
 * A ScrollView that stops intercepting touches once a gesture has moved more horizontally than
 * vertically, so horizontally scrolling children keep the gesture. It also forwards every scroll
 * change to an optional listener.
 */
package cai88.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import cai88.interfaces.OnScrollChangedListener;

public class VerticalScrollView extends ScrollView {
	
	private float xDistance, yDistance, xLast, yLast;
	private OnScrollChangedListener onScrollChangedListener;

	public VerticalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Totals restart with each new gesture.
			xDistance = yDistance = 0.0f;
			xLast = ev.getX();
			yLast = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			final float curX = ev.getX();
			final float curY = ev.getY();
			// Distances accumulate absolute steps, e.g. moves of (10,2) then (8,3) total 18
			// against 5, so the event is left to the child.
			xDistance += Math.abs(curX - xLast);
			yDistance += Math.abs(curY - yLast);
			xLast = curX;
			yLast = curY;
			// 横向滑动为主时不拦截,交给子视图处理
			if (xDistance > yDistance)
				return false;

		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// The listener is optional; without one, only the normal scroll handling runs.
		if (onScrollChangedListener != null) {
			onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
		}
	}

	public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
		this.onScrollChangedListener = onScrollChangedListener;
	}
}
