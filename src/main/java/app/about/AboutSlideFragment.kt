/*
 * Shows an about slide whose layout binding is held only while the view exists. On every onResume,
 * hideRunnable is posted to a handler on the constructing thread's looper with a one-second delay.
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
import app.databinding.AboutSlideBinding

class AboutSlideFragment : Fragment() {
    var binding: AboutSlideBinding? = null

    val handler = Handler(Looper.myLooper()!!)
    val hideRunnable = AdapterUpdateRunnable(this, DEFAULT_INDEX)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, 2131558711, container, false, null) as AboutSlideBinding
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // Because the post is removed on pause, a resume shorter than 1000 ms never runs the
        // runnable; each later resume posts it again.
        handler.removeCallbacks(hideRunnable)
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed(hideRunnable, 1000)
    }

    private companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
