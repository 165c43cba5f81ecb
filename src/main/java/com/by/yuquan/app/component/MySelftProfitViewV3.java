/*
 * Profile panel that shows accumulated, today's, this month's and last month's earnings, plus
 * monthly and total order counts. Each time its window becomes visible it refreshes both. Earnings
 * come from LoginService.getUserInfo, whose data is also cached under USERINFO. Order counts come
 * from MySelfService.getOrders, gated by the IS_ORDER flag in AppApplication.USER_CONFIG and by a
 * stored token. Network callbacks post their view updates through a Handler created in the
 * constructor, and taps open the profit details, the login picker or a help dialog.
 */
package com.by.yuquan.app.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.NoTransactionPwdDialog;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

public class MySelftProfitViewV3 extends BaseVewLinearlayout {

	@BindView(R.id.lookDetails)
	LinearLayout lookDetails;

	@BindView(R.id.tv_ljygsy)
	TextView tvLjygsy;
	@BindView(R.id.one_txt)
	TextView one_txt;
	@BindView(R.id.one_numer)
	TextView one_numer;
	@BindView(R.id.two_txt)
	TextView two_txt;
	@BindView(R.id.two_numer)
	TextView two_numer;
	@BindView(R.id.three_txt)
	TextView three_txt;
	@BindView(R.id.three_numer)
	TextView three_numer;

	/**
	 * Created on the constructing thread, so each Runnable posted from a network callback updates
	 * views on that thread's looper.
	 */
	private Handler handler;

	@BindView(R.id.order_content_layout)
	LinearLayout order_content_layout;

	@BindView(R.id.benyue_order_num)
	TextView benyue_order_num;

	@BindView(R.id.all_order_num)
	TextView all_order_num;


	private Context mContext;

	/**
	 * Inflates into this view and binds before initView, so the handler exists before a visibility
	 * change can start a request.
	 */
	public MySelftProfitViewV3(Context context) {
		super(context);
		mContext = context;
		LayoutInflater mInflater = LayoutInflater.from(mContext);
		View thisView = mInflater.inflate(R.layout.myselft_profit_layout_v3,
				this);
		ButterKnife.bind(this, thisView);
		initView();
	}

	private void initView() {
		handler = new Handler();
	}


	@OnClick(R.id.lookDetails)
	public void onViewClicked() {
		if (ClickUtils.isFastClick()){
			String userInfo = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
			if (TextUtils.isEmpty(userInfo)) {
				Intent intent = new Intent(mContext, MyLoginSelectActivity.class);
				mContext.startActivity(intent);
			} else {
				Intent intent =new Intent(getContext(), ProfitMainActivity.class);
				mContext.startActivity(intent);
			}
		}
	}

	/**
	 * 显示累计收益说明
	 */
	@OnClick(R.id.helf_layout)
	public void onHelfLayoutClick(){
		if (ClickUtils.isFastClick()){
			// Informational only: the close callback dismisses the dialog whatever the value of
			// confirm.
			NoTransactionPwdDialog dialog = new NoTransactionPwdDialog(getContext(),R.style.common_dialog,
					"在平台累计赚取的佣金金额","确定",new NoTransactionPwdDialog.OnCloseListener() {
				@Override
				public void onClick(Dialog dialog, boolean confirm) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		Log.i("YYF", "=====YYF=======onWindowVisibilityChanged======");
		// Runs on every return to visibility, so each showing refetches profit and orders; hidden
		// or gone states do nothing.
		if (visibility == View.VISIBLE) {
			setProfit();
			getOrders();
		}
	}

	/**
	 * Missing keys render as the text "null", because String.valueOf turns a null value into that
	 * string.
	 */
	private void setOrderData(HashMap<String, Object> datas) {

		handler.post(new Runnable() {
			@Override
			public void run() {
				String benyue = String.valueOf(datas.get("monthtotal"));
				String total = String.valueOf(datas.get("total"));
				all_order_num.setText(total);
				benyue_order_num.setText(benyue);


				order_content_layout.setVisibility(VISIBLE);
			}
		});
	}

	private void hideOrderLayout() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				order_content_layout.setVisibility(GONE);
			}
		});
	}

	private void getOrders() {
		// Without USER_CONFIG the order block is hidden at once; these early checks touch views
		// directly because they run inside onWindowVisibilityChanged on the UI thread.
		if (AppApplication.USER_CONFIG==null){
			order_content_layout.setVisibility(GONE);
			return;
		}

		String ISORDER= String.valueOf(AppApplication.USER_CONFIG.get("IS_ORDER"));
		// Only the exact string "0" hides the block; a missing key gives "null" and keeps it
		// visible.
		if ("0".equals(ISORDER)){
			order_content_layout.setVisibility(GONE);
			return;
		}else{
			order_content_layout.setVisibility(VISIBLE);
		}

		String token = String.valueOf(SharedPreferencesUtils.get(getContext(), "TOKEN", ""));
		// Without a token the block stays visible with zero counts, and no request is made.
		if (TextUtils.isEmpty(token)) {
			// 用户未登录
			all_order_num.setText("0");
			benyue_order_num.setText("0");
			return;
		}
		MySelfService.getInstance(getContext()).getOrders(new OnLoadListener<HashMap>() {
			@Override
			public void success(HashMap msg) {
				// A reply counts as good only when its code, turned into a string, equals "0";
				// anything else, including a null reply, hides the block.
				if (msg == null || !"0".equals(String.valueOf(msg.get("code")))) {
					hideOrderLayout();
					return;
				}
				// A good reply with no data also hides the block.
				final HashMap<String, Object> orders = (HashMap) msg.get("data");
				// 显示订单
				if (orders != null) {
					setOrderData(orders);
				} else {
					// 不显示
					hideOrderLayout();
				}
			}

			@Override
			public void fail(HashMap msg) {
				// A failed request hides the block, so counts from an earlier load are no longer
				// shown.
				hideOrderLayout();
			}
		});

	}

	public void setProfit() {
		// Without cached USERINFO, all four figures show "0.00" and no request is made.
		String userInfo = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
		if (TextUtils.isEmpty(userInfo)) {
			tvLjygsy.setText("0.00");
			one_numer.setText("0.00");
			two_numer.setText("0.00");
			three_numer.setText("0.00");
			return;
		}
		LoginService.getInstance(getContext()).getUserInfo(new OnLoadListener<HashMap>() {

			@Override
			public void success(final HashMap msg) {
				handler.post(new Runnable() {

					@Override
					public void run() {
						try {
							// A successful reply overwrites the cached USERINFO with its data map
							// as JSON, the same key onViewClicked uses to choose between the
							// details screen and login.
							HashMap<String, Object> map = (HashMap<String, Object>) msg.get("data");
							if (map != null) {
								SharedPreferencesUtils.put(mContext, "USERINFO", new Gson().toJson(map));
								// 累计获得收益
								tvLjygsy.setText(String.valueOf(map.get("sum_payment")));
								// 今日收益
								one_numer.setText(String.valueOf(map.get("today_payment_share")));
								// 本月收益
								two_numer.setText(String.valueOf(map.get("thismonth_payment")));
								// 上月结算
								three_numer.setText(String.valueOf(map.get("last_month_Settlement")));
							}
						} catch (Exception e) {
							// Any exception, such as data not being a map, is only printed, which
							// leaves the previous figures on screen.
							e.printStackTrace();
						}
					}
				});
			}

			@Override
			public void fail(HashMap msg) {
			}
		});
	}

}
