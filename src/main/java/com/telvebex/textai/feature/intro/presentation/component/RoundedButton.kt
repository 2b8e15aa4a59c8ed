/*
 * Draws a Material 3 button with 26 dp rounded corners and a white, 18 sp, semi-bold label; the
 * container takes the caller's color, black by default.
 */
package com.telvebex.textai.feature.intro.presentation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The caller's modifier passes straight to the Button and controls its size and placement. The
 * label stays white whatever container color is chosen.
 */
@Composable
fun RoundedButton(
    modifier: Modifier,
    text: String,
    color: Color = Color.Black,
    onClick: () -> Unit
) {
    Button(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(26.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color)
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(4.dp),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
