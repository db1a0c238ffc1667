/*
 * Shows either the privacy policy or the user agreement in a web view, chosen by the "type" extra.
 * The static startActivity packs the type, channel and two replacement names into the intent.
 * initView checks them and closes the screen when type is missing or a privacy page has no
 * channel. The privacy page always loads a URL. The agreement loads a given URL or a bundled HTML
 * file whose placeholders showContent fills in on the io thread. Pull-to-refresh only clears its
 * spinner after a second.
 */
package com.brarefen.common.baseUi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarefen.common.R;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.databinding.ActivityUserPravicyOrAgreementBinding;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.common.utils.VTBStringBaseUtils;
import com.brarefen.common.widget.view.VTBRefreshLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 *
 * 描述: 加载Html页面内容
 */
public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity<ActivityUserPravicyOrAgreementBinding, BasePresenter> {


    /**
     * The type extra is compared with these names as strings, "privacy" or "agreement". Any other
     * value leaves the page without content.
     */
    public enum  PRIVACY{
        privacy,agreement
    }

    private String content = "";
    private  String type = "";
    /**
     * initView replaces these defaults with the values of the intent extras.
     */
    private String channel_type = "huawei";
    private String dataInfo = "";
    private String replayCompanyName = "示例公司";
    private String replayAppName = "";
    /**
     * Set only on the agreement path, just before showContent reads it.
     */
    private String fileName = "";

    String data = "";

    /**
     * Reads the bundled file on the io thread and replaces the placeholders, then loads the result
     * as HTML on the main thread. For example, "Welcome to ***" with app name "Notes" becomes
     * "Welcome to Notes".
     */
    private void showContent() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                data = VTBStringBaseUtils.getJson(fileName, mContext);
                // The asterisks are escaped because replaceAll takes a regular expression; "###"
                // needs no escaping.
                dataInfo = data.replaceAll("\\*\\*\\*", replayAppName).replaceAll("###",replayCompanyName);
                emitter.onNext(dataInfo);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        binding.tvContent.getSettings().setDefaultTextEncodingName("utf-8");
                        // The text is loaded as data with no base or history URL, declared as
                        // UTF-8 HTML to match the default encoding set above.
                        binding.tvContent.loadDataWithBaseURL(null, s,  "text/html", "utf-8",null);
                    }
                });
    }

    /**
     * This method does not set the app_privacy and app_terms extras, so pages opened through it
     * use the built default privacy URL or the bundled agreement.
     */
    public static void startActivity (Context mContext, String type, String channelType,String replayAppName,String replayCompanyName){
        Intent intent = new Intent(mContext,UserPrivacyOrAgreementActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("replayCompanyName",replayCompanyName);
        intent.putExtra("replayAppName",replayAppName);
        intent.putExtra("channelType",channelType);
        mContext.startActivity(intent);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // A missing or empty type closes the screen before anything is loaded.
        if (null == type || type.isEmpty()){
            finish();
            return;
        }
        channel_type = getIntent().getStringExtra("channelType");
        // Only the privacy page needs a channel, because the channel goes into its default URL.
        if (type.equals(PRIVACY.privacy.name())){
            if (null == channel_type || channel_type.isEmpty()){
                finish();
                return;
            }
        }

        replayCompanyName = getIntent().getStringExtra("replayCompanyName");
        replayAppName = getIntent().getStringExtra("replayAppName");
        String privacyUrl = getIntent().getStringExtra("app_privacy");//隐私政策网页链接
        String termsUrl = getIntent().getStringExtra("app_terms");//用户协议网页链接

        // A caller-supplied app_privacy URL takes priority. Otherwise the URL is built from the
        // application id and the channel.
        if (type.equals(PRIVACY.privacy.name())){
            initToolBar("隐私政策");
            String url = String.format("http://privacy.example/privacy?pkg_name=%s&channel=%s",
                    AppConfigInfo.APPLICATION_ID,channel_type);
            if (privacyUrl == null || privacyUrl.isEmpty()){
                privacyUrl = url;
            }

            binding.tvContent.loadUrl(privacyUrl);
        } else if (type.equals(PRIVACY.agreement.name())){
            initToolBar("用户协议");
            // Without app_terms, the bundled useragreement.html is loaded and placeholders are
            // filled in through showContent.
            if (termsUrl == null || termsUrl.isEmpty()){
                fileName = "useragreement.html";
                showContent();
            } else {
                binding.tvContent.loadUrl(termsUrl);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_pravicy_or_agreement);
        // Pull-to-refresh reloads nothing; the spinner is simply cleared after 1000 ms.
        binding.swipeFresh.setColorSchemeResources(R.color.colorBaseGrey7D8);
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.tvContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeFresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        binding.swipeFresh.setOnLoadListener(new VTBRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {

            }
        });
    }
}
