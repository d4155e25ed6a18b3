/*
 * Finds the Fragment holding this View, with the type inferred from the call site; it throws if
 * there is none.
 */
package cn.eltetor

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

inline fun <reified F : Fragment> View.findFragment(): F =
    FragmentManager.findFragment(this)
