package cn.eltetor

/**
 * A package-level constant, so every file in cn.eltetor can use it as TAG without an import.
 */
const val TAG = "VideoUsageControl"
