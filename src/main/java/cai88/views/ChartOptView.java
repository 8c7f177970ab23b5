/*
 * Shows one chart cell: an inflated text view plus a divider line. Its colors are picked by game
 * type at construction, its text is set from HTML, and its size can be replaced by given layout
 * params.
 */
package cai88.views;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cai88.common.DarenCommon;

import com.app.vipc.R;

public class ChartOptView extends LinearLayout { 
	 
	private Context context = null; 
	private LayoutInflater inflater = null; 
	private LinearLayout opt; 
	private TextView infoTv;
	private ImageView line1; 
	private String gameCode;
	
	public ChartOptView(Context context) {
		super(context);
		this.context = context;
	 
		initView();
	}
	
	public ChartOptView(Context context,String gameCode) {
		super(context);
		this.context = context;
		this.gameCode = gameCode;
		initView();
	}
	
	private void initView(){ 
		inflater = LayoutInflater.from(context); 
		View view = (View)inflater.inflate(R.layout.trendcharts_opt, this);
		
		opt = (LinearLayout)view.findViewById(R.id.opt); 
		infoTv = (TextView)view.findViewById(R.id.infoTv); 
		line1 = (ImageView)view.findViewById(R.id.line1); 
		
		// Game type picks the text and divider colors. Other games get black text and keep the
		// layout's divider color.
		if(DarenCommon.isKuai3(gameCode)){
			infoTv.setTextColor(context.getResources().getColor(R.color.lightGreen)); 
			line1.setBackgroundResource(R.color.linecolor3);
		} else if(DarenCommon.isKlpk3(gameCode)){
			infoTv.setTextColor(context.getResources().getColor(R.color.lightGray_03)); 
			line1.setBackgroundResource(R.color.linecolor4);
		}else{
			infoTv.setTextColor(context.getResources().getColor(R.color.black)); 
		}  
	}
 
	
	public void setData(String html,LinearLayout.LayoutParams lp){ 
		infoTv.setText(Html.fromHtml(html));
		if(lp!=null){
			opt.setLayoutParams(lp);
		} 	 
	} 
	
	/**
	 * Hides the divider. Nothing in this class shows it again, so a reused view stays without it.
	 */
	public void setDataWithoutLine(String html,LinearLayout.LayoutParams lp){ 
		infoTv.setText(Html.fromHtml(html));
		line1.setVisibility(GONE);
		if(lp!=null){
			opt.setLayoutParams(lp);
		} 	 
	}
	
	public void setTextColor(int color){
		 infoTv.setTextColor(color);
	}
	
	public void toogleChooseBg(int resId){
		 infoTv.setBackgroundResource(resId);
	}
	
	public void setTextSize(float size){
		// A scale of 0.8 gives 16*0.8=12.8sp, a scale of 1 gives 12sp, and 1.5 gives 18sp.
		int _fixedTextSize = size<1?16:12;//比例小于1时使用较大的基础字号
		infoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,_fixedTextSize*size);
	}
}
