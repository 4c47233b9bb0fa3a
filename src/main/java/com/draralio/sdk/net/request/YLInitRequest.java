/*
 * Fetches the SDK's init configuration and applies the returned service domains to the static
 * fields in Urls and to Preference. getInitUrls builds the list of base URLs to try: the
 * system-property default first, then any saved domains. init() sends the same request to every
 * URL, and all of them share one subscriber. The first response whose data is non-null calls
 * saveDomain and sets hasInit, so later responses are ignored. saveDomain also stores the server's
 * init domain list, which becomes the fallback URLs for the next round.
 */
package com.draralio.sdk.net.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draralio.sdk.InitEntity;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.common.util.FSString;
import com.draralio.sdk.common.util.Item;
import com.draralio.sdk.common.util.Preference;
import com.draralio.sdk.entity.DomainEntity;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.Path;
import com.draralio.sdk.net.Urls;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YLInitRequest extends Request {

    /**
     * Volatile, so the double-checked locking in instance() never hands out a partly constructed
     * object.
     */
    private static volatile YLInitRequest request;

    private YLInitRequest() {
    }

    /**
     * Shared by every response of one init() round: cleared when a round starts and set by the
     * first response that carries data.
     */
    boolean hasInit = false;

    /**
     * get urls for init ,array for fail recover
     */
    private List<String> getInitUrls() {
        // Order matters: the default base URL is always the first entry, and saved domains follow
        // only as fallbacks.
        List<String> urls = new ArrayList<>();
        // default first
        urls.add(System.getProperty(Urls.INIT_URL_PROPERTY, "https://conf.videoservice.example"));
        // saved domain
        String jsonDomains = Preference.instance().getString(Item.PREF_URL_CONFIG);
        // A missing or malformed saved value ends in the empty catch, which leaves only the
        // default URL in the list.
        try {
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            Gson gson = new Gson();
            List<String> savedList = gson.fromJson(jsonDomains, type);
            if (savedList != null) {
                for (String url : savedList) {
                    // Drops duplicates. For example, a saved list equal to the default followed by
                    // one other domain adds only that other domain.
                    if (!urls.contains(url))  // filter for same domain
                        urls.add(url);
                }
            }
        } catch (Exception e) {
        }

        return urls;
    }


    /**
     * One subscriber instance receives every URL's response in a round, which is why the hasInit
     * flag works across them.
     */
    private NSubscriber<InitEntity> getNSubscriber() {
        return new NSubscriber<InitEntity>() {

            @Override
            public void onError(Throwable e) {
                FSLogcat.e("YLSDK.Request", "request init config cause error ," + e.getMessage());
            }

            @Override
            public void onNext(InitEntity entity) {
                super.onNext(entity);
                if (entity != null && entity.getData() != null) {
                    // Checked only after the data is known to be non-null, so an empty response
                    // never blocks a later valid one.
                    if (hasInit)
                        return;
                    DomainEntity data = entity.getData();
                    saveDomain(data);
                    hasInit = true;
                }
            }
        };
    }

    /**
     * init request
     */
    private void init(Map params, NSubscriber<InitEntity> subscriber) {
        // Each URL is requested in turn without waiting for an answer; hasInit keeps only the
        // first answer with data.
        List<String> urls = getInitUrls();
        for (String url : urls) {
            request(url + Path.BOOT_APPINIT.getPath(),params,subscriber);
        }
    }

    public static YLInitRequest instance() {
        if (request == null) {
            synchronized (YLInitRequest.class) {
                if (request == null)
                    request = new YLInitRequest();
            }
        }
        return request;
    }

    /**
     * Each domain is applied only when FSString.legal accepts it; otherwise the previous static
     * value and saved preference stay unchanged.
     */
    final void saveDomain(DomainEntity data) {

        //Resolve domain ,save it, and update base url.
        if (data.getService_domain() != null) {

            String common;
            String core;
            String comment;
            String statics;

            DomainEntity.ServiceDomain service = data.getService_domain();
            common = service.getCommon();
            core = service.getCore();
            comment = service.getComment();
            statics = service.getStati();

            if (FSString.legal(common)) {
                Urls.COMMON_URL = common;
                Preference.instance().putString(Item.PREF_URL_COMMON, common);
            }
            if (FSString.legal(core)) {
                Urls.CORE_URL = core;
                Preference.instance().putString(Item.PREF_URL_CORE, core);
            }
            if (FSString.legal(comment)) {
                Urls.COMMENT_URL = comment;
                Preference.instance().putString(Item.PREF_URL_COMMENT, comment);
            }
            if (FSString.legal(statics)) {
                Urls.STATIC_URL = statics;
                Preference.instance().putString(Item.PREF_URL_STATIC, statics);
            }
        }

        String report = data.getReport_domain();
        String ad = data.getAd_domain();
        String[] saved_content = data.getInit_domain();

        if (FSString.legal(report)) {
            Urls.REPORT_URL = report;
            Preference.instance().putString(Item.PREF_URL_REPORT, report);
        }

        if (FSString.legal(ad)) {
            Urls.AD_URL = ad;
            Preference.instance().putString(Item.PREF_URL_AD, ad);
        }

        // Saved as a JSON array, which getInitUrls parses back into fallback URLs on the next
        // init.
        if (saved_content != null)
            Preference.instance().putString(Item.PREF_URL_CONFIG, new Gson().toJson(saved_content));
    }


    /**
     * Clearing the flag lets this round save domains again even if an earlier round already did.
     */
    public void init() {
        hasInit = false;
        Map params = new HashMap<>();
        params.put("platform", "android");
        init(params, getNSubscriber());
    }
}
