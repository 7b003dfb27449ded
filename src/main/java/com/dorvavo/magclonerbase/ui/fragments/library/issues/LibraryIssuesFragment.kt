/*
 * Shows the names of a magazine's issues in a plain list. The magazine comes from the arguments
 * that getInstance sets. onCreateView returns an empty ListView at once and asks AppRequests for
 * the issues, then fills the list when the answer arrives on the main thread.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.issues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase
import com.dorvavo.models.Magazine

class LibraryIssuesFragment : FragmentPmBase() {

    /**
     * Called from BaseFragment.onAttach, so mAppRequests is set by the time onCreateView runs.
     */
    override fun onInject() {
        (requireActivity().application as BaseApplication).appComponent
            .plusActivityComponent(ActivityModule(requireActivity()))
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val listView = ListView(requireContext())
        // This throws unless the fragment was made through getInstance: requireArguments fails
        // without arguments, and !! fails if the magazine is missing. A null value list becomes an
        // empty list. No error listener is passed, so a failed request leaves the list empty.
        mAppRequests.getLibraryIssues(requireArguments().getParcelable(KEY_MAGAZINE)!!, { response ->
            listView.adapter = ArrayAdapter(listView.context, android.R.layout.simple_list_item_1,
                response.value.orEmpty().map { it.Name })
        }, null)
        return listView
    }

    companion object {
        private const val KEY_MAGAZINE = "magazine"

        fun getInstance(magazine: Magazine) =
            LibraryIssuesFragment().apply { arguments = Bundle().apply { putParcelable(KEY_MAGAZINE, magazine) } }
    }
}
