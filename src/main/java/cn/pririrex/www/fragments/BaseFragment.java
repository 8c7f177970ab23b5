/*
 * Base fragment that owns a single content view and wires up the optional swipe-to-refresh,
 * toolbar, action bar and analytics hooks around it. The final onCreateView stores the inflater
 * and container, then calls the overridable onCreateView(Bundle), where a subclass is expected to
 * call setContentView. setContentView records the view, builds an AQuery on it and looks up the
 * refresh layout. findViewById, initToolbar and setTopPadding all read that stored view.
 * onDestroyView clears it so that the next view creation starts fresh.
 */
package cn.pririrex.www.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.ui.VerticalSwipeRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public class BaseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
	/**
	 * Rebuilt on every setContentView call, so it always wraps the current content view.
	 */
	protected AQuery aQuery;
	
	/**
	 * Holds the view with id swipe_refresh_layout, or null when the layout has none; the refresh
	 * helpers check for null before using it.
	 */
	protected VerticalSwipeRefreshLayout mSwipeRefreshLayout;
	
	@Override
	public Context getContext() {
		return super.getContext();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call the fragment would not receive the options-menu callbacks from its
		// host.
		setHasOptionsMenu(true);
	}
	
	/**
	 * These three are valid only between onCreateView and onDestroyView; the layout-id
	 * setContentView overloads dereference inflater and fail outside that window.
	 */
	protected View contentView;
	protected ViewGroup container;
	protected LayoutInflater inflater;
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        onCreateView(savedInstanceState);
        // If the hook never called setContentView, the framework default is used instead.
        if (null == contentView) { return  super.onCreateView(inflater, container, savedInstanceState);}
        return contentView;
	}
	
    protected void onCreateView(final Bundle savedInstanceState) {
		
	}
    
    /**
     * Does nothing when the layout has no refresh view; otherwise it enables pulling, applies four
     * colours and installs the given listener in place of any earlier one.
     */
    public void setDefaultOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener){
    	if (mSwipeRefreshLayout == null) {return;}
    	mSwipeRefreshLayout.setEnabled(true);
    	mSwipeRefreshLayout.setColorSchemeResources(
				android.R.color.holo_blue_bright, android.R.color.holo_green_light,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);
    	mSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    }
    
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping these references means a later onCreateView that forgets setContentView falls
		// back to the default view rather than reusing a detached one.
		contentView = null;
		container = null;
		inflater = null;
	}
    
    
    /* 让所有Fragment获得application的context方便初始化函数 */
	public Context getApplicationContext() {
		return MyApplication.context;
	}
	
	
	/*** 设置内容视图 */
	public void setContentView(int layout) {
		// Passing container without attaching it lets the root's XML layout parameters resolve
		// against the parent; the fragment manager attaches the view itself.
		View sub = inflater.inflate(layout, container, false);
		this.setContentView(sub);
	}

	public void setContentView(int layout, boolean attachToRoot) {
		// With a null root the XML layout parameters of the root element are dropped, and
		// attachToRoot has no effect.
		View sub = inflater.inflate(layout, null, attachToRoot);
		this.setContentView(sub);
	}

    public void setContentView(View V) {
		this.contentView = V;
		aQuery = new AQuery(contentView);
		mSwipeRefreshLayout = (VerticalSwipeRefreshLayout) getContentView().findViewById(R.id.swipe_refresh_layout);
        if (null != mSwipeRefreshLayout) {
        	// Disabling first and then calling the helper, which re-enables, means a found refresh
        	// view always ends enabled with this fragment's onRefresh as its listener.
        	mSwipeRefreshLayout.setEnabled(false);
        	setDefaultOnRefreshListener(this);
		}
	}

	/*** 获得内容视图资源 */
	public View getContentView() {
		return contentView;
	}
	
	/*** 查找一个控件 */
	public <T extends View> T findViewById(int id) {
		// Returns null before any content view is set, so early callers must check for null.
		return this.contentView != null ? contentView.findViewById(id) : null;
	}
    
	/**
	 * 用来保存Activity的生命周期信息，便于恢复
	 */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    }

    
    /*---------------------getActionBar()在 v4 包下的写法----------------*/
    protected ActionBar getActionB() {
		// The host must be an AppCompatActivity; any other host throws ClassCastException here,
		// and a detached fragment (null activity) throws NullPointerException.
		AppCompatActivity activity=(AppCompatActivity)getActivity();
		ActionBar actionB = (activity).getSupportActionBar();
    	return actionB;
    }
    
    /*
     * 隐藏ActionBar的部分显示内容
     */
    protected void hideActionBarDisplay() {
    	if (getActionB()!= null) {
			getActionB().setDisplayShowCustomEnabled(true);
			getActionB().setDefaultDisplayHomeAsUpEnabled(false);
			getActionB().setDisplayHomeAsUpEnabled(false);
			getActionB().setDisplayShowTitleEnabled(false);
			getActionB().setDisplayUseLogoEnabled(false);
		}
	}

    /*finish当前Activity*/
	public void finishActivity() {
		if (getActivity() != null ) {
			getActivity().finish();
		}
	}
	
	
	/*得到login状态的信息*/
	public LoginState getLoginState() {
		// Any state other than LoginState, including null, finishes the host activity and returns
		// null, so callers must stop when the result is null.
		BaseState baseState = StateManager.getDefaultInstance().getCurState();
		if (!(baseState instanceof LoginState)) {
			finishActivity();
			return null;
		}else {
			LoginState loginState = (LoginState) baseState;
			return loginState;
		}
	}
	
	/*得到login状态的信息，即使不是Login状态 也不退出当前Activity,  但是可以为空*/
	public static LoginState getLoginState2() {
		BaseState baseState = StateManager.getDefaultInstance().getCurState();
		if (!(baseState instanceof LoginState)) {
			return null;
		}else {
			LoginState loginState = (LoginState) baseState;
			return loginState;
		}
	}
	
	public void setTopPadding(){
		// Keeps the current top padding and adds extra: above SDK 20 it adds the status bar
		// height, on 19 and 20 it adds that plus 7.5dp, and below 19 it adds only 7.5dp. With a
		// 63px bar and 10px existing padding, SDK 21 gives 73px. Left, right and bottom are reset
		// to 0. Each call adds again, so calling it twice doubles the offset.
		if(Build.VERSION.SDK_INT>20){
			this.getContentView().setPadding(0, Common.getStatusBarHeight(getContext())+this.getContentView().getPaddingTop() ,0, 0);
		}else{
			if(Build.VERSION.SDK_INT==19 || Build.VERSION.SDK_INT==20){
				this.getContentView().setPadding(0, Common.getStatusBarHeight(getContext())+this.getContentView().getPaddingTop()+Common.dip2px(getApplicationContext(), 7.5) ,0, 0);
			}else{
				this.getContentView().setPadding(0, this.getContentView().getPaddingTop()+Common.dip2px(getApplicationContext(), 7.5) ,0, 0);
			}			
		}
	}
	
	/**
	 * 显示等待提示框(菊花转)
	 * P.S.此提示框可取消，点击框外不消失
	 */
    public ProgressDialog getProgressDialog() {
    	// The dialog is shown as soon as it is created; the caller owns it and must dismiss it.
    	// Back can cancel it, but a touch outside cannot.
    	ProgressDialog sProgressDialog = ProgressDialog.show(getActivity(), "", "请稍后...");
    	sProgressDialog.setCancelable(true);
    	sProgressDialog.setCanceledOnTouchOutside(false);
		return sProgressDialog;
	}

	@Override
	public void onRefresh() {
		// Override this method for loading data
		
	}

    /**
     * Returns null when the layout has no toolbar. The listener and menu are applied only when
     * they are non-null and positive, and the title view is handled separately, so it is set even
     * if the toolbar is missing.
     */
    public Toolbar initToolbar(String barTitle,Toolbar.OnMenuItemClickListener listener,int menuRes) {
    	Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    	if (toolbar != null) {
    		if (listener != null) {
    			toolbar.setOnMenuItemClickListener(listener);
    		}
    		if (menuRes >0) {
    			toolbar.inflateMenu(menuRes);
    		}
    	}
    	TextView title = (TextView) findViewById(R.id.toolbar_title);
    	if (title != null) {
    		title.setText(barTitle);
    	}
    	return toolbar;
    }

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
	}

	@Override
	public void onPause() {
		super.onPause();
		FragmentTrackHelper.trackFragmentPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		FragmentTrackHelper.trackFragmentResume(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}
}
