/*
 * Gson type token for reading the cached video map as a HashMap.
 */
package com.zenrifen.kuaishu.activity.training

import com.google.gson.reflect.TypeToken

internal class VideoCacheMapType : TypeToken<HashMap<String?, String?>?>()
