package br.com.evlavan.dashboard.view.adapter

import app.ui.AssetCard

/**
 * Implemented by view holders that fill their views from one AssetCard.
 */
internal interface AssetsViewHolder{
  fun bind(item: AssetCard)
}
