/*
 * A single-line text field with centered text and a 16.dp rounded outline, built on the Material 3
 * TextField. The caller owns the text: it passes the current value in as text and gets each
 * accepted edit back through onValueChange. Edits longer than maxChar are never forwarded. The
 * input, the half-faded label placeholder and the border all share one text style and one corner
 * shape.
 */
package com.telvebex.textai.feature.intro.presentation.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The field shows only text, so if the caller does not write the reported value back into text,
 * typing appears to do nothing. Passing any modifier replaces the default, border included.
 */
@Composable
fun NumberTextField(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .border(width = .5.dp, color = Color.LightGray, shape = RoundedCornerShape(16.dp)),
    onValueChange: (String) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
    ),
    maxChar: Int = 30,
    text: String = "",
    label: String = "",
    trailingIcon: ImageVector? = null

) {
    val textStyle = MaterialTheme.typography.titleMedium
        .copy(color = Color.Black, textAlign = TextAlign.Center)

    val shape = RoundedCornerShape(16.dp)

    // The container and indicators are transparent, so the border from the default modifier is the
    // field's only outline.
    val textFieldColors = TextFieldDefaults.colors(
        disabledTextColor = Color.Transparent,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        cursorColor = Color.Black,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    )

    TextField(
        value = text,
        onValueChange = {
            // Ignore input that would exceed the character limit
            if (it.length <= maxChar) {
                // With maxChar 30 and 28 characters present, pasting 3 gives 31, so the whole edit
                // is dropped rather than trimmed.
                onValueChange(it)
            }
        },
        modifier = modifier,
        textStyle = textStyle,

        placeholder = {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Filling the width lets textAlign center the label in the same place as the typed
                // text.
                Text(
                    text = label,
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(0.5f),
                    style = textStyle,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        },
        shape = shape,
        colors = textFieldColors,
        keyboardOptions = keyboardOptions,
        maxLines = 1
    )
}
