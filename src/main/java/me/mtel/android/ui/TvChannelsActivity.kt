package me.mtel.android.ui

import app.ui.binding.ContentScreenBinding

import app.ui.actions.FirstSpanSizeLookup
import app.ui.actions.SessionBaseActivity

import app.ui.adapters.ChannelsAdapter

import app.data.fetch.CheckoutViewModel

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.data.fetch.TvChannelsLoader
import app.network.UiState
import app.ui.actions.TaggedListenerAdapter
import app.ui.actions.UiStateHandler
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.GridLayoutManager

class TvChannelsActivity: SessionBaseActivity(true) {

	// Public so the R8 state handler (UiStateHandler kind 12), the tab listener and the retry
	// action (ActionRunnable kind 17) reach them.
	lateinit var binding: ContentScreenBinding
	lateinit var adapter: ChannelsAdapter
	@JvmField val viewModel: Lazy<CheckoutViewModel> = viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ContentScreenBinding.inflate(layoutInflater).also {
			setContentView(it.root)
			setSupportActionBar(it.toolbarView as MaterialToolbar)
		}

		// Screens at least 360dp wide get 3 columns, others 2. The adapter and the span lookup
		// share this count.
		val spanCount = if (resources.configuration.smallestScreenWidthDp >= 360) 3 else 2
		adapter = ChannelsAdapter(spanCount)

		(binding.contentView as RecyclerView).apply {
			layoutManager = GridLayoutManager(this@TvChannelsActivity, spanCount)
			adapter = this@TvChannelsActivity.adapter
			setHasFixedSize(true)

			(layoutManager as GridLayoutManager).spanSizeLookup = FirstSpanSizeLookup(spanCount)
		}

		val customerId = intent.getStringExtra("id")
		val code = intent.getStringExtra("code")

		// Both extras are required; if either is missing, the screen closes at once.
		if (customerId == null || code == null) {
			finish()
		} else {
			// The channels load once per view model, for the service id and package code; the
			// handler then builds one tab per category, and a failure offers a retry.
			val model = viewModel.value
			val state = model.liveData ?: MutableLiveData<UiState>().also {
				model.liveData = it
				model.id = customerId
				model.extraId = code
				model.viewModelScope.launch { TvChannelsLoader(it, customerId, code).invoke(this) }
			}
			state.observe(this, TaggedListenerAdapter(14, UiStateHandler(12, this)))
		}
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

	companion object {
		/** Class-init constant that R8-merged callers read; it carries no state. */
		@JvmField val defaultValue = 0
	}
}
