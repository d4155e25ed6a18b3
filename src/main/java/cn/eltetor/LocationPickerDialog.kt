package cn.eltetor

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dravator.basic.dao.model.response.allive.LocationBean

/**
 * The home page's district picker (MainSGY3Fragment): lists the configured locations by name with
 * the one shown now checked; picking one hands it to the listener and closes the dialog.
 */
class LocationPickerDialog(
    private val locations: List<LocationBean>,
    private val currentName: String?
) : DialogFragment() {

    interface OnLocationSelectedListener {
        fun onLocationSelected(location: LocationBean)
    }

    private var listener: OnLocationSelectedListener? = null

    fun setOnLocationSelectedListener(listener: OnLocationSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val names = locations.map { it.getName() ?: "" }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle("选择地区")
            .setSingleChoiceItems(names, names.indexOf(currentName)) { _, which ->
                listener?.onLocationSelected(locations[which])
                dismiss()
            }
            .create()
    }

    fun show(manager: FragmentManager) {
        show(manager, LocationPickerDialog::class.java.simpleName)
    }
}
