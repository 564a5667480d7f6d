package me.mtel.android.ui

import app.ui.binding.ContentScreenBinding

import app.ui.actions.FirstSpanSizeLookup
import app.ui.actions.SessionBaseActivity

import app.ui.adapters.ChannelsAdapter

import app.data.fetch.CheckoutViewModel

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager

class TvChannelsActivity: SessionBaseActivity(true) {

	private lateinit var binding: ContentScreenBinding
	private lateinit var adapter: ChannelsAdapter
	private val viewModel: CheckoutViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ContentScreenBinding.inflate(layoutInflater).also {
			setContentView(it.root)
			setSupportActionBar(it.toolbarView)
		}

		// Screens at least 360dp wide get 3 columns, others 2. The adapter and the span lookup
		// share this count.
		val spanCount = if (resources.configuration.smallestScreenWidthDp >= 360) 3 else 2
		adapter = ChannelsAdapter(spanCount)

		binding.contentView.apply {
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
			viewModel.loadTvChannels(customerId, code).observe(this) { result ->
				result.success({
					// Channels from the user's package come first, followed by the remaining ones.
					// Load errors are ignored.
					adapter.submitList(it.userPackage.cps + it.cps)
				}, {
				})
			}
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

}
