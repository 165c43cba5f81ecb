/*
 * Shows the user header on a profile screen: avatar, display name, invite code, level badge,
 * region title, an upgrade prompt and a prompt shown while wx_number is missing. initData fetches
 * user info through LoginService and, on the Handler's thread, writes the fields into
 * SharedPreferences. initView then reads them back to fill the views, so SharedPreferences is the
 * state the two share and initView must run after the writes. Each time the window becomes
 * visible, only the cached USERINFO is checked, to decide whether the logged-out layout applies.
 * Click handlers send the user to login when no user info or token is stored, and otherwise to
 * settings, app routes or an equity screen.
 */
package com.by.yuquan.app.component;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.equity.EquityUtils;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * updateView from BaseVewLinearlayout is left empty, so this bar is refreshed through initData and
 * onWindowVisibilityChanged instead.
 */
public class MyselfTitleBarV3 extends BaseVewLinearlayout {
        /**
         * These fields are filled by ButterKnife.bind in the constructor, and each id must exist
         * in R.layout.myself_title_v3 or binding throws; after unbind they are null again.
         */
        @BindView(R.id.iv_leve_img)
        ImageView ivLeveImg;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.ll_level)
        LinearLayout llLevel;
        @BindView(R.id.level_btn_layout1)
        LinearLayout level_btn_layout1;
        @BindView(R.id.tv_agent)
        TextView tv_agent;
        @BindView(R.id.level_btn1)
        TextView level_btn1;
        @BindView(R.id.tv_user_yqm)
        TextView tvUserYqm;
        @BindView(R.id.yaoqingma_layout)
        LinearLayout yaoqingmaLayout;
        @BindView(R.id.yqm_layout)
        RelativeLayout yqmLayout;
        @BindView(R.id.user_logo)
        RoundImageView userLogo;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.login_layout)
        LinearLayout loginLayout;
        @BindView(R.id.ll_usrifo)
        LinearLayout llUsrifo;
        @BindView(R.id.rl_upgrade)
        RelativeLayout rlUpgrade;
        @BindView(R.id.bingdingweixin_tishi_layout)
        LinearLayout bingdingweixin_tishi_layout;
    /**
     * Kept as given; onFuzhiClick and the btn_join click cast it to Activity, so those clicks need
     * an Activity context.
     */
    private Context mContext;
    /**
     * The no-argument Handler attaches to the looper of the thread that builds the view, and the
     * LoginService result is posted to it before any view is touched.
     */
    private Handler handler;

    public MyselfTitleBarV3(Context context) {
        super(context);
        this.mContext = context;
        // Inflating with this as root attaches the layout directly to the bar, and the string tag
        // lets it be matched with findViewWithTag.
        View v = LayoutInflater.from(context).inflate(R.layout.myself_title_v3, this);
        this.setTag("myselftitlebarv3");
        ButterKnife.bind(this, v);
        handler = new Handler();
        bingdingweixin_tishi_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap acts only while the prompt's alpha is above 0.8, so a faded prompt ignores
                // taps.
                if(bingdingweixin_tishi_layout.getAlpha()>0.8){
                    Intent intent= new Intent(context, MySettingMainActivity.class);
                    context.startActivity(intent);
                }

            }
        });



    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
              if (visibility == View.VISIBLE){

            String userinfoStr = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
            HashMap userhashMap = null;
            try {
                Gson gson = new Gson();
                // For empty text Gson's fromJson returns null, so the get below throws
                // NullPointerException; the empty catch then skips the prompt update and the null
                // check applies the logged-out state.
                userhashMap = gson.fromJson(userinfoStr, HashMap.class);
                String wxNumber = String.valueOf(userhashMap.get("wx_number"));
                if( TextUtils.isEmpty(wxNumber) || "null".equals(wxNumber)){
                    bingdingweixin_tishi_layout.setVisibility(View.VISIBLE);//绑定微信提示
                }else{
                    bingdingweixin_tishi_layout.setVisibility(View.GONE);
                }
            }catch (Exception e){

            }
            // No parsable user info means logged out: default avatar, login text, and the invite
            // code, level, agent and prompt rows hidden.
            if (userhashMap==null){
                userLogo.setImageDrawable(getResources().getDrawable(R.mipmap.userlogo_default));
                yqmLayout.setVisibility(View.GONE);
                llLevel.setVisibility(View.INVISIBLE);
                tvName.setText("点击登录");
                bingdingweixin_tishi_layout.setVisibility(View.GONE);
                level_btn_layout1.setVisibility(View.GONE);
                tv_agent.setVisibility(View.GONE);
            }
            }
    }



    public void  initData(){
        Log.i("USERS", "=========initData===");


        HashMap user_config = AppApplication.USER_CONFIG;

        // With no stored TOKEN and IS_APP_STORE equal to 0, the upgrade prompt shows before the
        // request returns; a successful response sets it again.
        if(TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(mContext, "TOKEN", "")))){
            if(AppApplication.IS_APP_STORE==0){
                rlUpgrade.setVisibility(View.VISIBLE);//显示升级专享提示
            }
        }
        LoginService.getInstance(getContext()).getUserInfo( new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // View updates run on the Handler's thread rather than on whatever thread delivers
                // the callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        String code = String.valueOf(msg.get("code"));
                        // Storage and views change only when code is "0" and data is a non-empty
                        // map; any other code, and fail, leave the current views as they are.
                        if ("0".equals(code)) {
                            Log.i("USERS", "==========success=======");
                            HashMap data = (HashMap) msg.get("data");
                            if (data != null && data.size() > 0) {
                                SharedPreferencesUtils.put(mContext, "USERINFO", new Gson().toJson(data));//用户信息

                                // Objects.toString with a "" default turns a missing or null value
                                // into "", and the puts below then store "0" for an empty
                                // PAY_PASSWORD and "" for the other empty keys.
                                String payPwd = Objects.toString(data.get("pay_password"), "");
                                String inviteCode = Objects.toString(data.get("invite_code"), "");
                                // String.valueOf gives "null" for a missing isTopLevel, which is
                                // not "1", so it counts as not top level.
                                String isTopLevel = String.valueOf(data.get("isTopLevel"));//1：顶级
                                String lv = Objects.toString(data.get("lv"), "");
                                String lv_logo = Objects.toString(data.get("lv_logo"), "");


                                SharedPreferencesUtils.put(mContext, "PAY_PASSWORD", TextUtils.isEmpty(payPwd) ? "0" : payPwd);
                                SharedPreferencesUtils.put(mContext, "INVITE_CODE", TextUtils.isEmpty(inviteCode) ? "" : inviteCode);//邀请码
                                SharedPreferencesUtils.put(mContext, "LV", TextUtils.isEmpty(lv) ? "" : lv);//等级
                                SharedPreferencesUtils.put(mContext, "LV_LOGO", TextUtils.isEmpty(lv_logo) ? "" : lv_logo);//等级logo
                                // Examples: isTopLevel "1" hides the prompt; isTopLevel "0" with
                                // IS_APP_STORE 0 shows it; any isTopLevel with IS_APP_STORE 1
                                // hides it.
                                if(!"1".equals(isTopLevel) && 1!=AppApplication.IS_APP_STORE){
                                    rlUpgrade.setVisibility(View.VISIBLE);//显示升级专享提示
                                }else{
                                    rlUpgrade.setVisibility(View.INVISIBLE);//隐藏升级专享提示
                                }
                                // Called after every put, so initView reads the values just
                                // stored.
                                initView();
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
                Log.i("USERS", "==========fail=======");
            }
        });


    }


    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }


    @Override
    public void updateView(LinkedTreeMap itemdata) throws Exception {

    }
    /**
     * Returns true at the first entry whose "total" parses above 0, and false for a null or empty
     * list; a total that is not integer text, such as "null", makes parseInt throw
     * NumberFormatException.
     */
    private boolean getIsHaveNewMessage(List<HashMap>newMessageList){
        if(null!=newMessageList && newMessageList.size()>0){
            for(int i=0;i<newMessageList.size();i++){
                if(Integer.parseInt(String.valueOf(newMessageList.get(i).get("total")))>0){//只要有一个不为0的消息，即为红点亮
                    return true;
                }
            }
        }
        return false;
    }



/**
 * Reads the USERINFO JSON plus the separate INVITE_CODE, LV and LV_LOGO keys that initData writes,
 * so it shows whatever was last stored.
 */
private void initView() {
    String userinfoStr = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
    String inviteCode = String.valueOf(SharedPreferencesUtils.get(mContext, "INVITE_CODE", ""));
    String level = String.valueOf(SharedPreferencesUtils.get(mContext, "LV", ""));
    String lv_logo = String.valueOf(SharedPreferencesUtils.get(mContext, "LV_LOGO", ""));
    Gson gson = new Gson();
    HashMap userhashMap =null;

    try {
        userhashMap = gson.fromJson(userinfoStr, HashMap.class);
    } catch (Exception e) {
        
    }


    // This early return also skips the EventBus post at the end, so that message is sent only
    // after the user fields are filled.
    if (userhashMap==null){
        yqmLayout.setVisibility(View.GONE);
        llLevel.setVisibility(View.INVISIBLE);
        bingdingweixin_tishi_layout.setVisibility(View.GONE);
        return;
    }else{
        String wxNumber = String.valueOf(userhashMap.get("wx_number"));
        if( TextUtils.isEmpty(wxNumber) || "null".equals(wxNumber)){
            bingdingweixin_tishi_layout.setVisibility(View.VISIBLE);//绑定微信提示
        }else{
            bingdingweixin_tishi_layout.setVisibility(View.GONE);
        }

        // The invite code and level rows become visible only when isLevelYqmShow is true;
        // otherwise they keep their earlier visibility.
        if(AppApplication.isLevelYqmShow){
            yqmLayout.setVisibility(View.VISIBLE);
            llLevel.setVisibility(View.VISIBLE);
        }
        // String.valueOf turns a missing avatar into the text "null", which still passes the
        // isEmpty check below.
        String avatar = String.valueOf(userhashMap.get("avatar"));


        // The corner radius is 30dp, converted to pixels by ScreenTools.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(30)))
                .transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(30)));
        if(!TextUtils.isEmpty(avatar)){
            try {
                LazyHeaders headers = new LazyHeaders.Builder().build();
                GlideUrl url = new GlideUrl(avatar,headers);
                userLogo.setTag(url);
                Glide.with(getContext())
                        .load(url) .apply(options) .override(200, 200)
                        .error(R.mipmap.userlogo_default)
                        .fallback(R.mipmap.userlogo_default)
                        .into(userLogo);
            }catch (Exception e){

            }


        }
        // Name fallback order is nickname, then mobile, then a fixed placeholder text.
        String nickname = Objects.toString(userhashMap.get("nickname"), "");
        if (TextUtils.isEmpty(nickname)){
            nickname = Objects.toString(userhashMap.get("mobile"), "");
            if (TextUtils.isEmpty(nickname)){
                nickname="暂无昵称";
            }
        }
        tvName.setText(nickname);
        tvUserYqm.setText(inviteCode);
        tvLevel.setText(level);

        // When the level logo fails to load, or the model is null, the default level image is
        // shown.
        Glide.with(getContext()).load(lv_logo).error(R.mipmap.level_default).fallback(R.mipmap.level_default).into(ivLeveImg);
        String area_title = Objects.toString(userhashMap.get("area_title"), "");
        tv_agent.setText(area_title);
        // The region title view is shown only when area_title is non-empty, and tapping it opens
        // the fans list route.
        if(TextUtils.isEmpty(area_title)){
            tv_agent.setVisibility(View.GONE);
        }else{
            tv_agent.setVisibility(View.VISIBLE);

        }
        level_btn_layout1.setVisibility(View.VISIBLE);
    }
    // A Message with what set to 72 is posted on the default EventBus for any subscriber once the
    // header is filled.
    Message message = new Message();
    message.what=72;
    EventBus.getDefault().post(message);

}

    /**
     * A parse failure leaves userhashMap null as well, so malformed cached text is treated like a
     * logged-out user and opens login.
     */
    public void settingClick() {
        String userinfoStr = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
        Gson gson = new Gson();
        HashMap userhashMap =null;
        try {
            userhashMap = gson.fromJson(userinfoStr, HashMap.class);
        } catch (Exception e) {

        }
        if (userhashMap==null){ //没有登录
            Intent intent = new Intent(mContext, MyLoginSelectActivity.class);
            mContext.startActivity(intent);
        }else{
            Intent intent = new Intent(mContext, MySettingMainActivity.class);
            mContext.startActivity(intent);
        }
    }

    public void onFuzhiClick() {
        // Casting to Activity throws ClassCastException if mContext is not an Activity; the text
        // copied is what tvUserYqm currently shows, not the stored INVITE_CODE.
        ClipboardManager cmb = (ClipboardManager) ((Activity)mContext).getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", tvUserYqm.getText().toString()));
        ToastUtils.showCenter(getContext(), "复制成功");
    }

    /**
     * These ids reach this method through the debounced listeners set up in
     * MyselfTitleBarV3_ViewBinding.
     */
    @OnClick({ R.id.ll_usrifo,  R.id.fuzhi,R.id.level_btn_layout1,R.id.btn_join,R.id.tv_agent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_usrifo:
                String userinfoStr = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
                Gson gson = new Gson();
                try {
                    HashMap userhashMap = gson.fromJson(userinfoStr, HashMap.class);
                    // Only a logged-out user is sent to login; when user info exists, this tap
                    // does nothing.
                    if (userhashMap==null){
                        Intent intent = new Intent(mContext, MyLoginSelectActivity.class);
                        mContext.startActivity(intent);
                    }
                }catch (Exception e){

                }



                break;
            case R.id.fuzhi:
                onFuzhiClick();
                break;
            case R.id.level_btn_layout1:
                // With no stored TOKEN the user goes to login and no route is opened.
                if(TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(mContext, "TOKEN", "")))){
                    mContext.startActivity(new Intent(mContext, MyLoginSelectActivity.class ));
                    return;
                }

                // ActivityManager resolves the screen from the "url" entry of this map.
                LinkedTreeMap equityRoute = new LinkedTreeMap();
                equityRoute.put("url","/dingzhi/daili/dlshengji");
                ActivityManager.getInstance().startActivity(mContext,equityRoute);
                break;
            case R.id.tv_agent://粉丝列表
                LinkedTreeMap fansRoute = new LinkedTreeMap();
                fansRoute.put("url","/dingzhi/daili/fansList");
                ActivityManager.getInstance().startActivity(mContext,fansRoute);
                break;
            case R.id.btn_join:
               Intent it = new Intent();
                // The Intent built here is replaced by EquityUtils' Intent when a token exists, so
                // setClass applies only to the login case.
                if(TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(mContext, "TOKEN", "")))){
                    it.setClass(mContext,MyLoginSelectActivity.class);
                }else{
                    it =  EquityUtils.getEquityIntent((Activity) mContext);
                }
                mContext.startActivity(it );
                break;
        }
    }


}
