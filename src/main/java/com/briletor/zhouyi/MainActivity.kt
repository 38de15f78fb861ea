/*
 * Sets up the app's main screen. onCreate creates the analytics instance, inflates the view
 * binding, links the bottom navigation bar to the nav host's controller, starts the mobile ads SDK
 * and logs an app-launch event. Selecting the devine item is logged and consumed, and any other
 * item goes to the base options-item handling.
 */
package com.briletor.zhouyi

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.briletor.zhouyi.databinding.ActivityMainBinding
import com.briletor.zhouyi.domain.utils.EventService
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.analytics.FirebaseAnalytics

class MainActivity : AppCompatActivity(), NavigationBarView.OnItemSelectedListener {

    private lateinit var binding: ActivityMainBinding
    private val TAG = "MainActivity"
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This assignment has to come before the EventService call below, because the lateinit
        // field throws if it is read before it is set.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navView: BottomNavigationView = binding.navView
        // The nav host is looked up in the inflated content, so setContentView has to run first.
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        navView.setupWithNavController(navController)


        MobileAds.initialize(this) {}

        EventService(firebaseAnalytics).logAppLuanch()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Log.d(TAG, "option items selected: ${item.itemId}")
        when(item.itemId) {
            // Returning true marks the item as handled.
            R.id.navigation_devine -> {
                Log.d(TAG, "Navigation devine clicked")
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
