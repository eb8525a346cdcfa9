package br.com.evlavan.dashboard.view.adapter

import app.ui.AssetItem

/**
 * Implemented by view holders that fill their views from one AssetItem.
 */
internal interface AssetsViewHolder{
  fun bind(item: AssetItem)
}
