/*
 * A dialog fragment that puts a title and a body from its arguments bundle into a custom view and
 * wraps that view in an alert dialog.
 */
package com.app.storyteller.utils.custom

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.app.storyteller.databinding.DialogEncouragementMessageBinding

class EncouragementDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment has no activity; a missing title or body key leaves that text
        // empty.
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater
            val binding: DialogEncouragementMessageBinding =
                DialogEncouragementMessageBinding.inflate(inflater)
            binding.tvTitle.text = arguments?.getString("title")
            binding.tvMessageBody.text = arguments?.getString("body")
            builder.setView(binding.root)
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
