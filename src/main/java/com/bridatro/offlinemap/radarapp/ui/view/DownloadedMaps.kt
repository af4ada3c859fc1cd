/*
 * Shows the saved offline maps as a scrolling list of cards, or a placeholder when there are none.
 * DownloadedMaps collects the view model's downloadedMaps flow and chooses between
 * EmptyDownloadedMaps and a LazyColumn of DownloadedItem rows. Each row gets two callbacks from
 * the list. Tapping the card sets the view model's current point to the map's coordinates and
 * returns to the map screen. Tapping the delete icon asks the view model to delete that entry.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.bridatro.offlinemap.radarapp.R
import com.bridatro.offlinemap.radarapp.model.DownloadedMap
import com.bridatro.offlinemap.radarapp.model.Screen
import com.bridatro.offlinemap.radarapp.ui.MainViewModel
import com.bridatro.offlinemap.radarapp.ui.theme.gray
import com.bridatro.offlinemap.radarapp.ui.theme.LightText
import java.io.File
import org.osmdroid.util.GeoPoint

@Composable
fun DownloadedItem(
    downloadedMap: DownloadedMap,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    // Clip and background come before padding, so the gray rounded card fills the whole row.
    // Clickable comes after padding, so only the area inside the 16dp inset responds to taps.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(15.dp))
            .background(gray)
            .padding(16.dp)
            .clickable(onClick = onClick),
    ) {
        val context = LocalContext.current
        // The thumbnail is loaded by Coil from the local file at imagePath. FillWidth scales the
        // image to the 112dp width, and the clip trims whatever overflows the 92dp height.
        Image(
            rememberImagePainter(ImageRequest.Builder(context).data(File(downloadedMap.imagePath)).build()),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .size(112.dp, 92.dp)
                .clip(RoundedCornerShape(15.dp))
        )
        // The weight makes the text column take the width left between the thumbnail and the
        // delete icon. Its 92dp height matches the thumbnail, and the Bottom arrangement keeps the
        // name and date against the thumbnail's lower edge.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom),
            modifier = Modifier
                .weight(1f)
                .height(92.dp)
        ) {
            // A null name is shown as blank text rather than failing.
            Text(downloadedMap.name.orEmpty(), fontSize = 16.sp)
            Text(downloadedMap.date, fontSize = 12.sp, color = LightText)
        }
        // The icon has its own clickable, so a tap on it runs onDelete instead of the row's
        // onClick.
        Image(
            painterResource(R.drawable.ic_delete),
            null,
            modifier = Modifier.clickable(onClick = onDelete)
        )
    }
}

@Composable
fun DownloadedMaps(navController: NavController, viewModel: MainViewModel) {
    // The empty initial value means the placeholder shows until the flow emits its first list.
    val downloads by viewModel.downloadedMaps.collectAsState(listOf())
    if (downloads.isEmpty())
        EmptyDownloadedMaps()
    else {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(16.dp)
        ) {
            LazyColumn {
                // The current point is set before navigating, so the map screen can read it when
                // it is shown. popBackStack with inclusive false pops back to the existing Map
                // entry and keeps that entry on the stack.
                items(downloads) { map ->
                    DownloadedItem(
                        downloadedMap = map,
                        onClick = {
                            viewModel.setCurrentGeoPoint(GeoPoint(map.latitude, map.longitude))
                            navController.popBackStack(Screen.Map.route, false)
                        },
                        onDelete = {
                            viewModel.deleteDownloadedMap(map)
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun EmptyDownloadedMaps() {
    // The image and message are centred in the full screen with a 32dp gap between them.
    Column(
        verticalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {
        Image(painterResource(R.drawable.img_empty_place_holder), contentDescription = null)
        Text(
            text = stringResource(R.string.no_map_yet),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            color = LightText
        )
    }
}
