/*
 * A list fragment that loads the order list in a single page and shows the rows that match
 * payType. A pay click on a row stores the amount and opens a recharge dialog. The dialog is built
 * on first use and reused after that. Each time it is shown, the amount label is refreshed and the
 * pay channels are fetched again, keeping only alipay and wechatpay. Choosing a channel closes the
 * dialog and posts a recharge request; a "url" result opens the pay web view for a result.
 */
package cn.pririrex.www.functions.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.callback.OnItemClickListener2;
import cn.pririrex.www.callback.OnPayClickListener;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.BaseDataModel;
import cn.pririrex.www.entities.pay.OrderListInfo;
import cn.pririrex.www.entities.pay.RechargeConfigInfo;
import cn.pririrex.www.entities.pay.RechargeResultModel;
import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyDialog;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 充值
 */
public class RechargeFragment extends SwipeRefreshFragment<OrderListInfo, RechargeAdapter> {
	/**
	 * Request code sent with the pay web view launch in showPayDialog.
	 */
	private static final int REQUEST_CODE_RECHARGE = 1;

	/**
	 * Read from the arguments in onCreate, defaulting to 0. It filters which rows executeData
	 * shows and decides the forIntegration flag of the recharge request.
	 */
	private int payType;
	/**
	 * Set by the row's pay click just before showPayDialog, because the dialog label and the
	 * "money" request field both read it.
	 */
	private float payMoney = 0;
	/**
	 * Created lazily by the first showPayDialog and reused after that; onDestroy drops it, so a
	 * later call builds a fresh one.
	 */
	private MyDialog payDialog = null;

	/**
	 * Channel list inside the dialog; created together with payDialog and filled by the config
	 * request.
	 */
	private RechargeConfigAdapter payAdapter = null;

	/**
	 * Keeps payType in the arguments bundle, so the value survives fragment recreation and
	 * onCreate can read it back.
	 */
	public static RechargeFragment newInstance(int payType) {

		RechargeFragment fragment = new RechargeFragment();
		Bundle args = new Bundle();
		args.putInt("payType", payType);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			payType = getArguments().getInt("payType", 0);
		}
	}

	@Override
	protected void onCreateView(Bundle savedInstanceState) {
		super.onCreateView(savedInstanceState);
		swipeRefreshLayout.setBackgroundResource(R.color.Transparent);
	}

	@Override
	public RechargeAdapter getAdapter() {
		// The adapter starts with no data; rows arrive later through executeData.
		RechargeAdapter adapt = new RechargeAdapter(null);
		adapt.setOnPayClickListener(new OnPayClickListener() {

			@Override
			public void OnPayClick(float money) {
				payMoney = money;
				showPayDialog(getActivity(), payType);
			}
		});
		return adapt;
	}

	@Override
	public Call<OrderListInfo> getFirstCall() {
		// Only a first call exists: getNextCall returns null and needLoadMore returns false, so
		// the list never pages.
		return VipcDataClient.getInstance().getPayData().getOrderlist();
	}

	@Override
	public void executeData(Response<OrderListInfo> response, boolean isFirst) {
		// Rows are the order list filtered through getItemList(payType) and appended to the
		// adapter.
		adapter.addData(response.body().getItemList(payType));
	}

	@Override
	public RecyclerView.LayoutManager getLayoutManager() {
		return new LinearLayoutManager(getActivity());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		payDialog = null;
	}

	/**
	 * The payType parameter shadows the field inside this method and its listeners. The dialog
	 * build runs only while payDialog is null, but the label update, the config fetch and show()
	 * run on every call.
	 */
	public void showPayDialog(final Context context, final int payType) {
		// A new manager is made on every call, but it is attached only when the dialog is first
		// built.
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		if (payDialog == null) {
			payDialog = new MyDialog(context, R.layout.dialog_recharge, android.R.style.Theme_Translucent_NoTitleBar);
			// With cancel turned off, only the close icon or a channel choice dismisses the
			// dialog.
			payDialog.setCancelable(false);
			RecyclerView recyclerview = (RecyclerView) payDialog.findViewById(R.id.recyclerView);
			recyclerview.setLayoutManager(layoutManager);

			payAdapter = new RechargeConfigAdapter();
			recyclerview.setAdapter(payAdapter);

			payDialog.findViewById(R.id.closeIv).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					payDialog.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});

			payAdapter.setOnItemClickListener(new OnItemClickListener2() {

				@Override
				public void OnItemClick(Object data, int position) {
					// The dialog closes before the request, so it is gone whatever the outcome.
					payDialog.dismiss();

					HashMap<String, Object> map = new HashMap<String, Object>();
					// data is the channel string the config request put into the adapter, for
					// example "alipay".
					map.put("type", data.toString());
					map.put("money", payMoney);
					map.put("appName", Common.getAppName(getApplicationContext()));
					map.put("subject", "购买钻石");
					map.put("platform", "android");
					map.put("clientVer", Common.getVersionCode(context));
					map.put("clientChannel", Common.getChannelID(context));
					map.put("callbackUrl", APIParams.CALLBACK_URL);
					// Only payType 1 sends 1; for example, 0 sends 0 and 2 sends 0.
					map.put("forIntegration", 1 == payType ? 1 : 0);

					VipcDataClient.getInstance().getPayData().Recharge(map).enqueue(new MyRetrofitCallback<BaseDataModel<RechargeResultModel>>() {

						@Override
						protected void responseSuccessful(Response<BaseDataModel<RechargeResultModel>> response) {
							super.responseSuccessful(response);
							// Status code 0 means success: the model's type picks the handling and
							// its state carries the pay url. Any other code toasts the server's
							// status text.
							if (response.body().getStatusCode() == 0) {
								String payPlatform = response.body().getModel().getType();
								String payUrl = response.body().getModel().getState();
								// Only a url result opens the pay web view, and only while the
								// shop is still open; any other type with status 0 shows nothing.
								if ("url".equals(payPlatform) && isAdded()) {
									// The url travels as webview_params, and the pay flag marks
									// the page as a pay flow.
									startActivityForResult(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", payUrl).putExtra("webview_vipcapp_pay", true),
											REQUEST_CODE_RECHARGE);
								}
							} else {
								ToastUtils.show(context, response.body().getStatus());
							}
						}
					});
				}
			});
		}

		((TextView) payDialog.findViewById(R.id.infoTv1)).setText(StrUtil.getMoneyFormatStr(payMoney));

		// The channels are fetched on each show. Until the reply arrives, the dialog keeps the
		// previous list, which is empty on the first show.
		VipcDataClient.getInstance().getPayData().getRechargeConfig().enqueue(new MyRetrofitCallback<RechargeConfigInfo>() {

			@Override
			protected void responseSuccessful(Response<RechargeConfigInfo> response) {
				super.responseSuccessful(response);
				// A null model, a null list or an empty list leaves the current channels
				// unchanged.
				if (response.body().getModel() != null && response.body().getModel().getList() != null && response.body().getModel().getList().size() > 0) {
					List<String> strList = new ArrayList<String>();
					for (String s : response.body().getModel().getList()) {
						// Unknown channels are dropped; for example, [alipay, unionpay, wechatpay]
						// becomes [alipay, wechatpay].
						if ("alipay".equals(s) || "wechatpay".equals(s)) {
							strList.add(s);
						}
					}
					payAdapter.setDataList(strList);
				}
			}
		});

		// The dialog appears at once, before the channel reply arrives.
		payDialog.show();
	}

	public RechargeAdapter getCurrAdapter() {
		return adapter;
	}

	@Override
	public Call<OrderListInfo> getNextCall() {
		return null;
	}

	@Override
	public boolean needLoadMore(Response<OrderListInfo> response) {
		return false;
	}

	@Override
	protected boolean hideShowNoMoreView() {
		return true;
	}
}
