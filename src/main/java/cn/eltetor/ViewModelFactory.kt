/*
 * Supplies ViewModels to a ViewModelProvider by passing the requested class's Java class to
 * ViewModelCreator, ignoring the creation extras.
 */
package cn.eltetor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return ViewModelCreator.create(modelClass.java)
    }
}
