/*
 * A Gson type token for deserializing JSON into XhJsSendMailBean.
 */
package com.dravator.basic.core.js

import com.google.gson.reflect.TypeToken
import com.dravator.basic.dao.model.others.jsbridge.XhJsSendMailBean

class SendMailTypeToken : TypeToken<XhJsSendMailBean>() {}
