package com.zt.lib_basic.manager2;

import com.zt.lib_basic.BaseApplication;

/**
 * A global manager, registered by name on the application and initialised there.
 */
public abstract class BaseManager {

    public abstract void init(BaseApplication application);
}
