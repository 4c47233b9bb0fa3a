// Stand-in for the cmgame SDK's analytics reporter (infoc), which no registry serves: plain, it
// caches and sends nothing.
package com.cm.base.infoc.callback;

public interface UploadCallback {
    void onComplete();
}
