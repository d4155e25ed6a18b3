/*
 * Sets the LaunchManager launch type to 1 before super.onCreate runs, then shows the shared base
 * launch layout.
 */
package com.dravator.basic.main.launch

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import cn.eltetor.LaunchManager

import com.dravator.basic.main.R

class SplashTestActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.getInstance().setLaunchType(1)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_launch)
    }
}
