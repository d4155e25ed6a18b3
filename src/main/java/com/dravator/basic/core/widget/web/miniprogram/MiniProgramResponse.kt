package com.dravator.basic.core.widget.web.miniprogram

import net.dravator.miniprogram.beans.MPResponse

/**
 * The preview-version answer of the mini program server (status, msg, obj = the app): the mini
 * program module's MPResponse.
 */
typealias MiniProgramResponse = MPResponse
