/*
 * Application subclass for the core module; it inherits everything from BaseApplication and adds
 * nothing.
 */
package com.dravator.basic.core;

import com.dravator.basic.common.base.BaseApplication;

public class CoreApplication extends BaseApplication {

}
