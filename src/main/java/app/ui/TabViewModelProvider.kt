package app.ui

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel

/** The key options' view model, from the Koin module that registers it. */
@Composable
fun provideTabViewModel(): TabsViewModel = koinViewModel()
