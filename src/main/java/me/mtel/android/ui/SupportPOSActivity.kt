package me.mtel.android.ui

import app.analytics.Analytics

import app.ui.tabs.TabSelectListener

import app.ui.actions.SessionBaseActivity

import app.ui.adapters.PointOfSaleAdapter

import app.views.hide
import app.views.show

import app.data.fetch.FilteredPointsViewModel

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.data.fetch.PointsOfSaleLoader
import app.network.UiState
import app.ui.actions.SupportPosStateHandler
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

import app.ui.binding.DetailCardBinding

import me.mtel.android.R
import me.mtel.android.domain.dto.PointOfSale

class SupportPOSActivity : SessionBaseActivity(true), OnMapReadyCallback {

	// Public so the R8 handlers (SupportPosStateHandler, TabSelectListener kind 2, ListItemClickListener
	// kind 5 and the retry in ActionRunnable kind 14) reach the views and the view model.
	lateinit var binding: DetailCardBinding

	@JvmField val viewModel: Lazy<FilteredPointsViewModel> = viewModels()

	private var googleMap: GoogleMap? = null
	private lateinit var posAdapter: PointOfSaleAdapter
	private var pendingItems: List<PointOfSale>? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = DetailCardBinding.inflate(layoutInflater).also {
			setContentView(it.getRoot())
			setSupportActionBar(it.toolbarView as MaterialToolbar)
		}

		// Without Play services, the map and tabs are hidden and only the list is shown.
		if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
			(binding.searchView as TabLayout).addOnTabSelectedListener(TabSelectListener(2, this))
			val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
			mapFragment.getMapAsync(this)
		} else {
			// Google Play services not available
			binding.searchView.hide()
			binding.map.hide()
			binding.footerView.show()
		}

		posAdapter = PointOfSaleAdapter().also {
			// The adapter counts its items on the first layout, before any load has finished.
			it.items = emptyList<PointOfSale>()
			(binding.footerView as RecyclerView).setHasFixedSize(true)
			(binding.footerView as RecyclerView).setAdapter(it)
		}

		// The points of sale load once per view model. The state handler fills the city filter
		// with their towns and offers a retry on failure; each filter result (all points first)
		// goes to showPointsOfSale, which keeps it for onMapReady if the map is not there yet.
		val model = viewModel.value
		val state = model.liveData ?: MutableLiveData<UiState>().also {
			model.liveData = it
			model.viewModelScope.launch { PointsOfSaleLoader(it, model).invoke(this) }
		}
		state.observe(this) { SupportPosStateHandler(this, 0).invoke(it) }
		@Suppress("UNCHECKED_CAST")
		(model.filtered as MutableLiveData<List<PointOfSale>>).observe(this) { SupportPosStateHandler(this, 1).invoke(it) }
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when(item.itemId) {
			android.R.id.home -> {
				finish()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onResume() {
		super.onResume()
		Analytics.logScreenView("maps_pos")
	}

	override fun onMapReady(map: GoogleMap) {
		googleMap = map
		pendingItems?.also { showPointsOfSale(it) }
	}

	fun showPointsOfSale(pointsOfSale: List<PointOfSale>) {
		googleMap?.apply {
			clear()
			if (pointsOfSale.isNotEmpty()) {
				// The infinities let the first point set both bounds. NaN in west means no point
				// with coordinates has been seen yet.
				var south = Double.POSITIVE_INFINITY
				var north = Double.NEGATIVE_INFINITY
				var west = Double.NaN
				var east = Double.NaN
				pointsOfSale.forEach {
					val latLng = LatLng(
						it.geoPoint?.latitude ?: return@forEach,
						it.geoPoint?.longitude ?: return@forEach)
					south = Math.min(south, latLng.latitude)
					north = Math.max(north, latLng.latitude)
					val longitude = latLng.longitude
					if (west.isNaN()) {
						west = longitude
						east = west
					} else {
						// When the span crosses the antimeridian, west is greater than east.
						val contained = if (west <= east) {
							west <= longitude && longitude <= east
						} else {
							west <= longitude || longitude <= east
						}
						// Widen the longitude span on the side that grows it least
						if (!contained) {
							// Compares the eastward gap from the point to west with the gap from
							// east to the point. Example: west 170, east 175, point -175 gives 345
							// against 10, so east becomes -175.
							if ((west - longitude + 360.0) % 360.0 < (longitude - east + 360.0) % 360.0) {
								west = longitude
							} else {
								east = longitude
							}
						}
					}

					addMarker(MarkerOptions().also { markerOptions ->
						markerOptions.position(latLng)
						val address = it.address
						markerOptions.title("${address?.formattedAddress ?: ""}, ${address?.town ?: ""}")
						markerOptions.snippet(it.name)
						markerOptions.icon(
							BitmapDescriptorFactory.defaultMarker(
								if (it.type == "STORE") {
									// Marker hue in degrees (0–360): STORE points get 351, all
									// others 193.
									351.0f
								} else {
									193.0f
								}
							)
						)
					})
				}

				// A tapped marker scrolls the list to its point; false keeps the map's own centring and info window.
				setOnMarkerClickListener { marker ->
					val index = posAdapter.items.indexOf(pointsOfSale.firstOrNull { it.name == marker.snippet })
					if (index >= 0) (binding.footerView as RecyclerView).scrollToPosition(index)
					false
				}

				try {
					// The padding is 10% of the screen width, e.g. 108 px on a 1080 px screen.
					val padding = (resources.displayMetrics.widthPixels * 0.1).toInt()
					// Any failure here, including no located points, is swallowed and the camera
					// is left as it is.
					check(!west.isNaN()) { "no included points" }
					moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds(LatLng(south, west), LatLng(north, east)), padding))
				} catch (e: Exception) {}
			}
		} ?: run {
			// Map not ready yet
			pendingItems = pointsOfSale
		}
		// The list updates even while the map is not ready.
		posAdapter.items = pointsOfSale
		posAdapter.notifyDataSetChanged()
	}

	companion object {
		/** Class-init constant that R8-merged callers read; it carries no state. */
		@JvmField val defaultValue = 0
	}
}
