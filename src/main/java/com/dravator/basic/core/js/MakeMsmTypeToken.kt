/*
 * A Gson type token for deserializing JSON into XhJsMakeMsmBean.
 */
package com.dravator.basic.core.js

import com.google.gson.reflect.TypeToken
import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeMsmBean

internal class MakeMsmTypeToken : TypeToken<XhJsMakeMsmBean>() {}
