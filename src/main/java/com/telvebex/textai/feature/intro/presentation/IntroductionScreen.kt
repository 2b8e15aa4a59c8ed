/*
 * Shows a one-page form where the user picks a maximum word count and a language, saves both
 * through IntroductionViewModel and then closes the hosting Activity. The view model's state is
 * read once to seed two local Compose variables. Typing and picking change only those locals. They
 * are handed to the view model only when Save is pressed, which also sets a local exit flag. On
 * the next recomposition that flag finishes the Activity.
 */
package com.telvebex.textai.feature.intro.presentation

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.androidx.AndroidScreen
import cafe.adriel.voyager.hilt.getScreenModel
import com.telvebex.textai.R
import com.telvebex.textai.feature.intro.presentation.component.DropDownField
import com.telvebex.textai.feature.intro.presentation.component.NumberTextField
import com.telvebex.textai.feature.intro.presentation.component.RoundedButton

class IntroductionScreen : AndroidScreen() {

    /**
     * Language names offered in the drop-down; several names appear twice, and after
     * de-duplication each name keeps the position of its first appearance, so Bengali stays third
     * and Urdu seventh.
     */
    private val list = listOf(
        "English",
        "Hindi",
        "Bengali",
        "Telugu",
        "Marathi",
        "Tamil",
        "Urdu",
        "Gujarati",
        "Malayalam",
        "Kannada",
        "Odia",
        "Spanish",
        "Mandarin Chinese",
        "French",
        "Arabic",
        "Russian",
        "Portuguese",
        "Bengali",
        "Urdu",
        "German",
        "Japanese",
        "Italian",
        "Dutch",
        "Turkish",
        "Swedish",
        "Korean",
        "Polish",
        "Vietnamese",
        "Thai",
        "Indonesian",
        "Malay",
        "Filipino",
        "Swahili",
        "Farsi",
        "Greek",
        "Hebrew",
        "Hungarian",
        "Icelandic",
        "Finnish",
        "Norwegian",
        "Danish",
        "Czech",
        "Slovak",
        "Romanian",
        "Bulgarian",
        "Punjabi",
        "Gujarati",
        "Marathi",
        "Tamil",
        "Telugu",
        "Kannada",
        "Malayalam",
        "Odia",
        "Assamese",
        "Bhojpuri",
        "Maithili",
        "Konkani",
        "Sindhi",
        "Nepali",
        "Dogri",
        "Kashmiri",
        "Sanskrit",
        "Manipuri",
        "Santali",
        "Khasi",
        "Mizo",
        "Garhwali",
        "Kumaoni",
    )

    @Composable
    override fun Content() {
        // The screen model comes from Voyager's Hilt integration, so the same instance is kept for
        // this screen across recompositions instead of being rebuilt each time Content runs.
        val viewModel = getScreenModel<IntroductionViewModel>()

        val state = viewModel.state.collectAsState()
        // Because remember has no keys, these locals take the state value only at first
        // composition; later emissions from the view model never overwrite what the user has typed
        // or picked.
        var maxWords by remember {
            mutableStateOf(state.value.maxWords)
        }

        var language by remember {
            mutableStateOf(state.value.language)
        }

        var exit by remember {
            mutableStateOf(false)
        }

        // Finishing is driven by a flag rather than from the click handler because
        // LocalContext.current can only be read during composition; the cast requires the screen
        // to be hosted directly by an Activity.
        if (exit) {
            (LocalContext.current as Activity).finish()
        }

        Column(
            modifier = Modifier
                .wrapContentSize()
                .background(Color.White)
                .padding(10.dp)
        ) {

            Text(
                text = "Please use from the highlighted text options menu",
                color = Color.Black
            )


            Image(
                painter = painterResource(id = R.drawable.sample_use),
                contentDescription = "avatar",
                modifier = Modifier
                    .height(200.dp)
                    .width(200.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {

                // Both columns carry weight 0.4, so they split the row's leftover width equally
                // after the 12 dp spacer and the row padding.
                Column (modifier = Modifier.weight(0.4f)) {
                    Text(text = "Max words",
                        modifier = Modifier.padding(4.dp),
                        color = Color.Black)
                    // Any text that does not parse as an Int, including an empty field, is stored
                    // as 0; the field is then redrawn from maxWords, so clearing it shows "0",
                    // while typing "25" stores and shows 25.
                    NumberTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, Color.Black, RoundedCornerShape(4.dp)),
                        onValueChange = {
                            maxWords = it.toIntOrNull() ?: 0
                        },
                        maxChar = 3,
                        text = maxWords.toString(),
                        label = "Max words",
                    )
                }

                Spacer(Modifier.width(12.dp))

                Column(modifier = Modifier.weight(0.4f)) {
                    // Picking an entry only changes the local language and the field's default
                    // text; nothing is persisted until Save.
                    Text(text = "Language",
                        modifier = Modifier.padding(4.dp),
                        color = Color.Black)
                    // The source list contains repeated entries, so only unique ones are offered
                    DropDownField(
                        modifier = Modifier,
                        defaultText = language,
                        dropDownList = list.distinct(),
                        onDropDownClick = { selected ->
                            language = selected
                        }
                    )

                }
            }


            Spacer(Modifier.width(12.dp))


            // The handler passes the locals as they stand, so the stored values are whatever the
            // two fields show when Save is tapped. Both save calls return before exit is set, and
            // the Activity finishes on the recomposition that follows.
            RoundedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 70.dp, top = 0.dp, end = 70.dp, bottom = 0.dp),
                text = "Save",
                onClick = {
                    viewModel.saveLanguage(language)
                    viewModel.saveMaxWords(maxWords)
                    exit = true
                },
            )

        }
    }
}
