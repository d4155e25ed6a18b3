/*
 * Declares no members of its own, so all its behavior comes from Core2Application.
 */
package com.dravator.basic;

import com.dravator.basic.core.Core2Application;

public class BasicApplication extends Core2Application {
}
