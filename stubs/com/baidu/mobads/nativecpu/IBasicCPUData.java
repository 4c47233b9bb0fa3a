// Stand-in for the Baidu mobads ad SDK, which no registry serves: plain, it loads no ad.
// The older package name of the content-feed item, the same item as com.baidu.mobads.sdk.api.IBasicCPUData.
package com.baidu.mobads.nativecpu;

public interface IBasicCPUData extends com.baidu.mobads.sdk.api.IBasicCPUData {
}
