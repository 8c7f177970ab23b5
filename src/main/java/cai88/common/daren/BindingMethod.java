/*
 * Static helpers that fill Android views from a NewsBriefModel: images, price and discount state,
 * post flags, master-level badges, result icons, win-rate text, and the per-game header row inside
 * a LinearLayout. hidePrice and isDiscount are checks on the model that the view setters call to
 * choose visibility, text and layout weight. setPostGameVs picks one of three inflated
 * data-binding layouts by game code. setResultIcon passes the first forecast's outcome to
 * setGameResultIcon. All inflation and resource lookups share one application Context held in a
 * static field.
 */
package cai88.common.daren;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cai88.common.AppGlobals;
import cai88.common.Global;
import cn.pririrex.www.utils.StrUtil;
import cai88.entities.ForecastModel;
import cai88.entities.NewsBriefModel;

import cn.pririrex.www.utils.GameCodeUtil;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutLeftDigitRightPartBinding;
import com.app.vipc.databinding.LayoutLeftVsRightPartBinding;
import com.app.vipc.databinding.LayoutPostTextContentBinding;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BindingMethod {

	/**
	 * Application context read once when the class is initialised; inflation and colour or
	 * dimension lookups below go through it rather than through the target view, so those results
	 * do not depend on which view is passed.
	 */
	private static Context context= AppGlobals.getApplication();

	/**
	 * The same drawable serves as both placeholder and error image, and the view's own context is
	 * handed to the loader.
	 */
	public static void loadImage(ImageView view, String imageUrl, Drawable drawable) {
		ImageLoaderUtil.loadImage(view.getContext(),imageUrl,drawable,drawable,view);
	}

	public static void loadImage(ImageView view, String imageUrl) {
		ImageLoaderUtil.loadImage(view.getContext(),imageUrl,view);
	}

	/**
	 * Shows the view unless hidePrice says to hide it, then colours it grey when free and in the
	 * price colour when paid. Only a view whose id is layout_price gets text; any other view bound
	 * here changes only visibility and colour.
	 */
	public static void setPriceModel(TextView view, NewsBriefModel model) {

		if(hidePrice(model)){
			view.setVisibility(View.GONE);
			return;
		}else{
			view.setVisibility(View.VISIBLE);
		}

		view.setTextColor(AppGlobals.getApplication().getResources().getColor(!model.ispay?R.color.color_gray_888888:R.color.color_price));

		if(view.getId() == R.id.layout_price){
			if (!model.ispay){
				view.setText("免费");
			} else {
				// Digit lottery codes join amount and unit with no space and other games put one
				// space between, e.g. if getFormatPayMoney returns "18" the text is "18钻" or "18
				// 钻".
				view.setText(model.getFormatPayMoney()+(GameCodeUtil.isDigitLotteryCode(model.gamecode)?"":" ")+"钻");
			}
		}
	}

	//隐藏价格
	public static boolean hidePrice(NewsBriefModel model){
		// Any status other than 2 hides the price. With status 2, a paid post is hidden when
		// payentity is null or IsStopPay is set, and a free post is hidden once isfinish is true.
		// A null model returns false.
		if(model == null){
			return false;
		}
		if(model.status == 2){

			if((model.ispay && (model.payentity == null || model.payentity.IsStopPay) )
					|| (!model.ispay && model.isfinish) ){
				return true;
			}
		}else{
			return true;
		}
		return false;
	}


	/**
	 * For ZuCai14 the text is the fixed game name only while the price is hidden; otherwise it
	 * stays null and the view is cleared. Other games show the first forecast's playcode, or clear
	 * the view when forecasts is null or empty.
	 */
	public static void setSummary(TextView view, NewsBriefModel model) {
		String text = null;
		if (Global.GAMECODE_ZUCAI_14.equals(model.gamecode)) {
			if(hidePrice(model) ){
				text = Global.GAMENAME_SFC;
			}
		} else {
			if (model.forecasts != null && !model.forecasts.isEmpty()) {
				text = model.forecasts.get(0).playcode;
			}
		}
		view.setText(text);
	}

	//是否代金券优惠信息
	public static boolean isDiscount(NewsBriefModel model){
		// True only when a payentity exists that is neither stopped nor bought, the model has a
		// first coupon, and that coupon's money covers the whole pay amount. For example, coupon
		// 20 against price 18 qualifies, but coupon 10 does not.
		if(model!=null&&model.payentity!=null&&!model.payentity.IsStopPay&&!model.payentity.IsBuy&&model.firstcouponmoney >= model.paymoney&&model.ishavefirstcoupon){
			return true;
		}
		return false;
	}

	/**
	 * type chooses the flag. "0" shows it for a refundable status-2 post whose payentity exists
	 * and is not stopped. "1" and "2" show it for unfinished status-2 posts passing isYouzhi or
	 * isGaopei. Any other type leaves visibility unchanged.
	 */
	public static void setPostFlag(TextView view, NewsBriefModel model, String type) {
		if ("0".equals(type)) {
			view.setVisibility(!model.isrefund || model.status != 2 || model.payentity == null || model.payentity.IsStopPay ? View.GONE : View.VISIBLE);
		} else if ("1".equals(type)) {
			view.setVisibility(!model.isYouzhi() || model.status != 2 || model.isfinish ? View.GONE : View.VISIBLE);
		} else if ("2".equals(type)) {
			view.setVisibility(!model.isGaopei() || model.status != 2 || model.isfinish ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * The row is rebuilt from scratch each call, so repeated binds do not stack views. Digit
	 * lotteries get one digit layout, blank codes and ZuCai14 get one text layout, and other games
	 * get one vs layout per distinct issue. Any exception is caught and printed, leaving whatever
	 * views were already added.
	 */
	public static void setPostGameVs(LinearLayout layout, NewsBriefModel model, boolean isWhiteText) {
		try {
			layout.removeAllViews();
			if (GameCodeUtil.isDigitLotteryCode(model.gamecode)) {

				LayoutLeftDigitRightPartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_left_digit_right_part, null, false);
				String title = model.title;
				if(GameCodeUtil.is11xuan5(model.gamecode)){
					// When is11xuan5 matches, only the second space-separated word is kept, e.g.
					// "A B C" becomes "B". A title without a space throws and is caught below.
					title = model.title.split(" ")[1];
				}

				String issueStr = model.forecasttimetext == null?"":model.forecasttimetext;
				// Two spaces follow the title unless a discount applies. Kl8 codes then get their
				// name, followed by two spaces and the issue text, which is empty when
				// forecasttimetext is null.
				SpannableString contentss = new SpannableString(title + (isDiscount(model)?"":"  ")+(GameCodeUtil.isKl8(model.gamecode)?GameCodeUtil.getKl8NameByCode(model.gamecode):"") +"  " + issueStr);

				// Colour and size spans cover only indices 0 to title.length(), so the appended
				// name and issue keep the layout's default style.
				contentss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_666666)), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //设置颜色
				contentss.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.textsize_12sp)), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //设置字体大小
				binding.tvContent.setText(contentss);
				binding.setModel(model);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.tvContent.getLayoutParams();
				// With a discount the content takes weight 0.5 at MATCH_PARENT width; otherwise it
				// wraps its text with weight 0. The cast requires tvContent's parent to be a
				// LinearLayout.
				params.width = isDiscount(model)?ViewGroup.LayoutParams.MATCH_PARENT:ViewGroup.LayoutParams.WRAP_CONTENT;
				params.weight = isDiscount(model)?0.5f:0;
				// The cast requires the target layout to sit in a RelativeLayout, where it is then
				// centred vertically.
				RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)layout.getLayoutParams();
				params2.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
				layout.addView(binding.getRoot());

			} else if (StrUtil.isBlank(model.gamecode) || Global.GAMECODE_ZUCAI_14.equals(model.gamecode)) {
				LayoutPostTextContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_post_text_content, null, false);
				binding.setNewsBriefModel(model);
				// ZuCai14 titles get the first forecast's issue as a prefix, e.g. issue 24001
				// gives "第24001期  " plus the title, so forecasts must not be empty. Blank codes
				// use the title unchanged.
				binding.setTitle(Global.GAMECODE_ZUCAI_14.equals(model.gamecode) ? "第" + model.forecasts.get(0).issue + "期  " + model.title : model.title);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.CENTER_VERTICAL;
				layout.addView(binding.getRoot(), params);

			} else {
				List<ForecastModel> forecastModelList = new ArrayList<>();
				// 同一期号只显示一次
				Observable.fromIterable(model.forecasts)
						.filter(t -> {
							// fromIterable emits synchronously, so each item's filter runs after
							// the previous item was recorded in subscribe. An item is dropped when
							// its issue is already in forecastModelList; issues A, A, B yield two
							// views. The one-element array lets the inner lambda set the flag.
							boolean[] isExsit = new boolean[]{false};
							Observable.fromIterable(forecastModelList).subscribe(c -> {
								if (c.issue.equals(t.issue)) {
									isExsit[0] = true;
								}
							});

							return !isExsit[0];
						})
						.subscribe(t -> {
							// Items with a blank issue pass the filter but are skipped here and
							// never recorded, so they never block later items.
							if (t == null || StrUtil.isBlank(t.issue)) {
								return;
							}
							forecastModelList.add(t);

							LayoutLeftVsRightPartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_left_vs_right_part, null, false);

							// Only the white variant overrides colours; otherwise the layout's own
							// text colours stay.
							if (isWhiteText) {
								binding.tvLeft.setTextColor(context.getResources().getColor(R.color.color_white_ffffff));
								binding.tvRight.setTextColor(context.getResources().getColor(R.color.color_white_ffffff));
								binding.tvVs.setTextColor(context.getResources().getColor(R.color.color_white_ffffff));
								binding.tvTitle.setTextColor(context.getResources().getColor(R.color.color_white_ffffff));
							}

							binding.setStartTime("");
							binding.setLeague(model.league);
							binding.setModel(t);
							binding.setNewsBriefModel(model);
							layout.addView(binding.getRoot());

						});

			}

		} catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Special authors get the plain master icon whatever their level.
	 */
	public static void setMasterLevel(ImageView view, NewsBriefModel model) {
		if (model.isspecial) {
			view.setImageResource(R.drawable.master_icon);
		} else {
			setMasterLevelDrawable(view,model.level);
		}
	}

    /**
     * Levels 1 to 8 map to master_icon1 through master_icon8. Any other level leaves drawableId at
     * 0, which is passed to setImageResource unchanged.
     */
    public static void setMasterLevelDrawable(ImageView view, int level) {
		int drawableId=0;
		switch(level){
			case 1:
				drawableId= R.drawable.master_icon1;
				break;
			case 2:
				drawableId= R.drawable.master_icon2;
				break;
			case 3:
				drawableId= R.drawable.master_icon3;
				break;
			case 4:
				drawableId= R.drawable.master_icon4;
				break;
			case 5:
				drawableId= R.drawable.master_icon5;
				break;
			case 6:
				drawableId= R.drawable.master_icon6;
				break;
			case 7:
				drawableId= R.drawable.master_icon7;
				break;
			case 8:
				drawableId= R.drawable.master_icon8;
				break;


		}
		view.setImageResource(drawableId);
    }

	/*
	 * 中奖状态信息
	 * */
	public static void setResultIcon(TextView textView, NewsBriefModel model) {
		// Background and text are cleared for unfinished posts and for status 1 or 3. In the else
		// branch isfinish is already true, so only the forecasts check matters; with no forecasts
		// the view keeps whatever icon it had.
		if (!model.isfinish || model.status == 1 || model.status == 3) {
			textView.setBackgroundDrawable(null);
			textView.setText("");
		} else {
			if(model.isfinish&&model.forecasts != null && !model.forecasts.isEmpty()){
				ForecastModel forecastModel = model.forecasts.get(0);
				if(forecastModel.award == null){
					// A null award is replaced with "" on the forecast object itself, so later
					// reads of the model also see the empty string.
					forecastModel.award = "";
				}
				setGameResultIcon(textView,model.gamecode,model.iswin,forecastModel.award,forecastModel.numbercount,forecastModel.numberwincount,forecastModel.winningnumber);
			}
		}
	}


    /**
     * Starts from mz_270 with empty text. Named prizes are checked first, then digit lotteries
     * fall back to bz_270 when not won. For other games order matters: matches counted with none
     * won gives bz_270 even for "取消". "取消" clears the view and returns, a single won match keeps
     * mz_270, and several wins use mz_270_bg with a red, centred 12sp label.
     */
    public static void setGameResultIcon(TextView textView, String gamecode,boolean iswin,String award,int numbercount,int numberwincount,String winningnumber) {
        int res = R.drawable.mz_270;
        String text = "";
        if ("一等奖".equals(award)) {
            // First prize shows zzx_270 for 3d and PaiLieSan and ydj_270 for every other game.
            res = "3d".equals(gamecode) || "PaiLieSan".equals(gamecode)?R.drawable.zzx_270:R.drawable.ydj_270;
        } else if ("二等奖".equals(award)) {
            res = R.drawable.edj_270;
        } else if ("三等奖".equals(award)) {
            res = R.drawable.sdj_270;
        } else if (GameCodeUtil.isDigitLotteryCode(gamecode)) {
            if (!iswin) {
                res = R.drawable.bz_270;
            }
        }else{
            if (numbercount > 0 && numberwincount == 0) {
                res = R.drawable.bz_270;
            }else if ("取消".equals(winningnumber)) {
                textView.setBackgroundDrawable(null);
                textView.setText(null);
                return;
            }else if ("走盘".equals(winningnumber)) {
				res = R.drawable.zp_270;
            }else if (numbercount == 1 && numberwincount == 1) {
				res = R.drawable.mz_270;
			}else if (numberwincount!=0){
                res = R.drawable.mz_270_bg;
                // The label is the award itself for "任九" and otherwise the win count, e.g.
                // numberwincount 3 gives "中3场".
                text = "任九".equals(award)?award:("中" + numberwincount + "场");
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(context.getResources().getColor(R.color.color_red_fc3a31));
				textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)12);
			} else if(!iswin){
                res = R.drawable.bz_270;
            }
        }
        // Gravity, colour and size are only set in the multi-win branch. Other branches reset the
        // text to "" but leave those properties as an earlier call set them.
        textView.setText(text);
        textView.setBackgroundResource(res);

    }


	/*
	 * 近期战绩中奖概率百分比
	 * */
	public static void setWinningPercent(TextView textView, NewsBriefModel model) {
		// The placeholder rate clears the view.
		if ("暂无战绩".equals(model.rate)) {
			textView.setText("");
			return;
		}
		// With rate 85 and ratetext T the text is "85%\nT". The 30sp bold spans cover only the
		// rate characters, so the percent sign and second line keep the view's default size.
		String text = model.rate + "%" + "\n" + model.ratetext;
		SpannableString contentss = new SpannableString(text);
		contentss.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.textsize_30sp),false), 0, model.rate.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //设置字体大小
		contentss.setSpan(new StyleSpan(Typeface.BOLD), 0, model.rate.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		textView.setText(contentss);
	}


}
