/*
 * A Gson type token that captures ArrayList<VodProgramBean?>?, so lists deserialize with their
 * element type intact.
 */
package com.dravator.basic.core.js

import com.google.gson.reflect.TypeToken
import com.dravator.basic.dao.model.response.rtf.VodProgramBean

internal class VodProgramListTypeToken : TypeToken<ArrayList<VodProgramBean?>?>() {}
