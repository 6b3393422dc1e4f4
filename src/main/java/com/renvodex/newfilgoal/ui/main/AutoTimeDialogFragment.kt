package com.renvodex.newfilgoal.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renvodex.filgoal.databinding.DialogAutoTimeBinding

class AutoTimeDialogFragment : DialogFragment() {

    private var _binding: DialogAutoTimeBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    companion object {
        const val TAG = "AutoTimeDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // نستخدم View Binding لاستدعاء الواجهة
        _binding = DialogAutoTimeBinding.inflate(layoutInflater)

        // Cancelable false together with the back-key listener below means the settings button is
        // the only way out.
        val builder = AlertDialog.Builder(requireContext())
            .setView(binding.root) // نستخدم الـ root من الـ binding
            .setCancelable(false) // يمنع الإغلاق عند الضغط خارج الـ Dialog

        val dialog = builder.create()
        // The transparent window lets the layout's own background and shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent) // لإزالة الخلفية الافتراضية للـ Dialog
        dialog.setCanceledOnTouchOutside(false) // لمنع الإغلاق عند الضغط خارج الـ Dialog

        // معالج الضغط على زر الإعدادات
        binding.btnSettings.setOnClickListener {
            // Opens the system date and time settings; the dialog closes right after, so it can be
            // shown again later if needed.
            startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
            dismiss() // يغلق الديالوج بعد الضغط على زر الإعدادات
        }

        return dialog
    }

    // التعامل مع ضغطة زر الرجوع (Back button)
    override fun onStart() {
        super.onStart()
        // Consuming KEYCODE_BACK here blocks back presses that setCancelable alone would not
        // cover; other keys pass through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                true // يمنع الرجوع
            } else {
                false // يسمح بالتعامل مع أزرار أخرى
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // لتحرير الذاكرة عند تدمير الـ Fragment
    }
}
