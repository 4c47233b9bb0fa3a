/*
 * A view that receives, through setPresenter, the presenter it works with.
 */
package com.draralio.sdk.uibase.mvp;

public interface BaseView<P> {
    void setPresenter(P presenter);
}
