/*
 * Adds an enabled flag, on by default, to BaseSettings.
 */
package cn.eltetor

abstract class ToggleSettings : BaseSettings() {
    var enabled = true
        public get
}
