/*
 * Lays out a title and a body text in one padded, scrolling column.
 */
package com.gardato.pro.presentation.common.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A legal text screen: [header] as the title above the scrolling [content].
 */
@Composable
fun StyledTextContent(header: String, content: String) {
    // Padding comes after verticalScroll, so it lies inside the scrolled area; the header scrolls
    // away together with the content.
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(header, style = MaterialTheme.typography.titleLarge)
        Text(content, Modifier.padding(top = 16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
