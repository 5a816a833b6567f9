/*
 * Shows an update prompt with one button, which opens the app's store listing through an
 * ACTION_VIEW intent and then dismisses the dialog. The companion show puts the message and the
 * force flag into the fragment arguments. onCreateDialog reads them back from there, so they
 * survive when the fragment is recreated. The force flag decides whether the dialog can be
 * cancelled.
 */
package jp.co.cyvarel.lava.yoga.helper.component

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.ViewVersionUpDialogBinding

/**
 * バージョンアップ確認を出す
 */
class VersionUpDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing message becomes empty, and the check below then keeps the layout's own default
        // text.
        val message = arguments?.getString(ARG_MESSAGE) ?: ""

        // This falls back to true both when the key is absent and when arguments is null, so the
        // dialog is forced unless false was passed explicitly.
        val isForce = arguments?.getBoolean(ARG_IS_FORCE, true) ?: true

        // For a forced update, back key and outside taps cannot close this dialog, so the store
        // button is the only way out.
        isCancelable = !isForce

        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.inflate(inflater, R.layout.view_version_up_dialog, null, false)
                as ViewVersionUpDialogBinding

        // An empty string leaves the layout text unchanged; any other value replaces it.
        if (message.isNotEmpty()) {
            binding.message.text = message
        }

        binding.storeButton.setOnClickListener {
            // A 500 ms disable stops a double tap from launching the store twice.
            binding.storeButton.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ binding.storeButton.isEnabled = true }, 500)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=jp.co.cyvarel.lava.yoga")
            // Uses requireContext, so this works only while the fragment is attached.
            requireContext().startActivity(intent)
            // Dismisses after launching the store; for a forced update this button is the only way
            // the dialog closes.
            dismiss()
        }

        builder.setView(binding.root)
        return builder.create()
    }

    companion object {
        /**
         * These keys are shared by show, which writes the bundle, and onCreateDialog, which reads
         * it.
         */
        const val ARG_MESSAGE = "message"
        const val ARG_IS_FORCE = "isForce"

        fun show(
            fragmentManager: FragmentManager,
            message: String,
            isForce: Boolean = true
        ) {
            val bundle = Bundle().also {
                it.putString(ARG_MESSAGE, message)
                it.putBoolean(ARG_IS_FORCE, isForce)
            }

            VersionUpDialog().also {
                it.arguments = bundle
            }.show(fragmentManager, "")
        }
    }
}
