/*
 * Turns a parsed MTAdEntity into the shared AdEntity used by display and reporting code. Responses
 * with no materials or a ctype other than 4 yield null. Otherwise it copies the slot id, then
 * builds the show reports, click reports and materials in turn. The show list is always set, even
 * when empty. The click list is left unset when the response has no click URLs, so reportClick
 * then returns early.
 */
package com.draralio.sdk.ui.ad.request.mt;

import android.text.TextUtils;

import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.entity.AdEntity.AdReportEntity;
import com.draralio.sdk.ui.ad.entity.AdEntity.Material;
import com.draralio.sdk.ui.ad.entity.mt.MTAdEntity;
import com.draralio.sdk.ui.ad.entity.mt.MTAdEntity.Metarial;

import java.util.ArrayList;
import java.util.List;

public class MTAdResponseHelper {


    public static AdEntity getAdEntity(String adSlotId, MTAdEntity info) {
        // The materials check runs first, so a response with ctype 4 but an empty mtls list still
        // returns null.
        if (info.getMtls() == null || info.getMtls().size() <= 0) return null;

        int ctype =info.getCtype();

        // Only ctype 4 is accepted; a reply with ctype 3 returns null here and the caller reports
        // "no ad".
        if(4!=ctype){
            return null;
        }


        AdEntity ad = new AdEntity();
        // The slot id comes from the response's pid, not from the adSlotId argument.
        ad.setAdSlotId(String.valueOf(info.getPid()));

        createShowReport(info,ad);

        createClickReport(info,ad);
        // materials
        createMaterials(info,ad);

        return ad;

    }

    private static void createClickReport(MTAdEntity ad, AdEntity adEntity) {
        List<String> clickReports = ad.getClick_m_url();
        // A null or empty list returns before setClickReport, leaving the AdEntity's click list as
        // it was.
        if(clickReports == null || clickReports.size() <= 0) return;
        List<AdReportEntity> reports = new ArrayList<>();
        for (String url : clickReports) {
            AdReportEntity report = new AdReportEntity();
            report.setUrl(url);
            reports.add(report);
        }
        adEntity.setClickReport(reports);
    }

    private static void createMaterials(MTAdEntity ad, AdEntity adEntity){
        List<Material> materials = new ArrayList<>();

        List<Metarial> mtls = ad.getMtls();
        for (Metarial mt : mtls) {
            Material material = new Material();
            material.setTitle(mt.getP0());
            String p1 = mt.getP1();
            // Subtitle falls back to p5 when p1 is null or empty; with p1 "" and p5 "x" the
            // subtitle is "x".
            if(TextUtils.isEmpty(p1)){
                p1 = mt.getP5();
            }
            material.setSubTitle(p1);
            material.setImg(mt.getP6());
            material.setLand(mt.getP9());
            material.setDownloadUrl(mt.getP11());
            material.setVideo(mt.getP16());
            material.setDeeplink(mt.getP19());
            materials.add(material);
        }
        adEntity.setMaterials(materials);
    }

    private static void createShowReport(MTAdEntity ad,AdEntity adEntity){
        List<AdReportEntity> reports = new ArrayList<>();
        // Tview
        if(ad.getTview() != null){
            AdReportEntity tview = new AdReportEntity();
            tview.setUrl(ad.getTview());
            reports.add(tview);
        }

        List<String> monitorUrls = ad.getMonitor_url();
        if(monitorUrls != null) {
            // The monitor URLs are added in reverse order; with tview t and monitor [a, b, c], the
            // list becomes t, c, b, a.
            for (int i = monitorUrls.size() - 1; i >= 0 ; i--) {
                String url = monitorUrls.get(i);
                AdReportEntity report = new AdReportEntity();
                report.setUrl(url);
                reports.add(report);
            }
        }
        // Always set, even when empty, so reportShow's null check never stops an ad built here.
        adEntity.setShowReports(reports);
    }
}
