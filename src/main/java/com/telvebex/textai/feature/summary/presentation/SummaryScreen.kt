/*
 * Shows a Voyager screen that asks the Hilt-provided SummaryViewModel to summarize the text the
 * screen was created with. It then renders the result from the view model's state flow. The
 * request is started once on entering composition, and each new state recomposes the displayed
 * text.
 */
package com.telvebex.textai.feature.summary.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.hilt.getScreenModel

data class SummaryScreen(val text: String) : Screen {
    @Composable
    override fun Content() {


        val viewModel = getScreenModel<SummaryViewModel>()
        val state by viewModel.state.collectAsState()

        // Keyed on Unit, so recompositions caused by new state do not start the request again.
        LaunchedEffect(Unit) {
            viewModel.getSummary(text)
        }

        Column(
            Modifier
                .wrapContentSize()
                .background(Color.White)
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // While the state holds no summary, the placeholder stays, and the state's error field
            // is not shown.
            Text(text = state.summary?.summarizedText ?: "Generating summary...", color = Color.Black)
        }
    }
}
