package com.draralio.sdk.report;

import com.google.gson.Gson;
import com.draralio.sdk.net.request.Request;

/** Posts a report as JSON to the report server. */
public class ReportRequest extends Request {

    public void sendReport(String url, ReportEntity entity) {
        post(url, new Gson().toJson(entity), null);
    }
}
