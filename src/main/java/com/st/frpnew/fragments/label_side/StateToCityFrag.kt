/*
 * Shows a map of region markers passed in through the arguments, and a graph panel whose data is
 * fetched for one breakdown type at a time. newInstance writes the arguments bundle, onCreate
 * reads it, and onViewCreated then builds the map, wires the listeners and sets the title. Each
 * breakdown icon stores a code in dataType and then calls getData. getData sends a request built
 * from the session, the activity's song id, the country code and this fragment's tag. onResponse
 * passes the returned data array and the stored dataType to a GraphFragment shown in
 * fragContainer.
 */
package com.st.frpnew.fragments.label_side

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.JsonObject
import com.st.frpnew.R
import com.st.frpnew.activity.ParentLabelActivity
import com.st.frpnew.config.App
import com.st.frpnew.custom.TextDrawable
import com.st.frpnew.databinding.StateToCityFragLayoutBinding
import com.st.frpnew.models.response.CountryMapInfo
import com.st.frpnew.utils.SessionManagement
import com.st.frpnew.utils.dp2px
import com.st.frpnew.utils.drawableToBitmap

/**
 * The fragment's tag is used as the region name in both the title and the request's location
 * parameter, so it must be set when the fragment is added.
 */
class StateToCityFrag : BaseFragment() {
    private lateinit var binding: StateToCityFragLayoutBinding
    private var mapFragment: SupportMapFragment? = null
    private var countryMapInfoList: ArrayList<CountryMapInfo>? = null
    private var latitude = 0.0
    private var longitude = 0.0
    private var countryCode = ""
    /**
     * Holds the code of the last tapped icon (1 to 4 for the breakdown requests, 5 for feedback
     * and track ratings). onResponse reads it to tell GraphFragment which kind of data it
     * receives.
     */
    private var dataType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            countryMapInfoList = it.getParcelableArrayList("info")
            // If the key is missing, toString on the null String? yields the text "null", not an
            // empty string.
            countryCode = it.getString("countryCode").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StateToCityFragLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpMap()
        setListener()
        binding.fragTitle.text = String.format("World >> %s >> %s", countryCode, tag)
    }

    private fun setUpMap() {
        // The non-null cast throws if no fragment with R.id.map exists in the child manager.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {
                googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                // If the list is null or empty, no marker is added and the camera below moves to
                // the initial 0.0, 0.0.
                countryMapInfoList?.forEach {
                    val height = dp2px(30)
                    val width = dp2px(30)
                    // Each marker icon is a round 30 dp red badge that shows the entry's count and
                    // has a 5 px border. It is turned into a bitmap for the marker.
                    val myDrawable = TextDrawable.builder()
                        .beginConfig()
                        .width(width)  // width in px
                        .height(height) // height in px
                        .withBorder(5)
                        .endConfig()
                        .buildRound(it.count, Color.RED)

                    val options = MarkerOptions().position(
                        LatLng(
                            it.latitude.toDouble(),
                            it.longitude.toDouble()
                        )
                    )
                        .title(it.title)
                        .snippet(it.name)
                    googleMap.addMarker(options.icon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(myDrawable))))
                    latitude = it.latitude.toDouble()
                    longitude = it.longitude.toDouble()
                }
                // Centre on the last marker added
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(latitude, longitude),
                        6.0f
                    )
                )
            }

        })
    }

    private fun setListener() {
        // The map tab restores the map and hides the graph container. The graphs tab does the
        // reverse.
        binding.mapView.setOnClickListener {
            binding.graphs.background = null
            binding.mapView.setBackgroundResource(R.drawable.left_bg_white)
            binding.mapView.setTextColor(Color.BLACK)
            binding.graphs.setTextColor(Color.WHITE)
            binding.graphView.visibility = View.GONE
            showMapFragment()
        }

        binding.graphs.setOnClickListener {
            binding.mapView.background = null
            binding.mapView.setTextColor(Color.WHITE)
            binding.graphs.setTextColor(Color.BLACK)
            binding.graphs.setBackgroundResource(R.drawable.right_bg_white)
            hideMapFragment()
            binding.graphView.visibility = View.VISIBLE
        }

        binding.back.setOnClickListener {
            // Slides the view right by its own width over 200 ms, then removes this fragment
            // through the activity's manager. If view is null, nothing happens.
            view?.animate()?.translationX(view?.width?.toFloat() ?: 0F)?.setDuration(200)
                ?.withEndAction {
                    activity?.supportFragmentManager?.beginTransaction()?.remove(this@StateToCityFrag)
                        ?.commit()
                }
        }

        binding.ownerShipIcon.setOnClickListener {
            dataType = 1
            getData("business-ownership")
        }

        binding.ageBreakDownIcon.setOnClickListener {
            dataType = 2
            getData("business-age-breakdown")
        }

        binding.sexBreakDownIcon.setOnClickListener {
            dataType = 3
            getData("gender-breakdown")
        }

        binding.ethnicBreakDownIcon.setOnClickListener {
            dataType = 4
            getData("ethnic-breakdown")
        }

        binding.feedbackFromDj.setOnClickListener {
            dataType = 5
            loadFragment(FeedbackFromDjFragment.newInstance(tag ?: ""),"")
        }

        binding.trackRatings.setOnClickListener {
            dataType = 5
            loadFragment(TrackRatingFragment.newInstance(),tag?:"")
        }
    }

    private fun showMapFragment() {
        // The non-null assertion throws if the map fragment is missing. The isHidden check skips
        // committing a transaction when there is nothing to change.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map)!!
        if (mapFragment.isHidden)
            childFragmentManager.beginTransaction().show(mapFragment).commit()
    }

    private fun hideMapFragment() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map)!!
        if (!mapFragment.isHidden)
            childFragmentManager.beginTransaction().hide(mapFragment).commit()
    }

    private fun loadChildFragment(fragment: Fragment) {
        // replace drops any earlier graph, so only the latest response is shown.
        childFragmentManager.beginTransaction().replace(R.id.fragContainer, fragment).commit()
    }

    private fun getData(type: String) {
        val params = HashMap<String, String>()
        params["id"] = SessionManagement.getUserId()
        params["token"] = SessionManagement.getToken()
        params["type"] = type
        params["trackid"] = ParentLabelActivity.songId
        // For example, countryCode "US" and tag "Texas" give "US-Texas".
        params["location"] = "$countryCode-$tag"
        // Disposing the pending request stops an older response from arriving after dataType has
        // changed and being drawn with the wrong code.
        baseDisposable.clear()
        // The progress indicator started here is hidden at the start of onResponse.
        showProgress()
        baseDisposable.add(
            App.getApiHelper().requestDataFromTrendingRx(params)
                .subscribe(this::onResponse, this::onError)
        )
    }

    private fun onResponse(jsonObject: JsonObject) {
        hideProgress()
        // Only a status of "1" shows a graph. With a missing status or any other value, the
        // progress indicator is hidden and nothing else changes.
        if (jsonObject["status"]?.asString == "1") {
            val mainObj = jsonObject.getAsJsonArray("data")
            loadChildFragment(GraphFragment.newInstance(mainObj, dataType))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(countryMapInfo: ArrayList<CountryMapInfo>, countryCode: String) =
            StateToCityFrag().apply {
                // These keys must match the ones read in onCreate.
                arguments = Bundle().apply {
                    putParcelableArrayList("info", countryMapInfo)
                    putString("countryCode", countryCode)
                }
            }
    }
}
