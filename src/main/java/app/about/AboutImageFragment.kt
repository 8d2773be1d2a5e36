/*
 * Shows an about image page. The layout is inflated into a binding that exists only between
 * onCreateView and onDestroyView. A handler on the constructing thread's looper holds
 * hideRunnable, and onPause withdraws any pending post of it.
 */
package app.about

import G1.BindingInflater
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.AboutImageBinding

class AboutImageFragment : Fragment() {
    var binding: AboutImageBinding? = null

    /**
     * Looper.myLooper()!! throws if the fragment is constructed on a thread that has no looper.
     */
    val handler = Handler(Looper.myLooper()!!)
    val hideRunnable = AdapterUpdateRunnable(this, 1)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, 2131558713, container, false, null) as AboutImageBinding
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(hideRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
