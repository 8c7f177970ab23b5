/*
 * Builds and shows the trend-chart dialogs: a settings dialog whose toggle groups pick a period
 * count and three show/hide flags, a help dialog that reuses the same layout with the settings
 * panel hidden, and a one-button tip dialog. createDialog stores its Builder and dialog in static
 * fields, and showTrendChartsSettingDialog and the getters read those fields, so createDialog must
 * run first. The Builder loads saved choices from DarenCommon's cache into the toggles. The
 * positive button reads the toggles back, writes them to the cache and calls the caller's listener
 * before dismissing.
 */
package cai88.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cai88.common.DarenCommon;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TrendChartsDialog extends Dialog {

	public TrendChartsDialog(Context context, int theme) {
		super(context, theme);
	}

	public TrendChartsDialog(Context context) {
		super(context);
	}

	/**
	 * Only one of each dialog is kept: showing a new tip or help dialog first dismisses the one
	 * still showing.
	 */
	private static TrendChartsDialog helpDialogView;
	//提示框
	private static DialogView tipDialogView;
	private static TrendChartsDialog chartsDialog;
	/**
	 * Set by createDialog and shared by the getters and showTrendChartsSettingDialog; it is null
	 * until createDialog has run.
	 */
	private static Builder builder;

	/**
	 * 提示对话框
	 */
	public static void showTipDlg(Context mContext, String cur_period_code, String last_period_code) {

		// Falls back to a generic title or content when a period code is blank, so either argument
		// may be null or empty.
		String title = StrUtil.isNotBlank(last_period_code) ? last_period_code + "期已截止" : "当前期次已截止";
		String content = StrUtil.isNotBlank(cur_period_code) ? "当前是" + cur_period_code + "期,投注时请确认期次" : "投注时请确认期次";

		if (tipDialogView != null && tipDialogView.isShowing()) {
			tipDialogView.dismiss();
		}
		tipDialogView = DialogView.createDialog(mContext, title, content, "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				SensorsDataAutoTrackHelper.trackDialog(dialog, which);
				
			}
		}, "", null, title, false);
		tipDialogView.show();

	}

	/**
	 * Reads the shared static builder, so the value reflects the last createDialog call and the
	 * last loaded or confirmed setting; 0 stands for the fourth period button.
	 */
	public int getPeriod() {
		return builder.period;
	}

	public boolean isShowLine() {
		return builder.showLine;
	}

	public boolean isShowMissNumber() {
		return builder.showMissNumber;
	}

	public boolean isShowAnalysis() {
		return builder.showAnalysis;
	}

	public static void showHelpDlg(Context mContext, String gameCode, String message) {

		if (helpDialogView != null && helpDialogView.isShowing()) {
			helpDialogView.dismiss();
		}
		Builder builder = new TrendChartsDialog.Builder(mContext);
		builder.setGameCode(gameCode);
		builder.setMessage(message);
		helpDialogView = builder.createHelp();
		// Overrides the non-cancelable flag set inside createHelp, so a back press closes the help
		// dialog.
		helpDialogView.setCancelable(true);
		helpDialogView.show();

	}

	/**
	 * 创建设置对话框.
	 * 
	 * @param context  上下文
	 * @param gameCode 彩种代码
	 * @param positiveButtonClickListener 点击确认按钮时的回调.
	 * @param negativeButtonClickListener 点击取消按钮时的回调
	 *
	 */
	public static TrendChartsDialog createDialog(Context context, String gameCode, DialogInterface.OnClickListener positiveButtonClickListener,
			DialogInterface.OnClickListener negativeButtonClickListener) {		
		builder = new Builder(context);
		builder.setGameCode(gameCode);
		builder.setPositiveButtonClickListener(positiveButtonClickListener).setNegativeButtonClickListener(negativeButtonClickListener);
			
		chartsDialog = builder.create();
		// As with the help dialog, this overrides the non-cancelable flag that create sets.
		chartsDialog.setCancelable(true);
		return chartsDialog;
	}
	
	public static void showTrendChartsSettingDialog() {		
		// Reloads the cached choices into the toggles before showing, so changes that were
		// cancelled are discarded on the next show.
		builder.initToggleBtnSetting();

		chartsDialog.show();
	}

	private static class Builder implements View.OnClickListener {

		private DialogInterface.OnClickListener positiveButtonClickListener;
		private DialogInterface.OnClickListener negativeButtonClickListener;
		private String message;
		private Context context;
		private String gameCode;

		/**
		 * Defaults that initToggleBtnSetting replaces from the cache during create; period holds
		 * 20, 50, 100, or 0 for the fourth button.
		 */
		private int period = 20;
		private boolean showLine = true;
		private boolean showMissNumber = true;
		private boolean showAnalysis = true;

		private ToggleButton[] periodBtnArray;
		private ToggleButton[] showLineBtnArray;
		private ToggleButton[] showMissNumberBtnArray;
		private ToggleButton[] showAnalysisBtnArray;
		private Button positiveBtn;
		private Button negativeBtn;
		private Button okBtn;
		private TextView messageTv;
		private TextView helpTv;
		private LinearLayout settingPnl;
		private LinearLayout helpPnl;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * 走势图设置对话框
		 */
		public TrendChartsDialog create() {
			final TrendChartsDialog dialog = new TrendChartsDialog(context, R.style.loading_dialog);
			View layout = LayoutInflater.from(context).inflate(R.layout.trendcharts_setting_dialog, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			settingPnl = (LinearLayout) layout.findViewById(R.id.settingPnl);
			helpPnl = (LinearLayout) layout.findViewById(R.id.helpPnl);
			negativeBtn = (Button) layout.findViewById(R.id.negativeBtn);
			positiveBtn = (Button) layout.findViewById(R.id.positiveBtn);
			okBtn = (Button) layout.findViewById(R.id.okBtn);
			messageTv = (TextView) layout.findViewById(R.id.messageTv);
			helpTv = (TextView) layout.findViewById(R.id.helpTv);
			helpTv.setVisibility(View.GONE);
			periodBtnArray = new ToggleButton[4];
			periodBtnArray[0] = (ToggleButton) layout.findViewById(R.id.period_20);
			periodBtnArray[1] = (ToggleButton) layout.findViewById(R.id.period_50);
			periodBtnArray[2] = (ToggleButton) layout.findViewById(R.id.period_100);
			periodBtnArray[3] = (ToggleButton) layout.findViewById(R.id.period_now);

			showLineBtnArray = new ToggleButton[2];
			showLineBtnArray[0] = (ToggleButton) layout.findViewById(R.id.show_line);
			showLineBtnArray[1] = (ToggleButton) layout.findViewById(R.id.hide_line);

			showMissNumberBtnArray = new ToggleButton[2];
			showMissNumberBtnArray[0] = (ToggleButton) layout.findViewById(R.id.show_missnumber);
			showMissNumberBtnArray[1] = (ToggleButton) layout.findViewById(R.id.hide_missnumber);

			showAnalysisBtnArray = new ToggleButton[2];
			showAnalysisBtnArray[0] = (ToggleButton) layout.findViewById(R.id.show_analysis);
			showAnalysisBtnArray[1] = (ToggleButton) layout.findViewById(R.id.hide_analysis);
			// The fourth period button's label depends on DarenCommon.isDipin; all three text
			// properties are set so the label is the same whether checked or not.
			String today = DarenCommon.isDipin(gameCode) ? "今年" : "今天";
			periodBtnArray[3].setText(today);
			periodBtnArray[3].setTextOff(today);
			periodBtnArray[3].setTextOn(today);

			// Must come after the arrays are filled, because it checks one button per group from
			// the cached values.
			initToggleBtnSetting();

			// Any game code not matched here gets the kuai3 tip text.
			if (DarenCommon.is11xuan5(gameCode)) {

				messageTv.setText(context.getResources().getString(R.string.chart_11xuan5_tip));
			} else if ("ssq".equals(gameCode)) {
				messageTv.setText(context.getResources().getString(R.string.chart_ssq_tip));
			} else if ("ChaoJiDaLeTou".equals(gameCode)) {
				messageTv.setText(context.getResources().getString(R.string.chart_daletou_tip));
			} else {
				messageTv.setText(context.getResources().getString(R.string.chart_kuai3_tip));
			}

			// Toggles route to the Builder's onClick, which keeps each group to a single checked
			// button.
			periodBtnArray[0].setOnClickListener(this);
			periodBtnArray[1].setOnClickListener(this);
			periodBtnArray[2].setOnClickListener(this);
			periodBtnArray[3].setOnClickListener(this);
			showLineBtnArray[0].setOnClickListener(this);
			showLineBtnArray[1].setOnClickListener(this);
			showMissNumberBtnArray[0].setOnClickListener(this);
			showMissNumberBtnArray[1].setOnClickListener(this);
			showAnalysisBtnArray[0].setOnClickListener(this);
			showAnalysisBtnArray[1].setOnClickListener(this);

			okBtn.setOnClickListener(this);
			helpTv.setOnClickListener(this);

			positiveBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						// Since each group keeps exactly one checked button, the loop sets period
						// once; a checked button other than the first three maps to 0.
						for (int i = 0; i < periodBtnArray.length; i++) {

							ToggleButton toggleBtn = periodBtnArray[i];
							if (toggleBtn.isChecked()) {
								if (toggleBtn.getId() == R.id.period_20) {
									period = 20;
								} else if (toggleBtn.getId() == R.id.period_50) {
									period = 50;
								} else if (toggleBtn.getId() == R.id.period_100) {
									period = 100;
								} else {
									period = 0;// 今
								}
							}
						}

						// Element 0 of each pair is the show option, so its checked state becomes
						// the flag.
						showLine = showLineBtnArray[0].isChecked();
						showAnalysis = showAnalysisBtnArray[0].isChecked();
						showMissNumber = showMissNumberBtnArray[0].isChecked();

						// Values are stored as strings, e.g. period 50 becomes "50" and showLine
						// true becomes "true".
						DarenCommon.SetCache(context, "cache_chartsetting_period", period + "");
						DarenCommon.SetCache(context, "cache_chartsetting_show_line", showLine + "");
						DarenCommon.SetCache(context, "cache_chartsetting_show_missnumber", showMissNumber + "");
						DarenCommon.SetCache(context, "cache_chartsetting_show_analysis", showAnalysis + "");

					} catch (Exception e) {
						// A failure while reading or saving is only logged; the listener still
						// runs and the dialog still closes.
						Log.e("iws", "TrendChartsDialog change setting: " + e);
					}

					// The callback runs after the fields are updated, so when built through
					// createDialog it can read the new values through the getters.
					if (positiveButtonClickListener != null) {
						positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
					}
					dialog.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			negativeBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (negativeButtonClickListener != null) {
						negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
					}

					dialog.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			dialog.setContentView(layout);
			dialog.setCancelable(false);
			return dialog;
		}

		/**
		 * 帮助提示框
		 */
		public TrendChartsDialog createHelp() {
			// Inflates the same layout as create but shows only the help panel and ok button; the
			// toggles are never looked up or wired here.
			final TrendChartsDialog dialog = new TrendChartsDialog(context, R.style.loading_dialog);
			View layout = LayoutInflater.from(context).inflate(R.layout.trendcharts_setting_dialog, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			settingPnl = (LinearLayout) layout.findViewById(R.id.settingPnl);
			helpPnl = (LinearLayout) layout.findViewById(R.id.helpPnl);
			negativeBtn = (Button) layout.findViewById(R.id.negativeBtn);
			positiveBtn = (Button) layout.findViewById(R.id.positiveBtn);
			okBtn = (Button) layout.findViewById(R.id.okBtn);
			messageTv = (TextView) layout.findViewById(R.id.messageTv);

			toolgeSettingPnl(false);

			messageTv.setText(message);

			// This listener replaces the Builder as the ok handler, so in the help dialog ok
			// closes the dialog instead of switching panels.
			okBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);

				}
			});

			dialog.setContentView(layout);
			dialog.setCancelable(false);
			return dialog;
		}

		public Builder setPositiveButtonClickListener(DialogInterface.OnClickListener listener) {
			positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButtonClickListener(DialogInterface.OnClickListener listener) {

			negativeButtonClickListener = listener;
			return this;
		}

		public Builder setGameCode(String gameCode) {

			this.gameCode = gameCode;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		@Override
		public void onClick(View v) {
			// Toggle clicks are dispatched by id to their group's single-choice method; other
			// views switch panels.
			if (v instanceof ToggleButton) {

				switch (v.getId()) {
				case R.id.period_20:
				case R.id.period_50:
				case R.id.period_100:
				case R.id.period_now:
					tooglePeriodBtn((ToggleButton) v);
					break;

				case R.id.show_line:
				case R.id.hide_line:

					toogleShowLineBtn((ToggleButton) v);
					break;

				case R.id.show_missnumber:
				case R.id.hide_missnumber:
					toogleShowMissNumberBtn((ToggleButton) v);
					break;

				case R.id.show_analysis:
				case R.id.hide_analysis:
					toogleShowAnalysisBtn((ToggleButton) v);
					break;
				}
			} else {

				switch (v.getId()) {
				case R.id.helpTv:
					toolgeSettingPnl(false);
					break;

				// In the settings dialog, ok returns from the help panel to the settings panel.
				case R.id.okBtn:
					toolgeSettingPnl(true);
					break;
				}
			}
			
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}

		/**
		 * Swaps the visible set: settings with the positive and negative buttons, or help with the
		 * ok button.
		 */
		private void toolgeSettingPnl(boolean isShowSettingPnl) {

			if (isShowSettingPnl) {
				helpPnl.setVisibility(View.GONE);
				okBtn.setVisibility(View.GONE);
				settingPnl.setVisibility(View.VISIBLE);
				positiveBtn.setVisibility(View.VISIBLE);
				negativeBtn.setVisibility(View.VISIBLE);
			} else {
				helpPnl.setVisibility(View.VISIBLE);
				okBtn.setVisibility(View.VISIBLE);
				settingPnl.setVisibility(View.GONE);
				positiveBtn.setVisibility(View.GONE);
				negativeBtn.setVisibility(View.GONE);
			}
		}

		/**
		 * Single-choice rule: the chosen button is checked and disabled so a second tap can't
		 * uncheck it, and every other button in the group is unchecked and re-enabled.
		 */
		private void tooglePeriodBtn(ToggleButton toggleButton) {

			for (int i = 0; i < periodBtnArray.length; i++) {

				if (periodBtnArray[i] == toggleButton) {
					periodBtnArray[i].setChecked(true);
					periodBtnArray[i].setEnabled(false);

				} else {
					periodBtnArray[i].setChecked(false);
					periodBtnArray[i].setEnabled(true);
				}

			}
		}

		/**
		 * Same single-choice rule as tooglePeriodBtn, for the two line buttons.
		 */
		private void toogleShowLineBtn(ToggleButton toggleButton) {

			for (int i = 0; i < showLineBtnArray.length; i++) {
				if (showLineBtnArray[i] == toggleButton) {
					showLineBtnArray[i].setChecked(true);
					showLineBtnArray[i].setEnabled(false);

				} else {
					showLineBtnArray[i].setChecked(false);
					showLineBtnArray[i].setEnabled(true);

				}
			}
		}

		/**
		 * Same single-choice rule, for the two miss-number buttons.
		 */
		private void toogleShowMissNumberBtn(ToggleButton toggleButton) {

			for (int i = 0; i < showMissNumberBtnArray.length; i++) {
				if (showMissNumberBtnArray[i] == toggleButton) {
					showMissNumberBtnArray[i].setChecked(true);
					showMissNumberBtnArray[i].setEnabled(false);

				} else {
					showMissNumberBtnArray[i].setChecked(false);
					showMissNumberBtnArray[i].setEnabled(true);

				}
			}
		}

		/**
		 * Same single-choice rule, for the two analysis buttons.
		 */
		private void toogleShowAnalysisBtn(ToggleButton toggleButton) {

			for (int i = 0; i < showAnalysisBtnArray.length; i++) {
				if (showAnalysisBtnArray[i] == toggleButton) {
					showAnalysisBtnArray[i].setChecked(true);
					showAnalysisBtnArray[i].setEnabled(false);

				} else {
					showAnalysisBtnArray[i].setChecked(false);
					showAnalysisBtnArray[i].setEnabled(true);

				}
			}
		}

		private void initToggleBtnSetting() {
			period = DarenCommon.GetCache4TrendChartsPeriod(context);
			showMissNumber = DarenCommon.GetCache4TrendChartsShowMissNumber(context);
			showLine = DarenCommon.GetCache4TrendChartsShowLine(context);
			showAnalysis = DarenCommon.GetCache4TrendChartsShowanalysis(context);

			// Any cached period other than 20, 50 or 100 selects the fourth button; e.g. a cached
			// 0 checks periodBtnArray[3], which matches the 0 the positive button saves for it.
			tooglePeriodBtn(period == 20 ? periodBtnArray[0]
					: period == 50 ? periodBtnArray[1] : period == 100 ? periodBtnArray[2] : periodBtnArray[3]);

			toogleShowLineBtn(showLine ? showLineBtnArray[0] : showLineBtnArray[1]);

			toogleShowMissNumberBtn(showMissNumber ? showMissNumberBtnArray[0] : showMissNumberBtnArray[1]);

			toogleShowAnalysisBtn(showAnalysis ? showAnalysisBtnArray[0] : showAnalysisBtnArray[1]);

		}
	}

}
