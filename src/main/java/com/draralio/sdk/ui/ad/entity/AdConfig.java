/*
 * Holds ad slot configuration in a lazily created singleton and hands out ad entities for feed,
 * vertical feed, related and other positions. requestAdConfig rebuilds from the JSON cached in
 * Preference, then asks MTAdRequestImpl for a fresh MTAdConfig. createAdConfig caches it again and
 * routes each page config by position into a per-channel feed map, the single vertical and related
 * configs, or a list per other position. The request methods walk a slot config's frontier ads and
 * fall back to its repeated common ad, remembering per channel the last entity handed out.
 */
package com.draralio.sdk.ui.ad.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.common.util.Item;
import com.draralio.sdk.common.util.Preference;
import com.draralio.sdk.ui.ad.entity.mt.MTAdConfig;
import com.draralio.sdk.ui.ad.entity.mt.MTAdConfig.PageConfig;
import com.draralio.sdk.ui.ad.request.mt.MTAdRequestImpl;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdConfig {

    private static final String TAG = AdConfig.class.getSimpleName();
    //普通信息流ad
    private Map<String, AdSlotConfig> mFeedChannelAdMap = new HashMap<>();
    /**
     * Last entity handed out per channel id for each slot kind; request() reads its index to
     * continue where the previous call stopped.
     */
    private Map<String, AdEntity> mFeedChannelRecords = new HashMap<>();
    private Map<String, AdEntity> mLittleRecords = new HashMap<>();
    private Map<String, AdEntity> mRelateRecords = new HashMap<>();
    private AdSlotConfig mLittleAdConfig;
    private AdSlotConfig mRelateAdConfig;
    /**
     * Start of the last config request; it begins at 0, so the first requestAdConfig call always
     * proceeds.
     */
    private long mLastRequestMills;
    private static AdConfig mInstance;

    /**
     * Position name to its ad entities for positions outside the feed, feed_vertical and relate
     * branches; created on first use.
     */
    private Map<String, List<AdEntity>> mCommonAdSlotMap;

    private AdConfig() {

    }

    /**
     * The config is cached before any checks, even when it carries no ad list. Maps are only added
     * to, never cleared, so a feed channel missing from a newer config keeps its older slot
     * config.
     */
    final void createAdConfig(MTAdConfig mtAdConfig) {

        Preference.instance().putString(Item.PREF_AD_CONFIG, new Gson().toJson(mtAdConfig));
        if (mtAdConfig != null && mtAdConfig.getData() != null && mtAdConfig.getData().getAd_list() != null) {
            List<PageConfig> list = mtAdConfig.getData().getAd_list();
            for (PageConfig config : list) {
                // Bottom ads are parsed first because the create methods below look up each slot's
                // AdSource in them.
                createBottomData(config);
                if (TextUtils.equals("feed", config.getPosition())) {
                    createFeedChannel(config);
                } else if (TextUtils.equals("feed_vertical", config.getPosition())) {
                    createLittleConfig(config);

                } else if (TextUtils.equals("relate", config.getPosition())) {
                    createRelateConfig(config);
                } else {
                    createOther(config.getPosition(), config);
                }

            }
        }


    }

    private void createBottomData(PageConfig config) {
        // ad_bottom is a JSON object keyed by slot id, since updateAdSource looks entries up by
        // slot id; a parse failure is swallowed and setBottomAds is not called, so the entities
        // get no ad source.
        if (TextUtils.isEmpty(config.getAd_bottom())) {
            return;
        }
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, AdSource>>() {

            }.getType();
            Map<String, AdSource> bottomAds = gson.fromJson(config.getAd_bottom(), type);
            config.setBottomAds(bottomAds);
        } catch (Throwable throwable) {

        }

    }

    /**
     * Returns null for an empty slot id so callers can skip it; idx receives the position value
     * the caller passes.
     */
    private AdEntity createCommonAdEntity(String adPos, String adSlotId, int index, Map<String, AdSource> ads) {
        if (TextUtils.isEmpty(adSlotId)) {
            return null;
        }
        AdEntity entity = new AdEntity();
        entity.setAdPos(adPos);
        entity.setAdSlotId(adSlotId);
        entity.setIdx(index);
        updateAdSource(ads, entity);
        return entity;
    }

    private void createFeedChannel(PageConfig config) {
        // Feed configs are keyed by channel id, so one without a channel id is dropped.
        if (TextUtils.isEmpty(config.getChannel_id())) {
            return;
        }
        List<AdEntity> frontierAds = createFrontierAd("feed", config);
        AdEntity commonFeedAd = createCommonAdEntity("feed", config.getRepeated_id(), config.getInterval_num(),
                config.getBottomAds());

        AdSlotConfig adSlotConfig = new AdSlotConfig();
        adSlotConfig.setFrontierAds(frontierAds);
        adSlotConfig.setCommonAd(commonFeedAd);
        mFeedChannelAdMap.put(config.getChannel_id(), adSlotConfig);
    }

    /**
     * The first id gets first_pos as idx and each later id gets interval_num; with ids a, b, c,
     * first_pos 3 and interval_num 5, the idx values are 3, 5, 5. Empty ids are skipped, so list
     * positions can shift. Returns null, not an empty list, when there are no ids.
     */
    private List<AdEntity> createFrontierAd(String adPos, PageConfig config) {
        List<AdEntity> frontierAds = null;
        List<String> ad_ids = config.getAd_ids();
        if (ad_ids != null && ad_ids.size() > 0) {
            frontierAds = new ArrayList<>();
            for (int i = 0; i < ad_ids.size(); i++) {
                int index = config.getInterval_num();
                if (i == 0) {
                    index = config.getFirst_pos();
                }
                AdEntity adEntity = createCommonAdEntity(adPos, ad_ids.get(i), index, config.getBottomAds());
                if (adEntity != null) {
                    frontierAds.add(adEntity);
                }

            }
        }
        return frontierAds;
    }

    /**
     * Replaces any earlier vertical config; one config serves every channel id, while records stay
     * per channel.
     */
    private void createLittleConfig(PageConfig config) {
        List<AdEntity> frontierAds = createFrontierAd("feed_vertical", config);
        AdEntity commonFeedAd = createCommonAdEntity("feed_vertical", config.getRepeated_id(), config.getInterval_num(),
                config.getBottomAds());

        mLittleAdConfig = new AdSlotConfig();
        mLittleAdConfig.setFrontierAds(frontierAds);
        mLittleAdConfig.setCommonAd(commonFeedAd);
    }

    /**
     * Entities get their list position as index but no idx or ad source. A config with no ids
     * leaves any earlier list for that position in place.
     */
    private void createOther(String adPos, PageConfig config) {
        if (mCommonAdSlotMap == null) {
            mCommonAdSlotMap = new HashMap<>();
        }
        if (config.getAd_ids() != null && !config.getAd_ids().isEmpty()) {
            List<AdEntity> adList = new ArrayList<>();
            int size = config.getAd_ids().size();
            for (int i = 0; i < size; i++) {
                String adId = config.getAd_ids().get(i);
                AdEntity entity = new AdEntity();
                entity.setAdSlotId(adId);
                entity.setIndex(i);
                entity.setAdPos(adPos);
                adList.add(entity);
            }
            mCommonAdSlotMap.put(adPos, adList);
        }
    }

    private void createRelateConfig(PageConfig config) {
        List<AdEntity> frontierAds = createFrontierAd("relate", config);
        AdEntity commonFeedAd = createCommonAdEntity("relate", config.getRepeated_id(), config.getInterval_num(),
                config.getBottomAds());

        mRelateAdConfig = new AdSlotConfig();
        mRelateAdConfig.setFrontierAds(frontierAds);
        mRelateAdConfig.setCommonAd(commonFeedAd);
    }

    /**
     * Checks again under the class lock so concurrent first calls create one instance.
     */
    public static AdConfig getInstance() {
        if (mInstance == null) {
            synchronized (AdConfig.class) {
                if (mInstance == null) {
                    mInstance = new AdConfig();
                }
            }
        }
        return mInstance;
    }

    private void getPreferenceConfig() {
        String adConfig = Preference.instance().getString(Item.PREF_AD_CONFIG);
        if (!TextUtils.isEmpty(adConfig)) {
            MTAdConfig mtAdConfig = new Gson().fromJson(adConfig, MTAdConfig.class);
            createAdConfig(mtAdConfig);
        }

    }

    /**
     * Start is one past the index of the last entity handed out (0 if none), and count is 2, or
     * size when positive; a refresh restarts at 0 with count 4. Each index takes a copy of the
     * frontier ad at that position if present, else a copy of the common ad if it has a slot id,
     * else nothing. Example: 3 frontier ads, last index 1 and size 0 give indexes 2 and 3: a copy
     * of frontier ad 2, then a common-ad copy with index 3, which becomes the record.
     */
    private List<AdEntity> request(AdSlotConfig adSlotConfig, Map<String, AdEntity> records, String channelId,
                                   boolean isRefresh, int size) {
        if (adSlotConfig == null) {
            return null;
        }


        List<AdEntity> frontierAdlist = adSlotConfig.getFrontierAds();
        AdEntity commonFeedAd = adSlotConfig.getCommonAd();
        if (records == null) {
            records = new HashMap<>();
        }
        AdEntity mCurrent = records.get(channelId);
        int startIndex = 0;
        if (mCurrent != null) {
            startIndex = mCurrent.getIndex() + 1;
        }
        List<AdEntity> adList = new ArrayList<>();
        int requestCount = 2;
        if (size > 0) {
            requestCount = size;
        }
        if (isRefresh) {
            startIndex = 0;
            requestCount = 4;
        }
        for (int i = startIndex; i < startIndex + requestCount; i++) {

            AdEntity adEntity = null;
            if (frontierAdlist != null && !frontierAdlist.isEmpty() && i < frontierAdlist.size()) {

                if (frontierAdlist.get(i) != null) {
                    AdEntity item = frontierAdlist.get(i);
                    adEntity = new AdEntity();
                    adEntity.setAdSlotId(item.getAdSlotId());
                    adEntity.setIdx(item.getIdx());
                    adEntity.setIndex(i);
                    adEntity.setAdSource(item.getAdSource());
                    adEntity.setAdPos(item.getAdPos());
                }
            }
            if (adEntity == null) {
                if (commonFeedAd != null && !TextUtils.isEmpty(commonFeedAd.getAdSlotId())) {
                    adEntity = new AdEntity();
                    adEntity.setAdSlotId(commonFeedAd.getAdSlotId());
                    adEntity.setIdx(commonFeedAd.getIdx());
                    adEntity.setIndex(i);
                    adEntity.setAdSource(commonFeedAd.getAdSource());
                    adEntity.setAdPos(commonFeedAd.getAdPos());
                }
            }

            if (adEntity != null) {
                adList.add(adEntity);
                records.put(channelId, adEntity);
            }
        }
        return adList;

    }

    /**
     * Leaves the source untouched when the map is null or empty; a slot id missing from the map
     * sets it to null.
     */
    private void updateAdSource(Map<String, AdSource> ads, AdEntity entity) {
        if (entity != null) {
            if (ads != null && ads.size() > 0) {
                AdSource adSource = ads.get(entity.getAdSlotId());
                entity.setAdSource(adSource);
            }
        }
    }

    /**
     * Returns null before any other-position config has been built, or when the position is
     * unknown.
     */
    public List<AdEntity> requestAd(String adPos) {
        if (mCommonAdSlotMap == null) {
            return null;
        }
        return mCommonAdSlotMap.get(adPos);
    }

    public void requestAdConfig() {
        // Allows one request per 5 * 60 * 1000 = 300000 ms, five minutes; the time is stamped
        // before the request, so a failed request still blocks retries for that period.
        long deltaTimeMills = System.currentTimeMillis() - mLastRequestMills;
        if (deltaTimeMills < 5 * 60 * 1000) {
            return;
        }
        mLastRequestMills = System.currentTimeMillis();
        // Cached config is applied first so slots are usable before, or without, a network
        // response.
        getPreferenceConfig();
        new MTAdRequestImpl().requestAdConfig(new AdConfigRequestListener() {
            @Override
            public void onSuccess(MTAdConfig mtAdConfig) {
                createAdConfig(mtAdConfig);
            }

            @Override
            public void onFail(String msg) {
                FSLogcat.e(TAG, "error " + msg);
            }
        });

    }

    public List<AdEntity> requestFeedAd(String channelId, boolean isRefresh, int size) {
        return request(mFeedChannelAdMap.get(channelId), mFeedChannelRecords, channelId, isRefresh, size);
    }


    public List<AdEntity> requestLittleAd(String channelid, boolean isRefresh, int size) {
        return request(mLittleAdConfig, mLittleRecords, channelid, isRefresh, size);
    }

    public List<AdEntity> requestRelateAd(String channelid, boolean isRefresh, int size) {
        return request(mRelateAdConfig, mRelateRecords, channelid, isRefresh, size);
    }


}
