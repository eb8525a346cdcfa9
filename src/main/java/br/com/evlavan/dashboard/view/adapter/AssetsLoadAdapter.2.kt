package br.com.evlavan.dashboard.view.adapter

const val MAX_LOADER_ITEMS = 0
