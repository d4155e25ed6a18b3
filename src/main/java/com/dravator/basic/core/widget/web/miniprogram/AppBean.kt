package com.dravator.basic.core.widget.web.miniprogram

import net.dravator.miniprogram.beans.MPAppBean

/**
 * A micro-app's description (code, name, icon, version, package address ...): the mini program
 * module's MPAppBean, which the mini program server's app.json and preview calls fill.
 */
typealias AppBean = MPAppBean
