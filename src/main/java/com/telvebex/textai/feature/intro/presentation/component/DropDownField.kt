/*
 * Shows a bordered text field labelled Language with a dropdown menu of strings and reports the
 * chosen string to the caller. Focus drives the menu: when the field gains focus the menu opens,
 * and picking an item passes its string to onDropDownClick, clears focus and closes the menu. The
 * field's measured size is kept in state and sets the menu's dimensions.
 */
package com.telvebex.textai.feature.intro.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.PopupProperties

/**
 * A null defaultText is shown as an empty string. An empty dropDownList still opens an empty menu
 * when the field is focused.
 */
@Composable
fun DropDownField(
    modifier: Modifier = Modifier,
    defaultText: String? = "",
    dropDownList: List<String>,
    onDropDownClick: (String) -> Unit,
) {
    // Starts at Size.Zero, so the menu has zero width until the first layout pass reports the box
    // size. The size is in pixels and is converted to dp below.
    var locationBoxSize by remember { mutableStateOf(Size.Zero) }
    // Follows the text field's focus state rather than clicks, so any gain of focus opens the
    // menu.
    var locationDropDownExpanded by remember { mutableStateOf(false) }
    val requester = remember { FocusRequester() }
    val manager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            Modifier.onGloballyPositioned {
                //To control the menu width same as text form width
                locationBoxSize = it.size.toSize()
            },
            contentAlignment = Alignment.TopStart
        ) {
            NumberTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(requester)
                    .onFocusChanged {
                        // Losing focus, for example through clearFocus in an item click, also
                        // closes the menu.
                        locationDropDownExpanded = it.isFocused
                    }
                    .border(1.dp, Color.Black, RoundedCornerShape(4.dp)),
                onValueChange = {},
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                maxChar = 3,
                text = defaultText ?: "",
                label = "Language"
            )
        }
        // Converts pixels with the current density. For example, 300 px at density 2.0 gives 150
        // dp.
        val menuModifier = with(LocalDensity.current) {
            Modifier
                .background(Color.White)
                .width(locationBoxSize.width.toDp())
                .height(locationBoxSize.width.toDp())
        }
        // A non-focusable popup leaves focus on the text field. Opening the menu therefore does
        // not fire the focus listener and close it again.
        DropdownMenu(
            expanded = locationDropDownExpanded,
            onDismissRequest = { locationDropDownExpanded = false },
            modifier = menuModifier,
            offset = DpOffset(0.dp, 0.dp),
            properties = PopupProperties(focusable = false)
        ) {
            // Items appear in list order. A duplicate string shows twice, and each click passes
            // that item's own string.
            dropDownList.forEach { content ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = content, color = Color.Black
                        )
                    },
                    onClick = {
                        onDropDownClick(content)
                        manager.clearFocus()
                        locationDropDownExpanded = false
                    }
                )
            }
        }
    }
}
