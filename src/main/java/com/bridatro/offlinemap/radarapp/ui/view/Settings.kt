/*
 * Builds the settings screen as one padded Compose column with two sections. The general section
 * has rows that open a rating dialog, share the app, show a licenses page and, when consent is
 * needed, reopen the ad consent dialog. The map section has a zoom slider. The zoom value comes
 * from the view model's defaultZoom state, and slider moves go back through setDefaultZoom.
 * Whether the consent row shows is kept in remembered local state, which a ConsentManager callback
 * sets.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvibex.designrear.RearRatePopup
import com.jalvibex.easyad.consent.ConsentManager
import com.jalvibex.easyadadmost.dialogs.AdmostConsentDialog
import com.jalvibex.easyadutils.apputils.ShareHelper
import com.jalvibex.easyadutils.apputils.showLicensesPage
import com.bridatro.offlinemap.radarapp.R
import com.bridatro.offlinemap.radarapp.ui.MainViewModel
import com.bridatro.offlinemap.radarapp.ui.theme.OfflineMapsTheme
import com.bridatro.offlinemap.radarapp.ui.theme.LightText

@Composable
fun Settings(viewModel: MainViewModel) {
    // The screen must be composed inside an Activity, because the consent check casts this context
    // to Activity; any other context throws ClassCastException.
    val context = LocalContext.current
    // Collecting as state makes the slider recompose with each new zoom value, including values
    // this screen itself has just written.
    val defaultZoom by viewModel.defaultZoom.collectAsState()
    // Remembered across recompositions and starting false, so the ad preferences row stays hidden
    // until the consent callback reports true.
    var showConsent by remember {
        mutableStateOf(false)
    }

    // The ad preferences entry is only shown when consent is required
    ConsentManager.checkRequired(AdmostConsentDialog, context as Activity) {
        // Writing the remembered flag triggers recomposition, which adds or removes the ad
        // preferences row below.
        showConsent = it
    }
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            stringResource(R.string.general),
            fontWeight = FontWeight.Bold
        )
        // Every action row shares one layout: vertical padding, a click handler on the whole row,
        // an icon padded on its end and a 16 sp label in LightText. The icons pass a null content
        // description, so accessibility services treat them as decorative and read only the label.
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .clickable { RearRatePopup(context, context.packageName).showRateDialog(true) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.drawable.ic_rate),
                null,
                modifier = Modifier.padding(end = 8.dp),
            )
            Text(
                stringResource(R.string.rate),
                color = LightText,
                fontSize = 16.sp
            )
        }
        Divider()
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .clickable {
                    ShareHelper.shareApp(context, context.packageName, null)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.drawable.ic_share),
                null,
                modifier = Modifier.padding(end = 8.dp),
            )
            Text(
                stringResource(R.string.share),
                color = LightText,
                fontSize = 16.sp
            )
        }
        Divider()
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .clickable {
                    showLicensesPage(context, R.string.licences)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.drawable.ic_viewing_targets),
                null,
                modifier = Modifier.padding(end = 8.dp),
            )
            Text(
                stringResource(R.string.licences),
                color = LightText,
                fontSize = 16.sp
            )
        }
        // The divider sits inside the condition, so hiding the consent row leaves no extra divider
        // at the end of the general section.
        if (showConsent) {
            Divider()
            Row(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .clickable {
                        ConsentManager.showDialog(
                            AdmostConsentDialog,
                            context, true
                        )
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(R.drawable.ic_ad_preferences),
                    null,
                    modifier = Modifier.padding(end = 8.dp),
                )
                Text(
                    stringResource(R.string.ad_preferences),
                    color = LightText,
                    fontSize = 16.sp
                )
            }
        }
        // The section heading uses top padding rather than a divider to stand apart from the rows
        // above.
        Text(
            stringResource(R.string.map_settings),
            modifier = Modifier.padding(top = 16.dp),
            fontWeight = FontWeight.Bold
        )
        // The zoom row is not clickable; only the slider takes input. For example, a stored zoom
        // of 15 places the thumb at 0.5, and dragging it to 0.6 passes 18.0 to setDefaultZoom as a
        // Double.
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.drawable.ic_zoom_level),
                null,
                modifier = Modifier.padding(end = 8.dp),
            )
            Text(stringResource(R.string.zoom_level))
            // The weighted spacer takes the leftover width, which pushes the fixed 155 dp slider
            // to the row's right edge.
            Spacer(Modifier.weight(1f))
            // The slider works on 0..1, the stored zoom is scaled by 30
            Slider(
                value = defaultZoom.toFloat() / 30,
                onValueChange = {
                    viewModel.setDefaultZoom(it.times(30.0))
                },
                modifier = Modifier.width(155.dp)
            )
        }
    }
}

/**
 * The preview shows only an empty themed surface; it does not call Settings.
 */
@Preview(showBackground = true)
@Composable
fun SettingsPreview() {
    OfflineMapsTheme {
    }
}
